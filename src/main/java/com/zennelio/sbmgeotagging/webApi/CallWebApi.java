/*
 * Static helpers that call a web API over HTTPS and hand back the reply as an Object that holds a
 * string. Each call builds its target by joining a shared base field (url or urlForFile, or a base
 * passed in) with a method name and optional query text, then sends the request with the needed
 * headers. Both base fields must be set before any call; a null base becomes the text "null" when
 * joined, so building the URL fails. A reply with status 200 returns its body, or for the token
 * call a response header. Other statuses return the message from ResponseStatusCode for that code.
 */
package com.zennelio.sbmgeotagging.webApi;

import android.util.Base64;

import com.zennelio.sbmgeotagging.utility.ResponseStatusCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class CallWebApi {
	public static StringBuffer buffer;
	/**
	 * Set by most calls to the URL they are about to request and overwritten by each later call.
	 * callWebApiPostMethodwithMode2 uses a local variable of the same name, so it leaves this
	 * field unchanged.
	 */
	public static String completeUrl = null;
	/**
	 * Base for most calls and joined to method names with no separator added. With this ending in
	 * a slash and methodName "Save", the POST helpers request this base followed by "Save/".
	 */
	public static String url = null;
	/**
	 * Base for the two forecast GETs and callWebApiPostMethodForFile.
	 */
	public static String urlForFile = null;



	/**
	 * Sends a GET to urlForFile + methodName + "/GetForecast?" + querystrin. The query text is
	 * appended as given, so the caller must supply it already encoded and without a leading "?".
	 */
	public static Object callWebApiWihQueryStringForGetDistrictForecastWeather(
			String methodName, String querystrin, String token)
			throws ClientProtocolException, IOException {

		String requestUrl = urlForFile + methodName + "/" + "GetForecast" + "?"
				+ querystrin;
		// Stored before connecting, so completeUrl shows the attempted URL even when the
		// connection throws.
		completeUrl = requestUrl;

		URL url = new URL(requestUrl);
		// The cast needs an https URL; a plain http URL yields a connection of another type and a
		// ClassCastException here.
		HttpURLConnection urlConnections = (HttpsURLConnection) url
				.openConnection();
		urlConnections.setRequestMethod("GET");
		urlConnections.setRequestProperty("Accept", "application/json");
		urlConnections.setRequestProperty("Token", token);
		// 180000 ms is three minutes, used here for both the read and connect limits.
		urlConnections.setReadTimeout(180000);
		urlConnections.setConnectTimeout(180000);
		urlConnections.connect();
		StringBuffer sb = new StringBuffer();
		// getResponseCode sends the request and waits for the status. Any code but exactly 200,
		// even 201 or 204, takes the error branch.
		int status = urlConnections.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));
			return response;
		} else {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(urlConnections.getInputStream()));
			String line = null;
			// readLine drops line breaks, so a body sent as "{", "\"a\":1", "}" on three lines
			// comes back as "{\"a\":1}".
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);

			}
			bufferedReader.close();
			return sb.toString();
		}

	}

	/**
	 * Same request and reply handling as the district forecast call, but the path segment is
	 * "GetBlockForecast" and the URL is built straight into completeUrl.
	 */
	public static Object callWebApiWihQueryStringForGetBlockForecastWeather(
			String methodName, String querystrin, String token)
			throws ClientProtocolException, IOException {

		completeUrl = urlForFile + methodName + "/" + "GetBlockForecast" + "?"
				+ querystrin;

		URL url = new URL(completeUrl);
		HttpURLConnection urlConnections = (HttpsURLConnection) url
				.openConnection();
		urlConnections.setRequestMethod("GET");
		urlConnections.setRequestProperty("Accept", "application/json");
		urlConnections.setRequestProperty("Token", token);
		urlConnections.setReadTimeout(180000);
		urlConnections.setConnectTimeout(180000);
		urlConnections.connect();
		StringBuffer sb = new StringBuffer();
		int status = urlConnections.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));
			return response;
		} else {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(urlConnections.getInputStream()));
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);

			}
			bufferedReader.close();
			return sb.toString();
		}

	}

	/**
	 * Generic GET against url: the target is url + methodName + "?" + querystrin, sent with the
	 * token header, and the body is returned as one string.
	 */
	public static Object callWebApiWihQueryString(String methodName,
			String querystrin, String token) throws ClientProtocolException,
			IOException {
		HttpClient httpClient = new DefaultHttpClient();

		completeUrl = url + methodName + "?" + querystrin;

		// From here the local URL object shadows the static field of the same name for the rest of
		// the method.
		URL url = new URL(completeUrl);
		HttpURLConnection urlConnections = (HttpsURLConnection) url
				.openConnection();
		urlConnections.setRequestMethod("GET");
		urlConnections.setRequestProperty("Accept", "application/json");
		urlConnections.setRequestProperty("Token", token);
		urlConnections.setReadTimeout(180000);
		urlConnections.setConnectTimeout(180000);
		urlConnections.connect();
		StringBuffer sb = new StringBuffer();
		int status = urlConnections.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));
			return response;
		} else {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(urlConnections.getInputStream()));
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);

			}
			bufferedReader.close();
			return sb.toString();
		}

	}

	/**
	 * Sends the same GET as callWebApiWihQueryString. The reader is closed in a finally block, so
	 * it is released even if reading the body throws.
	 */
	public static Object callWebApiWihQueryStringForFileUpload(
			String methodName, String querystrin, String token)
			throws ClientProtocolException, IOException {
		HttpClient httpClient = new DefaultHttpClient();

		completeUrl = url + methodName + "?" + querystrin;

		URL url = new URL(completeUrl);
		HttpURLConnection urlConnections = (HttpsURLConnection) url
				.openConnection();
		urlConnections.setRequestMethod("GET");
		urlConnections.setRequestProperty("Accept", "application/json");
		urlConnections.setRequestProperty("Token", token);
		urlConnections.setReadTimeout(180000);
		urlConnections.setConnectTimeout(180000);
		urlConnections.connect();
		StringBuffer sb = new StringBuffer();
		int status = urlConnections.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));
			return response;
		} else {

			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(urlConnections.getInputStream()));
			String line = null;
			try {
				while ((line = bufferedReader.readLine()) != null) {
					sb.append(line);

				}
			} finally {
				bufferedReader.close();
			}

			return sb.toString();
		}
	}



	/**
	 * POSTs with no body through a new Apache client each call. File details travel only in the
	 * UserName, FileName and FileFor headers, and no token is sent. BasicResponseHandler returns
	 * the body as a string for a status below 300 and throws HttpResponseException otherwise, so
	 * this method never goes through ResponseStatusCode.
	 */
	public static Object callWebApiPostMethodForFile(String methodName,
			String fileName, String userName, String fileFor)
			throws ClientProtocolException, IOException {

		completeUrl = urlForFile + methodName + "/";
		DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
		BasicResponseHandler responseHandler = new BasicResponseHandler();
		HttpRequestBase httpRequestBase = new HttpPost(completeUrl);
		httpRequestBase.setHeader("UserName", userName);
		httpRequestBase.setHeader("FileName", fileName);
		httpRequestBase.setHeader("FileFor", fileFor);
		try {
			return defaultHttpClient.execute(httpRequestBase, responseHandler);
		} finally {
			// Runs whether execute returns or throws, so the per-call client's connections are
			// always released.
			defaultHttpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * POSTs postString as a JSON body to url + methodName + "/" with the token, asking for a
	 * gzip-compressed reply.
	 */
	public static Object callWebApiPostMethod(String methodName,
			String postString, String token) throws ClientProtocolException,
			IOException, KeyManagementException, NoSuchAlgorithmException {
		HttpsURLConnection urlConnections = null;
		completeUrl = url + methodName + "/";
		URL postUrl = new URL(completeUrl);
		urlConnections = (HttpsURLConnection) postUrl.openConnection();
		urlConnections.setRequestProperty("Token", token);
		urlConnections.setRequestProperty("Accept", "application/json");
		urlConnections.setRequestProperty("Content-type",
				"application/json");
		// Asking for gzip means the reply may arrive compressed; the read below checks
		// Content-Encoding before wrapping the stream.
		urlConnections.setRequestProperty("Accept-Encoding", "gzip");
		urlConnections.setRequestProperty("Token", token);
		// A fresh TLS context with null key and trust managers uses the platform defaults. It is
		// applied only to this connection, not globally.
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, null, new SecureRandom());
		urlConnections.setSSLSocketFactory(sc.getSocketFactory());
		urlConnections.setReadTimeout(180000);
		urlConnections.setConnectTimeout(180000);

		urlConnections.setReadTimeout(180000);
		urlConnections.setConnectTimeout(180000);
		// Set the request method to POST
		urlConnections.setRequestMethod("POST");
		urlConnections.setDoInput(true);
		// Output the stream to the server
		OutputStream oS = urlConnections.getOutputStream();
		try {
			// No charset is given, so the body is written in the platform default charset.
			OutputStreamWriter out = new OutputStreamWriter(oS);
			out.write(postString.toString());
			out.flush();
			// Closing the writer also closes the connection's output stream, which ends the
			// request body before the response is read.
			out.close();

		} catch (Exception e) {
			// IOExceptions pass through unchanged and anything else is wrapped. A null postString
			// makes toString() throw a NullPointerException, which reaches the caller as an
			// IOException.
			throw e instanceof IOException ? (IOException) e : new IOException(e);
		}

		// Connect to our url
		urlConnections.connect();

		StringBuffer sb = new StringBuffer();
		int status = urlConnections.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));

			return response;
		} else {
			// The stream is unzipped only when the server's Content-Encoding is "gzip", in any
			// letter case; otherwise the raw stream is read.
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader("gzip".equalsIgnoreCase(urlConnections.getContentEncoding())
							? new GZIPInputStream(urlConnections.getInputStream())
							: urlConnections.getInputStream()));
			String line = null;
			try {
				while ((line = bufferedReader.readLine()) != null) {
					sb.append(line);
				}
			} finally {
				bufferedReader.close();
			}

			return sb.toString();
		}
	}

	/**
	 * Logs in with HTTP Basic credentials in a bodiless POST and returns the value of the "Token"
	 * response header. Callers pass that value as the token argument of the other methods.
	 */
	public static Object callWebApiPostMethodForToken(String methodName,
			String username, String password) throws ClientProtocolException,
			IOException, NoSuchAlgorithmException, KeyManagementException {

		completeUrl = url + methodName + "/";



		HttpsURLConnection urlConnection = null;
		URL httpURL = null;
		try {
			httpURL = new URL(completeUrl);
			urlConnection = (HttpsURLConnection) httpURL.openConnection();

			// Basic credentials are built from "username:password" in UTF-8. For example,
			// "user:pass" encodes to "dXNlcjpwYXNz" on a single line, as Base64.NO_WRAP adds no
			// newline.
			String authstring = username + ":" + password;
			byte[] encodedAuthString = Base64.encodeToString(
					authstring.getBytes("UTF-8"), Base64.NO_WRAP).getBytes();
			// NO_WRAP output has no trailing newline, so every byte is kept
			String authorizationString = "Basic "
					+ new String(encodedAuthString, 0,
							encodedAuthString.length);
			urlConnection.addRequestProperty("Authorization",
					authorizationString);
			urlConnection.addRequestProperty("Accept", "application/json");
			urlConnection.setRequestMethod("POST");
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, null, new SecureRandom());
			urlConnection.setSSLSocketFactory(sc.getSocketFactory());
			urlConnection.setReadTimeout(180000);
			urlConnection.setConnectTimeout(180000);
			// Set the request method to POST
			urlConnection.setRequestMethod("POST");
			urlConnection.setDoInput(true);
			urlConnection.connect();
			// The body is read into sb and closed, but only the header value is returned.
			StringBuffer sb = new StringBuffer();
			int status = urlConnection.getResponseCode();
			if (status != 200) {

				String response = ResponseStatusCode
						.getResponsefromstatuscode((status));

				return response;
			} else {
				BufferedReader bufferedReader = new BufferedReader(
						new InputStreamReader(urlConnection.getInputStream()));
				String line = null;
				try {
					while ((line = bufferedReader.readLine()) != null) {
						sb.append(line);

					}
				} finally {
					bufferedReader.close();
				}
				// getHeaderField returns null when the header is absent, so a 200 reply without
				// "Token" makes this method return null.
				String token = urlConnection
						.getHeaderField("Token");
				return token;
			}
		} catch (UnsupportedEncodingException e) {
			throw e;
		} catch (MalformedURLException e) {
			throw e;
		} catch (IOException e) {

			throw e;
		}

	}

	/**
	 * POSTs postString as JSON to url + methodName + "?" + mode, so mode is the raw query text.
	 * For example, mode "type=1" gives a target ending in methodName + "?type=1". The gzip
	 * handling matches callWebApiPostMethod.
	 */
	public static Object callWebApiPostMethodwithMode2(String methodName,
			String postString, String mode, String token)
			throws ClientProtocolException, IOException,
			NoSuchAlgorithmException, KeyManagementException {

		HttpURLConnection urlConnection = null;
		// This local variable shadows the static completeUrl, so the shared field keeps whatever
		// an earlier call stored.
		String completeUrl = url + methodName + "?" + mode;
		URL postUrl = new URL(completeUrl);
		urlConnection = (HttpsURLConnection) postUrl.openConnection();

		urlConnection.setRequestProperty("Accept", "application/json");
		urlConnection.setRequestProperty("Content-type", "application/json");
		urlConnection.setRequestProperty("Accept-Encoding", "gzip");
		urlConnection.setRequestProperty("Token", token);
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, null, new SecureRandom());
		((HttpsURLConnection) urlConnection).setSSLSocketFactory(sc
				.getSocketFactory());
		((HttpsURLConnection) urlConnection).setReadTimeout(180000);
		((HttpsURLConnection) urlConnection).setConnectTimeout(180000);
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);
		// Getting the output stream starts the request, so every header and the method must
		// already be set above.
		OutputStream oS = urlConnection.getOutputStream();
		try {
			OutputStreamWriter out = new OutputStreamWriter(oS);
			out.write(postString.toString());
			out.flush();
			out.close();

		} catch (Exception e) {
			throw e instanceof IOException ? (IOException) e : new IOException(e);
		}

		urlConnection.connect();

		StringBuffer sb = new StringBuffer();
		int status = urlConnection.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));

			return response;
		} else {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader("gzip".equalsIgnoreCase(urlConnection.getContentEncoding())
							? new GZIPInputStream(urlConnection.getInputStream())
							: urlConnection.getInputStream()));
			String line = null;
			try {
				while ((line = bufferedReader.readLine()) != null) {
					sb.append(line);
				}
			} finally {
				bufferedReader.close();
			}

			return sb.toString();
		}
	}

	/**
	 * POSTs with no body to the caller's baseUrl + methodName + "/". File details and the token go
	 * only in headers, and the call uses its own TLS context and three-minute timeouts.
	 */
	public static Object callWebApiPostMethodForFileonOtherServer(String baseUrl,
			String methodName, String fileName, String userName, String fileFor,String token)
			throws ClientProtocolException, IOException,
			NoSuchAlgorithmException, KeyManagementException {

		 completeUrl = baseUrl + methodName + "/";
		HttpsURLConnection urlConnection = null;
		URL postUrl = new URL(completeUrl);
		urlConnection = (HttpsURLConnection) postUrl.openConnection();
		urlConnection.addRequestProperty("Accept", "application/json");
		urlConnection.addRequestProperty("UserName", userName);
		urlConnection.addRequestProperty("FileName", fileName);
		urlConnection.addRequestProperty("FileFor", fileFor);
		// setRequestProperty replaces any earlier Token value, whereas addRequestProperty on the
		// lines above appends one.
		urlConnection.setRequestProperty("Token", token);
		urlConnection.setRequestMethod("POST");
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, null, new SecureRandom());
		urlConnection.setSSLSocketFactory(sc.getSocketFactory());
		urlConnection.setReadTimeout(180000);
		urlConnection.setConnectTimeout(180000);
		// Set the request method to POST
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);
		// Connect to our url
		urlConnection.connect();
		StringBuffer sb = new StringBuffer();
		int status = urlConnection.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));

			return response;
		} else {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(urlConnection.getInputStream()));
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);

			}
			bufferedReader.close();
			return sb.toString();
		}

	}

	/**
	 * Sends a GET, not a POST, to url + methodName + "/" with the file headers and token. No TLS
	 * context or timeouts are set, so the connection's library defaults apply.
	 */
	public static Object callWebApiPostMethodForFileWithController(
			String methodName, String fileName, String userName, String fileFor,String token)
			throws ClientProtocolException, IOException,
			NoSuchAlgorithmException, KeyManagementException {

		 completeUrl = url + methodName + "/";
		HttpsURLConnection urlConnection = null;
		URL postUrl = new URL(completeUrl);
		urlConnection = (HttpsURLConnection) postUrl.openConnection();
		urlConnection.setRequestMethod("GET");
		urlConnection.addRequestProperty("Accept", "application/json");
		urlConnection.addRequestProperty("UserName", userName);
		urlConnection.addRequestProperty("FileName", fileName);
		urlConnection.addRequestProperty("FileFor", fileFor);
		urlConnection.addRequestProperty("Token", token);
		urlConnection.connect();

		StringBuffer sb = new StringBuffer();
		int status = urlConnection.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));

			return response;
		} else {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(urlConnection.getInputStream()));
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);

			}
			bufferedReader.close();
			return sb.toString();
		}

	}

	/**
	 * Builds the same bodiless POST as callWebApiPostMethodForFileonOtherServer from a
	 * caller-supplied base, with the token added through addRequestProperty.
	 */
	public static Object callWebApiPostMethodForFileWithDomainPath(
			String baseUrl, String methodName, String fileName, String userName,
			String fileFor,String token) throws ClientProtocolException, IOException,
			NoSuchAlgorithmException, KeyManagementException {

		 completeUrl = baseUrl + methodName + "/";
		HttpsURLConnection urlConnection = null;
		URL postUrl = new URL(completeUrl);
		urlConnection = (HttpsURLConnection) postUrl.openConnection();
		urlConnection.addRequestProperty("Accept", "application/json");
		urlConnection.addRequestProperty("UserName", userName);
		urlConnection.addRequestProperty("FileName", fileName);
		urlConnection.addRequestProperty("FileFor", fileFor);
		urlConnection.addRequestProperty("Token", token);
		urlConnection.setRequestMethod("POST");
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, null, new SecureRandom());
		urlConnection.setSSLSocketFactory(sc.getSocketFactory());
		urlConnection.setReadTimeout(180000);
		urlConnection.setConnectTimeout(180000);
		// Set the request method to POST
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);
		// Connect to our url
		urlConnection.connect();
		StringBuffer sb = new StringBuffer();
		int status = urlConnection.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));

			return response;
		} else {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(urlConnection.getInputStream()));
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);
			}

			bufferedReader.close();

			return sb.toString();
		}

	}

	/**
	 * Uses a new Apache client each call and sends querystrin twice: appended to the URL after "?"
	 * and again as the request body. Unlike the connection-based helpers, it treats both 200 and
	 * 201 as success.
	 */
	public static Object callWebApiPostMethodForSavingwithMode(String methodName,
			String querystrin, String token) throws ClientProtocolException,
			IOException {
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = null;
		BasicResponseHandler httpResponseHandler = new BasicResponseHandler();
		completeUrl = url + methodName + "?" + querystrin;
		HttpPost httpPost = new HttpPost(completeUrl);
		StringEntity entity = new StringEntity(querystrin);
		httpPost.setEntity(entity);
		httpPost.setHeader("Accept", "application/json");
		httpPost.setHeader("Token", token);
		httpPost.setHeader("Content-type", "application/json");
		httpPost.setHeader("Accept-Encoding", "UTF-8");

		String response = null;
		try {
			// The status is read from the Apache response's status line, not from an
			// HttpURLConnection.
			httpResponse = httpClient.execute(httpPost);
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			if (statusCode == HttpStatus.SC_OK
					|| statusCode == HttpStatus.SC_CREATED) {
				// EntityUtils reads the whole entity, line breaks included, unlike the readLine
				// loops that join lines.
				response = EntityUtils.toString(httpResponse.getEntity());

			} else {
				response = ResponseStatusCode
						.getResponsefromstatuscode(statusCode);

			}
		} finally {
			// Shutdown sits in finally so the client's connections are released even when execute
			// or reading the entity throws.
			if (httpClient != null && httpClient.getConnectionManager() != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return response;
	}

	/**
	 * POSTs postString as JSON to url + aMethodName + "?", so the target carries an empty query
	 * and all data travels in the body.
	 */
	public static Object callWebApiPostMethodwithMode(String aMethodName,
			String mode, String postString, String token)
			throws ClientProtocolException, IOException,
			NoSuchAlgorithmException, KeyManagementException {

		HttpURLConnection urlConnection = null;
		completeUrl = url + aMethodName + "?";
		URL postUrl = new URL(completeUrl);
		urlConnection = (HttpsURLConnection) postUrl.openConnection();
		urlConnection.setRequestMethod("POST");
		urlConnection.setRequestProperty("Accept", "application/json");
		urlConnection.setRequestProperty("Content-type", "application/json");
		urlConnection.setRequestProperty("Accept-Encoding", "gzip");
		urlConnection.setRequestProperty("Token", token);
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, null, new SecureRandom());
		((HttpsURLConnection) urlConnection).setSSLSocketFactory(sc
				.getSocketFactory());
		((HttpsURLConnection) urlConnection).setReadTimeout(180000);
		((HttpsURLConnection) urlConnection).setConnectTimeout(180000);
		urlConnection.setDoInput(true);
		// Asking for the output stream sends the request line and headers, so the POST method and
		// the properties above must be set first.
		OutputStream oS = urlConnection.getOutputStream();
		try {
			OutputStreamWriter out = new OutputStreamWriter(oS);
			out.write(postString.toString());
			out.flush();
			out.close();

		} catch (Exception e) {
			throw e instanceof IOException ? (IOException) e : new IOException(e);
		}
		// The request was already sent when the body stream closed, so this connect call does not
		// send the request a second time.
		urlConnection.connect();

		StringBuffer sb = new StringBuffer();
		int status = urlConnection.getResponseCode();
		if (status != 200) {

			String response = ResponseStatusCode
					.getResponsefromstatuscode((status));

			return response;
		} else {
			// This stream is read as it arrives, with no check of Content-Encoding.
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(urlConnection.getInputStream()));
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);
			}

			bufferedReader.close();

			return sb.toString();
		}
	}
}

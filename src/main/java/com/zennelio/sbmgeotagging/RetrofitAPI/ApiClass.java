/*
 * Builds Gson-converting Retrofit instances for the app's web API. The base comes from BaseURL,
 * read from the system property sbm.api.base with a default, or from mainURL, which appends
 * "api/". getClient and getClientSync build a new instance on every call with a TLS socket factory
 * and four-minute timeouts, and write it into the shared retrofit field. getProjImage and
 * getRetrofitBuilder return that field when it is set, so whichever method ran first decides what
 * they return. getClientNew keeps its own cached instance in retrofitNew.
 */
package com.zennelio.sbmgeotagging.RetrofitAPI;

import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClass {
    /**
     * Read once when the class loads, so the property must be set before ApiClass is first used.
     */
    public static final String BaseURL = System.getProperty("sbm.api.base", "https://api.service-host.example//");

    /**
     * Shared by getProjImage, getClient, getClientSync and getRetrofitBuilder; every getClient or
     * getClientSync call overwrites it.
     */
    private static Retrofit retrofit = null;
    private static Retrofit retrofitNew = null;
    public static String URL = "";
    public static String mainURL = BaseURL + "api/";

    public static Retrofit getProjImage()
    {
        // The client is built on every call, even when the cached instance is returned below.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(4, TimeUnit.MINUTES)
                .readTimeout(4, TimeUnit.MINUTES)
                .writeTimeout(4, TimeUnit.MINUTES)
                .build();

        if(retrofit!=null){
            return  retrofit;
        }else {
            // With no cached instance and CallWebApi.url null or empty, retrofit stays null and
            // null is returned.
            if (CallWebApi.url!=null&& !CallWebApi.url.equalsIgnoreCase("")){
                retrofit = new Retrofit.Builder()
                        .baseUrl(mainURL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build();

            }



            return  retrofit;
        }
    }

    public static Retrofit getClient()
    {
        OkHttpClient client = new OkHttpClient();
        TLSSocketFactory tlsSocketFactory = null;
        // Construction errors are printed and not rethrown.
        try {
            tlsSocketFactory = new TLSSocketFactory();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        // A non-null trust manager swaps the default client for one using the TLS factory and
        // four-minute connect, read and write timeouts. Otherwise the plain default OkHttpClient
        // is used.
        if (tlsSocketFactory.getTrustManager()!=null){
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(tlsSocketFactory,tlsSocketFactory.getTrustManager())
                    .connectTimeout(4, TimeUnit.MINUTES)
                    .readTimeout(4, TimeUnit.MINUTES)
                    .writeTimeout(4, TimeUnit.MINUTES)
                    .build();
        }

        // Both branches build on mainURL, so CallWebApi.url picks a branch but does not change the
        // base.
        if (CallWebApi.url!=null && !CallWebApi.url.equalsIgnoreCase("")){
            retrofit = new Retrofit.Builder()
                    .baseUrl(mainURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(mainURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }

        return retrofit;
    }

    /**
     * Builds exactly as getClient does, including overwriting the shared field.
     */
    public static Retrofit getClientSync()
    {
        OkHttpClient client = new OkHttpClient();
        TLSSocketFactory tlsSocketFactory = null;
        try {
            tlsSocketFactory = new TLSSocketFactory();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        if (tlsSocketFactory.getTrustManager()!=null){
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(tlsSocketFactory,tlsSocketFactory.getTrustManager())
                    .connectTimeout(4, TimeUnit.MINUTES)
                    .readTimeout(4, TimeUnit.MINUTES)
                    .writeTimeout(4, TimeUnit.MINUTES)
                    .build();
        }

        if (CallWebApi.url!=null && !CallWebApi.url.equalsIgnoreCase("")){
            retrofit = new Retrofit.Builder()
                    .baseUrl(mainURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(mainURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }

        return retrofit;
    }

    public static Retrofit getClientNew()
    {

        OkHttpClient client = new OkHttpClient();
        // Built only once; later calls return the same instance with three-minute timeouts,
        // whatever CallWebApi.url holds.
        if (retrofitNew == null) {
            TLSSocketFactory tlsSocketFactory = null;
            try {
                tlsSocketFactory = new TLSSocketFactory();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            if (tlsSocketFactory.getTrustManager() != null) {
                client = new OkHttpClient.Builder()
                        .sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager())
                        .connectTimeout(3, TimeUnit.MINUTES)
                        .readTimeout(3, TimeUnit.MINUTES)
                        .writeTimeout(3, TimeUnit.MINUTES)
                        .build();
            }

            // Uses BaseURL without "api/", so endpoint paths resolve from the root.
            retrofitNew = new Retrofit.Builder()
                    .baseUrl(BaseURL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitNew;

    }
    /**
     * Returns the shared instance when present, which may be a getClient build on mainURL. If none
     * exists, it builds on BaseURL with the logging interceptor, but only when CallWebApi.url is
     * non-empty; otherwise it returns null.
     */
    public static Retrofit getRetrofitBuilder() {
        if (retrofit==null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .callTimeout(4, TimeUnit.MINUTES)
                    .connectTimeout(4, TimeUnit.MINUTES)

                    .build();

            if (CallWebApi.url!=null && !CallWebApi.url.equalsIgnoreCase("")){
                retrofit = new retrofit2.Retrofit.Builder()
                        .baseUrl(BaseURL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

            }

        }
        return retrofit;
    }
}

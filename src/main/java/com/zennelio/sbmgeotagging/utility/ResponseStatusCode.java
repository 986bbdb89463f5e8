/*
 * Turns server results and HTTP status codes into text for the user. showResponseError shows a
 * short toast built from a result object, and getResponsefromstatuscode maps a status code to a
 * message prefixed with "ResponseError/". The two methods share no state.
 */
package com.zennelio.sbmgeotagging.utility;

import android.content.Context;
import android.widget.Toast;

import com.zennelio.sbmgeotagging.R;

public class ResponseStatusCode {
    /**
     * A null result shows the server_connection_failed string followed by "result null", because
     * the null concatenates as that text. When Checked is true, any non-null result is shown as it
     * is. Otherwise a result whose text equals "[]", in any case, is skipped, so an empty list
     * produces no toast.
     */
    public static void showResponseError(Context context, Object result, boolean Checked) {
        if (result == null) {
            Toast.makeText(context,
                    context.getResources().getString(R.string.server_connection_failed).concat("result ") + result, Toast.LENGTH_SHORT).show();
        } else if (Checked) {
            Toast.makeText(context,
                    result.toString(), Toast.LENGTH_SHORT).show();
        } else if (!result.toString().equalsIgnoreCase("[]")) {
            Toast.makeText(context,
                    result.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts from the invalid-URL message, which each listed code then overwrites, apart from the
     * two that only break.
     */
    public static String getResponsefromstatuscode(int responsecode) {
        String response = "ResponseError/Requested url not valid";
        switch (responsecode) {

            // 400 and 403 break without assigning, so both keep the initial "Requested url not
            // valid" message.
            case 400:
            case 403:
                break;
            // Each listed 2xx code other than 200 gets its own text, with 204 reported as the
            // server being down; 200 itself is not listed and falls through to the default.
            case 201:
                response = "ResponseError/Created";
                break;
            case 202:
                response = "ResponseError/Accepted";
                break;
            case 203:
                response = ("ResponseError/NonAuthoritativeInformation");
                break;
            case 204:
                response = ("ResponseError/Server is Down, Please try again");
                break;
            case 205:
                response = "ResponseError/ResetContent";
                break;
            case 206:
                response = "ResponseError/PartialContent";
                break;
            case 300:
                response = "ResponseError/MultipleChoices";
                break;
            case 301:
                response = "ResponseError/MovedPermanently";
                break;
            case 302:
                response = "ResponseError/Redirect";
                break;
            case 303:
                response = "ResponseError/RedirectMethod";
                break;
            case 304:
                response = "ResponseError/NotModified";
                break;
            case 305:
                response = "ResponseError/UseProxy";
                break;
            case 306:
                response = "ResponseError/Unused";
                break;
            case 307:
                response = "ResponseError/TemporaryRedirect";
                break;
            // Each listed 4xx and 5xx code gets its own text; 401, 404 and 500 carry
            // plain-language messages instead of the status name.
            case 401:
                response = "ResponseError/Unauthorized from server";
                break;
            case 402:
                response = "ResponseError/PaymentRequired";
                break;
            case 404:
                response = "ResponseError/Connection Failed with server";
                break;
            case 405:
                response = "ResponseError/MethodNotAllowed";
                break;
            case 406:
                response = "ResponseError/NotAcceptable";
                break;
            case 407:
                response = "ResponseError/ProxyAuthenticationRequired";
                break;
            case 408:
                response = "ResponseError/RequestTimeout";
                break;
            case 409:
                response = "ResponseError/Conflict";
                break;
            case 410:
                response = "ResponseError/Gone";
                break;
            case 411:
                response = "ResponseError/LengthRequired";
                break;
            case 412:
                response = "ResponseError/PreconditionFailed";
                break;
            case 413:
                response = "ResponseError/RequestEntityTooLarge";
                break;
            case 414:
                response = "ResponseError/RequestUriTooLong";
                break;
            case 415:
                response = "ResponseError/UnsupportedMediaType";
                break;
            case 416:
                response = "ResponseError/RequestedRangeNotSatisfiable";
                break;
            case 417:
                response = "ResponseError/ExpectationFailed";
                break;
            case 500:
                response = "ResponseError/Error on Server. Kindly report app tech team";
                break;
            case 501:
                response = "ResponseError/NotImplemented";
                break;
            case 502:
                response = "ResponseError/BadGateway";
                break;
            case 503:
                response = "ResponseError/ServiceUnavailable";
                break;
            case 504:
                response = "ResponseError/GatewayTimeout";
                break;
            case 505:
                response = "ResponseError/HttpVersionNotSupported";
                break;
            // Any code not listed yields "Server Connection Failed", including 200, the 1xx codes,
            // 418 through 499, anything above 505 and negative values.
            default:
                response = "ResponseError/Server Connection Failed";
        }
        return response;
    }
}

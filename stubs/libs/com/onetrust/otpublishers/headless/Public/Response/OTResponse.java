// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.Response.OTResponse (the SDK is not
// served by any registry).
package com.onetrust.otpublishers.headless.Public.Response;

/**
 * Holds four response fields but exposes only the message through a getter.
 */
public class OTResponse {

    private final String responseType;
    private final int responseCode;
    private final String responseMessage;
    private final String responseData;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}

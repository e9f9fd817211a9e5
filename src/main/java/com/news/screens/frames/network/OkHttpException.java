/*
 * A checked exception that carries a failed HTTP response's code, status message and the response
 * itself. getMessage returns only the status message, while the stored detail reads "HTTP <code>
 * <message>".
 */
package com.news.screens.frames.network;

import okhttp3.Response;

public class OkHttpException extends Exception {

    private final int httpCode;
    private final String httpMessage;
    /**
     * Transient, so a serialized and restored exception reads back with a null response.
     */
    private transient final Response httpResponse;

    public OkHttpException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        httpCode = response.code();
        httpMessage = response.message();
        httpResponse = response;
    }

    public int getCode() {
        return httpCode;
    }

    @Override
    public String getMessage() {
        return httpMessage;
    }

    public Response getResponse() {
        return httpResponse;
    }
}

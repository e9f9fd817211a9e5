/*
 * A mutable holder that the network layer fills through setters. Nothing here reads or closes the
 * body stream.
 */
package com.news.screens.repository.network;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A network answer: status code, the unread body stream and the headers the repositories use
 * ("ETag", "max-age").
 */
public class HttpResponse {
    private int code;
    private InputStream body;
    private long contentLength;
    /**
     * Created once and returned by reference, so headers are added through getHeaders(). HashMap
     * keys are case-sensitive, so "ETag" and "etag" are separate entries.
     */
    private final Map<String, String> headers = new HashMap<>();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InputStream getBody() {
        return body;
    }

    public void setBody(InputStream body) {
        this.body = body;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}

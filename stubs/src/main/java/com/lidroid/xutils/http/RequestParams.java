// Stand-in for xUtils 2.x (com.lidroid.xutils.http.RequestParams), written from the app's calls:
// the headers, content type, charset and body of one request made by HttpUtils.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final String charset;
    private final List<String[]> headers = new ArrayList<String[]>();
    private String contentType;
    private HttpEntity bodyEntity;

    public RequestParams() {
        this("UTF-8");
    }

    public RequestParams(String charset) {
        this.charset = charset == null ? "UTF-8" : charset;
    }

    /** Adds a request header; a later header of the same name is sent as well. */
    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public String getCharset() {
        return charset;
    }

    public List<String[]> getHeaders() {
        return headers;
    }

    public String getContentType() {
        return contentType;
    }

    public HttpEntity getBodyEntity() {
        return bodyEntity;
    }
}

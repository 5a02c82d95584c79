// Stand-in for xUtils 2.x (com.lidroid.xutils.http.HttpHandler): the type HttpUtils.send / download
// return; the app never uses the returned value, so it carries nothing.
package com.lidroid.xutils.http;

public class HttpHandler<T> {

    public HttpHandler() {
    }
}

// Stand-in for xUtils 2.x (com.lidroid.xutils.http.client.HttpRequest): only its HttpMethod enum is
// used by the app, to choose the method of HttpUtils.send.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    private HttpRequest() {
    }

    /**
     * Only GET and POST exist here, while the xUtils enum also has PUT, DELETE, HEAD and other
     * methods.
     */
    public enum HttpMethod {
        GET("GET"),
        POST("POST");

        private final String value;

        HttpMethod(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}

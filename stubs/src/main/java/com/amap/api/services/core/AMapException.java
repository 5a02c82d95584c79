// Stand-in for AMap's search SDK error type (com.amap.api.services.core.AMapException): the one
// code the app reads, the search services' success code.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}

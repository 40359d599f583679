/*
 * Shared page-size constants for paged network list requests.
 */
package com.weldalix.batterystation.android.app;

public class NetParamCount {
    public static final int REQUEST_COUNT = 20;//每页请求数量
    public static final int PARAMS_REQUEST_COUNT = 1000;;
}

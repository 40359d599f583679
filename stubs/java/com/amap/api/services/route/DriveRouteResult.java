// Stand-in for AMap search SDK (com.amap.api.services.route): the answer type of a route query the app does
// not make (only walking routes are asked for).
package com.amap.api.services.route;

public class DriveRouteResult {
    DriveRouteResult() {
    }
}

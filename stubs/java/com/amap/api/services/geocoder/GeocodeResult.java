// Stand-in for AMap search SDK (com.amap.api.services.geocoder): the answer to an address look-up (never
// made here; the type is the listener's).
package com.amap.api.services.geocoder;

public class GeocodeResult {
    GeocodeResult() {
    }
}

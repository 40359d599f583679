// Part of the AMap location stand-in (com.amap.api.location), not of the SDK: the one place this machine
// "is" at, since there is no device to locate. The start command sets it through system properties
// (amap.location = "latitude,longitude", and amap.location.city, amap.location.adcode,
// amap.location.address); a test sets it with set(...). Started location clients and geofence clients get
// each new place. Until one is set, locating fails (AMapLocation.ERROR_CODE_FAILURE_LOCATION).
package com.amap.api.location;

import java.util.ArrayList;
import java.util.List;

public final class StandInLocation {
    private static AMapLocation sPlace;
    private static boolean sRead;
    private static final List<Runnable> sWatchers = new ArrayList<>();

    private StandInLocation() {
    }

    /** sets where the device is; null clears it */
    public static synchronized void set(double latitude, double longitude, String city, String adCode, String address) {
        sPlace = place(latitude, longitude, city, adCode, address);
        sRead = true;
        notifyWatchers();
    }

    public static synchronized void clear() {
        sPlace = null;
        sRead = true;
        notifyWatchers();
    }

    private static AMapLocation place(double latitude, double longitude, String city, String adCode, String address) {
        AMapLocation place = new AMapLocation("stand-in");
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setCity(city == null ? "" : city);
        place.setAdCode(adCode == null ? "" : adCode);
        place.setAddress(address == null ? "" : address);
        return place;
    }

    /** a copy of the place, or an error location when none is set */
    public static synchronized AMapLocation current() {
        if (!sRead) {
            sRead = true;
            String value = System.getProperty("amap.location");
            if (value != null && value.contains(",")) {
                String[] parts = value.split(",");
                try {
                    sPlace = place(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                            System.getProperty("amap.location.city"), System.getProperty("amap.location.adcode"),
                            System.getProperty("amap.location.address"));
                } catch (NumberFormatException ignored) {
                    sPlace = null;
                }
            }
        }
        if (sPlace == null) {
            AMapLocation error = new AMapLocation("stand-in");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            error.setErrorInfo("no location: none has been set on this machine");
            return error;
        }
        AMapLocation copy = place(sPlace.getLatitude(), sPlace.getLongitude(), sPlace.getCity(), sPlace.getAdCode(), sPlace.getAddress());
        copy.setTime(System.currentTimeMillis());
        return copy;
    }

    public static synchronized void watch(Runnable watcher) {
        if (!sWatchers.contains(watcher)) {
            sWatchers.add(watcher);
        }
    }

    public static synchronized void unwatch(Runnable watcher) {
        sWatchers.remove(watcher);
    }

    private static void notifyWatchers() {
        for (Runnable watcher : new ArrayList<>(sWatchers)) {
            watcher.run();
        }
    }
}

package com.weldalix.batterystation.android.http.rentcarhttp;

import java.util.List;

/**
 * One page of a list of the rent-car services.
 */
public class RentCarPageListResult<T> {

    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}

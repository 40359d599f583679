/*
 * Read-only list of picture URLs. The getter returns the stored list itself, and it is null if
 * nothing filled it.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The addresses of uploaded pictures.
 */
public class UploadImgResp implements Serializable {
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }
}

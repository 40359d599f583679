package com.weldalix.batterystation.android.entity;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/**
 * The photos of the certification, handed from one step to the next.
 */
public class FileBundleData implements Serializable {
    private Map<String, File> fileMap;

    public Map<String, File> getFileMap() {
        return fileMap;
    }

    public void setFileMap(Map<String, File> fileMap) {
        this.fileMap = fileMap;
    }
}

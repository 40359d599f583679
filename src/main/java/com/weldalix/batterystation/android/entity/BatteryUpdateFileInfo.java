/*
 * Holds a file name and a fixed six-slot int array, verInfo, whose slots start at zero.
 */
package com.weldalix.batterystation.android.entity;

public class BatteryUpdateFileInfo {
    public String fileName ;
    public int[] verInfo = new int[6] ;

    /**
     * Writes the six arguments into slots 0 to 5 in order, overwriting the existing array in place
     * rather than replacing it.
     */
    public void setVerInfo(
            int ver0,
            int ver1,
            int ver2,
            int ver3,
            int ver4,
            int ver5
    ){
        verInfo[0] = ver0 ;
        verInfo[1] = ver1;
        verInfo[2] = ver2;
        verInfo[3] = ver3;
        verInfo[4] = ver4;
        verInfo[5] = ver5;
    }
}

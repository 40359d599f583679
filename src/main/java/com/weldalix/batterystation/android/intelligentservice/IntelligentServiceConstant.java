/*
 * Integer codes from 1 to 9 that name sent and received text, image, voice and player items, plus
 * received head questions.
 */
package com.weldalix.batterystation.android.intelligentservice;

public class IntelligentServiceConstant {
    public static final int SendOutText = 1;
    public static final int SendOutImage = 2;
    public static final int ReceiveText = 3;
    public static final int ReceiveImage = 4;
    public static final int SendOutVoice = 5;
    public static final int ReceiveVoice = 6;
    public static final int SendOutPlayer = 7;
    public static final int ReceivePlayer = 8;
    public static final int ReceiveHeadQuestion = 9;
}

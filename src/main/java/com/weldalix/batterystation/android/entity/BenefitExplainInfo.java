/*
 * Holds one public String, benefitExplain, read and written directly.
 */
package com.weldalix.batterystation.android.entity;

public class BenefitExplainInfo {

    public String benefitExplain;
}

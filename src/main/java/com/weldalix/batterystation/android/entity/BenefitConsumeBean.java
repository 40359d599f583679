/*
 * Plain bean for one benefit package record. It holds two Strings, benefitPackageId and
 * packageName, and two longs, startTime and finishTime, each read and set through a getter and
 * setter with no checks.
 */
package com.weldalix.batterystation.android.entity;

public class BenefitConsumeBean {

    private String benefitPackageId;
    /**
     * Nothing ties finishTime to startTime, so a finishTime earlier than startTime is stored as
     * given.
     */
    private long finishTime;
    private String packageName;
    private long startTime;

    public String getBenefitPackageId() {
        return benefitPackageId;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setBenefitPackageId(String benefitPackageId) {
        this.benefitPackageId = benefitPackageId;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}

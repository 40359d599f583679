/*
 * Pairs a public int, isBenefitUser, with a nested BenefitConsume record that may be null.
 */
package com.weldalix.batterystation.android.entity;

public class BenefitState {

    public BenefitConsume benefitConsume;
    public int isBenefitUser;

    public static class BenefitConsume {

        public String benefitConsumeId;
        public String packageName;
        public long startTime;
        public long finishTime;
        public String benefitPackageId;
    }
}

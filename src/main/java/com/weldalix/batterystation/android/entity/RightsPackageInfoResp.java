/*
 * Groups a BenefitBean and a BenefitConsumeBean into one response object; both are null until set
 * and are read back through plain getters without any checks.
 */
package com.weldalix.batterystation.android.entity;

public class RightsPackageInfoResp {

    private BenefitBean benefit;
    private BenefitConsumeBean benefitConsume;

    public BenefitBean getBenefit() {
        return benefit;
    }

    public BenefitConsumeBean getBenefitConsume() {
        return benefitConsume;
    }

    public void setBenefit(BenefitBean benefit) {
        this.benefit = benefit;
    }

    public void setBenefitConsume(BenefitConsumeBean benefitConsume) {
        this.benefitConsume = benefitConsume;
    }
}

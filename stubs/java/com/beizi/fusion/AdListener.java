// Stand-in for the BeiZi ad SDK (com.beizi.fusion): what happens to an ad; the app overrides what it needs.
package com.beizi.fusion;

public class AdListener {
    public AdListener() {
    }

    public void onAdLoaded() {
    }

    public void onAdShown() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdTick(long millisUntilFinished) {
    }

    public void onAdClicked() {
    }
}

// Stand-in for the Google Mobile Ads SDK: callbacks of an ad request; the stand-in only ever calls
// onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

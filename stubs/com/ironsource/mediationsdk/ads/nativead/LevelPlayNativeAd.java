// Stand-in for the ironsource ad SDK's native ad.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    private AdInfo adInfo;

    /** Hands the ad the info of its loaded ad. */
    public static void b(LevelPlayNativeAd ad, AdInfo adInfo) {
        ad.adInfo = adInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}

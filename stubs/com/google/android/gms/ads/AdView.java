/* Stand-in for Google Mobile Ads (not served here): an empty banner view that never loads an ad,
 * so its listener's onAdLoaded is never called. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad service is reached: no ad is served. */
    public void loadAd(AdRequest request) {
    }
}

/* Stand-in for Google Mobile Ads (not served here): an empty banner view that never loads an ad,
 * so its listener's onAdLoaded is never called. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ad is ever served, so the listener is never called. */
    public void setAdListener(AdListener adListener) {
    }

    /** No ad service is reached: no ad is served. */
    public void loadAd(AdRequest request) {
    }
}

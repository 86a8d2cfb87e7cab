/* Stand-in for Google Mobile Ads (not served here): banner callbacks. */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists in this stub, unlike the real AdListener, which also has failure, open,
 * close and click callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}

/* Stand-in for Google Mobile Ads (not served here): named only as a field type. */
package com.google.android.gms.ads;

public class InterstitialAd {
}

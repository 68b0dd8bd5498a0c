// Stand-in for Google Mobile Ads' UnifiedNativeAd: never loaded here.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}

// Stand-in for Google Mobile Ads' AdError: the error handed to a failed ad's callback; the app
// reads nothing from it.
package com.google.android.gms.ads;

public class AdError {
}

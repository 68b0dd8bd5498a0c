// Stand-in for Google Mobile Ads' RewardItem (old API): a reward, never earned here.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

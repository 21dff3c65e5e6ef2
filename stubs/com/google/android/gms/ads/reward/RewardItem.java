// Stand-in for Google Mobile Ads' RewardItem: what a watched video would grant. No video plays here, so none
// is ever granted and nothing reads one.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

/*
 * Activity base whose subclasses must implement banner, interstitial, reward-video and quit calls,
 * including overloads taking a position or a criticalTimes count.
 */
package com.dalnezo.sdk.api;

import android.app.Activity;

public abstract class UnityAdapterActivity extends Activity {
    public abstract void showBannerAd();
    public abstract void showBannerAd(String position);
    public abstract void closeBannerAd();
    public abstract void showInterstitialAd(int criticalTimes);
    public abstract void showInterstitialAd();
    public abstract void showRewardVideoAd(int criticalTimes);
    public abstract void quit();
}

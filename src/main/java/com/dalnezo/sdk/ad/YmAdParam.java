/*
 * Ad settings that AdManager reads: banner placement, size and reload interval, a position id per
 * ad type, and the reward listener. The Builder's chained setters fill one instance that build
 * returns as is, so unset fields stay null or 0 and later setter calls still change it.
 */
package com.dalnezo.sdk.ad;

import java.util.List;

/** The game screen's ad settings, read by AdManager. */
public class YmAdParam {
    /**
     * bannerPosition is a Gravity value, bannerIntervals is seconds between reloads, and width and
     * height are layout-param pixels.
     */
    int bannerPosition, bannerIntervals, bannerWidth, bannerHeight;
    String bannerPosId, interstitialPosId, videoInterstitialPosId, rewardVideoPosId;
    List<String> nativeBannerAdPosIds, nativeInterstitialAdPosIds;
    IAdListener adCallbackListener;

    public static class Builder {
        private final YmAdParam p = new YmAdParam();

        public Builder setBannerPosition(int gravity) { p.bannerPosition = gravity; return this; }
        public Builder setBannerIntervals(int seconds) { p.bannerIntervals = seconds; return this; }
        public Builder setBannerWidth(int px) { p.bannerWidth = px; return this; }
        public Builder setBannerHeight(int px) { p.bannerHeight = px; return this; }
        public Builder setBannerPosId(String id) { p.bannerPosId = id; return this; }
        public Builder setInterstitialPosId(String id) { p.interstitialPosId = id; return this; }
        public Builder setVideoInterstitialPosId(String id) { p.videoInterstitialPosId = id; return this; }
        public Builder setRewardVideoPosId(String id) { p.rewardVideoPosId = id; return this; }
        public Builder setNativeBannerAdPosIds(List<String> ids) { p.nativeBannerAdPosIds = ids; return this; }
        public Builder setNativeInterstitialAdPosIds(List<String> ids) { p.nativeInterstitialAdPosIds = ids; return this; }
        public Builder setAdCallbackListener(IAdListener listener) { p.adCallbackListener = listener; return this; }

        public YmAdParam build() { return p; }
    }
}

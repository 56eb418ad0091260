/*
 * Splash settings: position ids tried in order, a timeout in milliseconds that caps display time,
 * and the icon, title and description shown beneath the ad. adPosIds starts empty, so leaving it
 * unset shows no ad.
 */
package com.dalnezo.sdk.ad;

import java.util.ArrayList;
import java.util.List;

public class YmSplashAdParam {
    long fetchTimeout;
    int icon;
    String title, desc;
    List<String> adPosIds = new ArrayList<>();

    public static class Builder {
        private final YmSplashAdParam p = new YmSplashAdParam();

        public Builder setFetchTimeout(long ms) { p.fetchTimeout = ms; return this; }
        public Builder setIcon(int resId) { p.icon = resId; return this; }
        public Builder setTitle(String title) { p.title = title; return this; }
        public Builder setDesc(String desc) { p.desc = desc; return this; }
        public Builder setAdPosIds(List<String> ids) { p.adPosIds = ids; return this; }

        public YmSplashAdParam build() { return p; }
    }
}

/*
 * Supplies BaseSplashActivity with its splash-ad settings (two position ids, a 3000 ms fetch
 * timeout, icon, title and description) and names the activity to open next.
 */
package com.dalnezo.activity.splash;

import com.dalnezo.sdk.activity.BaseSplashActivity;
import com.dalnezo.sdk.ad.YmSplashAdParam;
import com.dalnezo.start.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseSplashActivity {
    private final static String TAG = SplashActivity.class.getSimpleName();

    @Override
    public YmSplashAdParam initYmSplashAdParam() {
        List<String> adPosIds = new ArrayList<>();
        adPosIds.add("YOUR_SPLASH_AD_POS_ID_1");
        adPosIds.add("YOUR_SPLASH_AD_POS_ID_2");
        return new YmSplashAdParam.Builder().
                setFetchTimeout(3000L). // 设置开屏广告超时时间
                setIcon(R.mipmap.app_icon).
                setTitle("火柴人打僵尸").
                setDesc("疯狂战车").
                setAdPosIds(adPosIds).build();
    }

    @Override
    public String initNextActivity() {
        // Fully qualified class name; it must be kept in step with SplashLogoActivity's package
        // and name if either is renamed.
        return "com.dalnezo.activity.splash.SplashLogoActivity";

    }
}

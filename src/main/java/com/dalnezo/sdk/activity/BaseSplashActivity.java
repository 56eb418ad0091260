/*
 * Splash screen base: onCreate shows a native splash ad built from the subclass's parameters, with
 * this activity as listener. On close, which also happens at once when no ad fills, it clears the
 * views, starts the activity whose class name initNextActivity returns, and finishes.
 */
package com.dalnezo.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnezo.api.LegendSdkApi;
import com.dalnezo.sdk.ad.YmSplashAdParam;
import com.dalnezo.sdk.ad.adapter.YmNativeSplashAdListener;

public abstract class BaseSplashActivity extends Activity implements YmNativeSplashAdListener {
    public abstract YmSplashAdParam initYmSplashAdParam();

    public abstract String initNextActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LegendSdkApi.get().showNativeSplashAd(this, initYmSplashAdParam(), this);
    }

    @Override
    public void onAdClose() {
        LegendSdkApi.get().hideNativeSplashAd(this);
        startActivity(new Intent().setClassName(this, initNextActivity()));
        finish();
    }
}

/*
 * Hosts the game's ad and lifecycle bridge. onCreate stores the instance in mActivity, builds a
 * YmAdParam from the screen size and fixed position ids, and hands it to LegendSdkApi; the resume,
 * pause and destroy hooks are then forwarded to that same singleton. Banner, interstitial and
 * reward-video requests also go there, with interstitials gated by AdManager's insert frequency.
 * Reward results come back through onReward and are reported to AdMgr under the stored tag.
 */
package com.dalnezo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.AdInterface.AdMgr;
import com.market.sdk.utils.Log;
import com.dalnezo.api.LegendSdkApi;
import com.dalnezo.common.utils.DisplayUtil;
import com.dalnezo.common.utils.LogUtil;
import com.dalnezo.sdk.ad.AdManager;
import com.dalnezo.sdk.ad.IAdListener;
import com.dalnezo.sdk.ad.YmAdParam;
import com.dalnezo.sdk.api.UnityAdapterActivity;

import java.util.ArrayList;
import java.util.List;

public class YMBridgeActivity extends UnityAdapterActivity implements IAdListener {
    private static final String TAG = YMBridgeActivity.class.getSimpleName();
    public static YMBridgeActivity mActivity;
    /**
     * Tag handed to AdMgr when a reward video ends. Only showRewardVideoAd(String) writes it, so
     * the other overloads report under whatever tag was stored last, or null.
     */
    String rewardStr;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutInDisplayCutoutMode exists from API 28 on; short-edges mode lets the window draw
        // into a notch on the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Must come before init below, because initYmAdParam measures the screen through
        // mActivity.
        mActivity = this;
        LegendSdkApi.get().init(this, initYmAdParam());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LegendSdkApi.get().onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        LegendSdkApi.get().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LegendSdkApi.get().onDestroy();
    }

    /**
     * 监听back键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                quit();
            }
        }
        // The event still reaches the default handling after quit is requested.
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult onActivityResult=" + requestCode);
    }

    @Override
    public void onReward(boolean isVideoSuccess) {
        if (isVideoSuccess) AdMgr.AdSuccess(rewardStr);
        else AdMgr.AdFail(rewardStr);
    }

    private YmAdParam initYmAdParam() {
        int bannerWidth = DisplayUtil.getScreenWidth(mActivity);
        // One eighth of the screen height, e.g. a screen 1920 px tall gives a 240 px banner.
        int bannerHeight = DisplayUtil.getScreenHeight(mActivity) / 8;
        List<String> nativeBannerPosIdList = new ArrayList<>();
        List<String> nativeInterstitialPosIdList = new ArrayList<>();
        nativeBannerPosIdList.add("YOUR_NATIVE_BANNER_POS_ID");
        nativeInterstitialPosIdList.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_1");
        nativeInterstitialPosIdList.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_2");
        // Registering this activity as the callback listener is what routes reward-video results
        // to onReward.
        return new YmAdParam.Builder().setBannerPosition(Gravity.BOTTOM) // 设置Banner广告显示位置
                .setBannerIntervals(30) // 设置Banner广告刷新间隔时间
                .setBannerWidth(bannerWidth) // 设置广告的宽度（单位px的int值）
                .setBannerHeight(bannerHeight) // 设置广告的高度（单位px的int值）
                .setBannerPosId("YOUR_BANNER_POS_ID")
                .setInterstitialPosId("YOUR_INTERSTITIAL_POS_ID")
                .setVideoInterstitialPosId("YOUR_VIDEO_INTERSTITIAL_POS_ID")
                .setRewardVideoPosId("YOUR_REWARD_VIDEO_POS_ID")
                .setNativeBannerAdPosIds(nativeBannerPosIdList) // 原生banner广告的广告位ID列表
                // 原生插屏广告的广告位ID列表
                .setNativeInterstitialAdPosIds(nativeInterstitialPosIdList)
                .setAdCallbackListener(this) // 广告回调（激励视频广告结果回调）
                .build();
    }

    @Override
    public void showBannerAd() {
        this.showBannerAd("BOTTOM");
    }

    @Override
    public void showBannerAd(String position) {
        // The position string is not forwarded; placement comes from setBannerPosition in
        // initYmAdParam.
        LegendSdkApi.get().showBannerAd();
    }

    @Override
    public void closeBannerAd() {
        LegendSdkApi.get().closeBannerAd();
    }

    public void showInterstitialAd(int criticalTimes, String placementId) {
        Log.e(TAG, "showInterstitialAd:" + AdManager.getInstance().getInsertFrequency());
        // Insert frequency 0 turns interstitials off for every criticalTimes value.
        if (AdManager.getInstance().getInsertFrequency() == 0) return;

        // criticalTimes 1 shows at frequency 1 or 2, and criticalTimes 2 only at frequency 2; e.g.
        // frequency 1 with criticalTimes 2 shows nothing.
        if (criticalTimes == 1) {
            if (AdManager.getInstance().getInsertFrequency() == 1 || AdManager.getInstance().getInsertFrequency() == 2) {
                LegendSdkApi.get().showInterstitialAd();
            }
        } else if (criticalTimes == 2) {
            if (AdManager.getInstance().getInsertFrequency() == 2) {
                LegendSdkApi.get().showInterstitialAd();
            }
        } else {
            // Any other criticalTimes, including the 0 used by the no-argument overload, shows
            // whenever the frequency is nonzero.
            LegendSdkApi.get().showInterstitialAd();
        }
    }

    @Override
    public void showInterstitialAd(int criticalTimes) {
        showInterstitialAd(criticalTimes, null);
    }

    @Override
    public void showInterstitialAd() {
        showInterstitialAd(0, null);
    }

    public void showRewardVideoAd(int criticalTimes, String placementId) {
        LegendSdkApi.get().showRewardVideoAd();
    }

    public void showRewardVideoAd(String tag) {
        // Stored before the video starts so onReward can report the result under this tag.
        this.rewardStr = tag;
        LegendSdkApi.get().showRewardVideoAd();
    }

    @Override
    public void showRewardVideoAd(int criticalTimes) {
        LegendSdkApi.get().showRewardVideoAd();
    }

    public void showRewardVideoAd() {
        LegendSdkApi.get().showRewardVideoAd();
    }

    @Override
    public void quit() {
        LegendSdkApi.get().exitGame();
    }
}

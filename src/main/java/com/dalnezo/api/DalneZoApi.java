package com.dalnezo.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dalnezo.sdk.ad.YmAdParam;
import com.dalnezo.sdk.ad.YmSplashAdParam;
import com.dalnezo.sdk.ad.adapter.YmNativeSplashAdListener;
import com.dalnezo.sdk.api.YmDialogListener;
import com.dalnezo.sdk.api.YmInitAdSDKListener;
import com.dalnezo.sdk.api.YmLoginListener;

/**
 * Game-side SDK contract covering init, login, ads, privacy dialogs, lifecycle, payment and gift
 * codes.
 */
public interface DalneZoApi {
    String getApiVersion();
    void onApplicationCreate(Application app);

    /**
     * 初始化方法
     *
     * @param act 上下文
     */
    void init(Activity act);

    /**
     * 初始化方法(包括广告初始化)
     *
     * @param act       上下文
     * @param adParam   广告初始化数据类对象
     */
    void init(Activity act, YmAdParam adParam);

    /**
     * 登录方法
     *
     * @param act          上下文
     */
    void login(Activity act, int loginType, YmLoginListener listener);

    /**
     * 登录方法
     *
     * @param act          上下文
     */
    void login(Activity act, YmLoginListener listener);
    /**
     * 启动页广告
     *
     * @param act            上下文
     * @param ymAdParam      启动页广告参数类
     * @param splashListener 启动页广告回调监听
     */
    void showNativeSplashAd(Activity act, YmSplashAdParam ymAdParam,
                            YmNativeSplashAdListener splashListener);

    /**
     * 显示banner广告
     */
    void showBannerAd();

    /**
     * 关闭banner广告
     */
    void closeBannerAd();
    /**
     * 显示插屏广告
     */
    void showInterstitialAd();

    /**
     * 显示激励视频广告
     */
    void showRewardVideoAd();

    /**
     * 退出游戏
     */
    void exitGame();

    /**
     * 隐藏启动页广告
     */
    void hideNativeSplashAd(Activity act);

    /**
     * 初始化渠道统计
     */
    void initChannelUnionSdk(Activity act);

    /**
     * 初始化渠道广告
     * @param act 上下文
     * @param iYmInitAdSDKListener
     */
    void initChannelAdSdk(Context act, YmInitAdSDKListener iYmInitAdSDKListener);

    void showPrivacyPolicy();

    void showUserAgreement();
    /**
     * Unlike the two show methods above, this one takes a context and reports its outcome through
     * the listener.
     */
    void checkPrivacyPolicy(Context context, YmDialogListener listener);

    /**
     * These mirror the activity callbacks of the same name, so call each from the matching
     * callback.
     */
    void onResume();
    void onPause();
    void onDestroy();

//支付代码 start
    void paySendOk(String uid);

    /**
     * Takes a game code string rather than an amount.
     */
    void pay(String gameCode);

    void payQueryMissOrder();
//支付代码 end

    /**
     * 礼包兑换
     * @param gameCode
     */
    void giftExchange(String gameCode);
}

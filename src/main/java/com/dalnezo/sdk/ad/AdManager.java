/*
 * Singleton that places channel-filled ad views: a splash ad becomes the activity's content, a
 * banner is added to the content frame, and interstitials and reward videos open in a dialog. init
 * must precede the banner and dialog methods, which read the stored activity and YmAdParam, while
 * onResume and onPause set the flag that gates banner reloading.
 */
package com.dalnezo.sdk.ad;

import android.app.*;
import android.content.pm.PackageManager;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.channel.Channel;
import com.dalnezo.sdk.ad.adapter.YmNativeSplashAdListener;

import java.util.Objects;

/** The ads that LegendSdkApi shows, and the app's insert frequency. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /**
     * One main-thread handler runs the banner reload, splash close and reward-video timers, so
     * onDestroy can clear them all together.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reload = this::showBanner;
    private Activity act;
    private YmAdParam param;
    private int insertFrequency;
    private View banner;
    private Dialog dialog;
    private boolean resumed;

    public static AdManager getInstance() { return INSTANCE; }

    public int getInsertFrequency() { return insertFrequency; }

    public void init(Activity act, YmAdParam param) {
        this.act = act;
        this.param = param;
        try {
            // A missing "insert_frequency" key reads as 0; an unknown package becomes an
            // IllegalStateException.
            insertFrequency = act.getPackageManager().getApplicationInfo(act.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getInt("insert_frequency");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showSplash(Activity act, YmSplashAdParam p, YmNativeSplashAdListener listener) {
        // Ids are tried in order and the first filled view wins; an empty list or no fill closes
        // the splash at once.
        View ad = p.adPosIds.stream().map(id -> Channel.fill(act, id)).filter(Objects::nonNull).findFirst().orElse(null);
        if (ad == null) {
            listener.onAdClose();
            return;
        }
        act.setContentView(ad);
        TextView info = new TextView(act);
        info.setText(p.title + "\n" + p.desc);
        info.setCompoundDrawablesWithIntrinsicBounds(p.icon, 0, 0, 0);
        act.addContentView(info, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // Display time is the shorter of Channel.AD_MS (1500 ms) and fetchTimeout, e.g. 1500 ms
        // for a 3000 ms timeout.
        handler.postDelayed(listener::onAdClose, Math.min(Channel.AD_MS, p.fetchTimeout));
    }

    public void showBanner() {
        // Removing the old banner first keeps at most one on screen.
        closeBanner();
        banner = Channel.fill(act, param.bannerPosId);
        if (banner != null) act.addContentView(banner,
                new FrameLayout.LayoutParams(param.bannerWidth, param.bannerHeight, param.bannerPosition));
        scheduleReload();
    }

    private void scheduleReload() {
        handler.removeCallbacks(reload);
        // Reposting only while resumed with a banner present means a pause or an unfilled position
        // ends the cycle; intervals are in seconds.
        if (resumed && banner != null) handler.postDelayed(reload, param.bannerIntervals * 1000L);
    }

    public void closeBanner() {
        handler.removeCallbacks(reload);
        if (banner != null) ((ViewGroup) banner.getParent()).removeView(banner);
        banner = null;
    }

    public void showInterstitial() { show(Channel.fill(act, param.interstitialPosId)); }

    public void showRewardVideo() {
        IAdListener listener = param.adCallbackListener;
        Dialog video = show(Channel.fill(act, param.rewardVideoPosId));
        if (video == null) {
            listener.onReward(false);
            return;
        }
        Runnable end = () -> { video.dismiss(); listener.onReward(true); };
        // Cancelling drops the pending success, so the listener hears false once and never true.
        video.setOnCancelListener(d -> { handler.removeCallbacks(end); listener.onReward(false); });
        handler.postDelayed(end, Channel.AD_MS);
    }

    private Dialog show(View ad) {
        if (ad == null) return null;
        dialog = new Dialog(act);
        dialog.setContentView(ad);
        dialog.show();
        return dialog;
    }

    public void onResume() {
        resumed = true;
        scheduleReload();
    }

    public void onPause() {
        resumed = false;
        scheduleReload();
    }

    public void onDestroy() {
        closeBanner();
        if (dialog != null) dialog.dismiss();
        handler.removeCallbacksAndMessages(null);
    }
}

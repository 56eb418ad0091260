/*
 * Robolectric tests that drive the SDK through the game and splash activities. They cover the
 * splash chain, banner placement and reloading, interstitial gating by insert_frequency,
 * reward-video results, teardown on back key and destroy, and the channel's login, payment,
 * privacy and gift-code services. Results are read from started intents, the content frame, the
 * latest dialog or toast, and captured log lines. Delayed ad timers fire only when idle advances
 * the main looper.
 */
package com.dalnezo;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.view.*;
import android.widget.FrameLayout;

import com.channel.Channel;
import com.dalnezo.activity.splash.*;
import com.dalnezo.api.LegendSdkApi;
import com.dalnezo.sdk.ad.YmAdParam;
import com.dalnezo.unitybridge.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class);
    /**
     * Built but not created; setup() later runs create, start and resume on this same instance.
     */
    private final UnityPlayerActivity act = game.get();
    private final LegendSdkApi sdk = LegendSdkApi.get();
    private final List<Object> got = new ArrayList<>();

    /**
     * Advances the main looper by the given time so delayed ad timers fire.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static boolean logged(String... msgs) {
        return ShadowLog.getLogs().stream().map(l -> l.msg).toList().containsAll(List.of(msgs));
    }

    @Test
    public void start_splashAdThenLogoThenGame() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(2, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        // 1500 ms is Channel.AD_MS, the longest a splash stays, so onAdClose has already started
        // the logo activity.
        idle(1500);
        assertEquals(SplashLogoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        Activity logo = Robolectric.setupActivity(SplashLogoActivity.class);
        idle(2000);
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void banner_atBottomReloadsWhileResumed() {
        ViewGroup content = game.setup().get().findViewById(android.R.id.content);
        act.showBannerAd();
        // The second call replaces the banner, so the frame holds the game view and one banner:
        // 320 by 58 pixels with gravity 80, which is Gravity.BOTTOM.
        act.showBannerAd();
        View banner = content.getChildAt(1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertArrayEquals(new int[]{2, 320, 58, 80}, new int[]{content.getChildCount(), lp.width, lp.height, lp.gravity});
        // While resumed, a reload within 30 s swaps in a new view; after pause none is scheduled.
        idle(30000);
        assertNotSame(banner, banner = content.getChildAt(1));
        game.pause();
        idle(30000);
        assertSame(banner, content.getChildAt(1));
        act.closeBannerAd();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void interstitial_followsInsertFrequency() {
        String shown = "";
        for (int frequency = 0; frequency < 3; frequency++) {
            shadowOf(act.getPackageManager()).getInternalMutablePackageInfo(act.getPackageName())
                    .applicationInfo.metaData.putInt("insert_frequency", frequency);
            UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
            for (int criticalTimes : new int[]{1, 2, 0}) {
                Object before = getLatestDialog();
                game.showInterstitialAd(criticalTimes);
                shown += before == getLatestDialog() ? "-" : "I";
            }
        }
        // Per frequency 0, 1 and 2: none of the three calls shows; then criticalTimes 1 and 0 show
        // but 2 does not; then all three show.
        assertEquals("---I-IIII", shown);
    }

    @Test
    public void rewardVideo_resultReachesAdMgr() {
        game.setup();
        act.showRewardVideoAd("gold");
        // Waiting AD_MS lets "gold" reach its end and succeed; cancelling the "gem" dialog reports
        // failure.
        idle(1500);
        act.showRewardVideoAd("gem");
        getLatestDialog().cancel();
        idle(0);
        // Re-initialising with only a listener leaves the reward position unset, so nothing fills
        // and "none" fails at once.
        sdk.init(act, new YmAdParam.Builder().setAdCallbackListener(act).build());
        act.showRewardVideoAd("none");
        assertTrue(logged("AdSuccess gold", "AdFail gem", "AdFail none"));
    }

    @Test
    public void backKeyAndLifecycle_endGameAndRemoveAds() {
        game.setup();
        act.showBannerAd();
        act.showRewardVideoAd("late");
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(act.isFinishing());
        game.pause().stop().destroy();
        // After destroy, the video dialog is gone, its pending success never logs, and only the
        // game view remains.
        idle(1500);
        assertFalse(getLatestDialog().isShowing() || logged("AdSuccess late"));
        assertEquals(1, ((ViewGroup) act.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void services_loginChannelPayment() {
        game.setup();
        // Both callbacks run synchronously, so got holds the token first, then "ads".
        sdk.login(act, 2, got::add);
        sdk.initChannelAdSdk(act, () -> got.add("ads"));
        assertTrue(got.remove(0).toString().startsWith("token-2-") && got.contains("ads"));
        Channel.paid = true;
        sdk.pay("gem");
        Channel.paid = false;
        sdk.payQueryMissOrder();
        // The pending-orders toast prints the set as "[uid]"; the regex strips everything up to
        // "[" and the "]" to get the order id.
        String uid = ShadowToast.getTextOfLatestToast().replaceAll(".*\\[|]", "");
        sdk.paySendOk(uid);
        sdk.payQueryMissOrder();
        assertTrue(uid.length() > 0 && ShadowToast.getTextOfLatestToast().endsWith("[]"));
    }

    @Test
    public void privacyAndGiftCodes_refusals() {
        game.setup();
        sdk.showUserAgreement();
        assertEquals("User agreement", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        sdk.checkPrivacyPolicy(act, got::add);
        // Disagree reports false and stores nothing, so the next check asks again; after Agree,
        // the third check answers true with no dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        sdk.checkPrivacyPolicy(act, got::add);
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        idle(0);
        sdk.checkPrivacyPolicy(act, got::add);
        assertEquals(List.of(false, true, true), got);
        sdk.giftExchange("");
        sdk.giftExchange("OLD");
        sdk.giftExchange("OLD");
        sdk.pay("gem");
        assertTrue(logged("Enter a gift code", "Gift code taken: OLD", "Gift code refused: OLD", "Not paid: gem"));
    }
}

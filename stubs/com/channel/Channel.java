// Stand-in for the channel's services: ad fill, sign-in, billing, statistics, gift-code server.
package com.channel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.*;

public class Channel {
    /** How long a splash ad or reward video runs. */
    public static final long AD_MS = 1500;
    /** Billing answers unpaid; only tests set this. */
    public static boolean paid;
    private static final Set<String> missed = new HashSet<>();
    private static final Set<String> giftCodes = new HashSet<>();

    public static void start(String service) { Log.i("Channel", service + " started"); }

    public static View fill(Context context, String posId) {
        if (posId == null || posId.isEmpty()) return null;
        TextView ad = new TextView(context);
        ad.setText("AD " + posId);
        ad.setBackgroundColor(0xFF9CC3F0);
        return ad;
    }

    public static String signIn(int loginType) {
        return "token-" + loginType + "-" + UUID.randomUUID();
    }

    public static String pay() {
        if (!paid) return null;
        String uid = UUID.randomUUID().toString();
        missed.add(uid);
        return uid;
    }

    public static Set<String> missedOrders() { return missed; }

    public static void delivered(String uid) { missed.remove(uid); }

    public static boolean redeem(String code) { return giftCodes.add(code); }
}

// Stand-in for the game's ad callback: it logs what the game is told.
package com.AdInterface;

import android.util.Log;

public class AdMgr {
    public static void AdSuccess(String tag) {
        Log.i("AdMgr", "AdSuccess " + tag);
    }

    public static void AdFail(String tag) {
        Log.i("AdMgr", "AdFail " + tag);
    }
}

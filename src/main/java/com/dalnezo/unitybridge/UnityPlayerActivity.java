/*
 * Game screen: after the base onCreate, a UnityPlayer view becomes the content, and banners are
 * added beside it.
 */
package com.dalnezo.unitybridge;

import android.os.Bundle;

import com.dalnezo.activity.YMBridgeActivity;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends YMBridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
    }
}

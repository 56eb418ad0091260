/*
 * Called when the splash ends: after its display time, or at once when nothing fills.
 */
package com.dalnezo.sdk.ad.adapter;

public interface YmNativeSplashAdListener {
    void onAdClose();
}

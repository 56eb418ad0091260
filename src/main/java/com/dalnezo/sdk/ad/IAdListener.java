/*
 * Told true when a reward video plays out, false when unfilled or cancelled.
 */
package com.dalnezo.sdk.ad;

public interface IAdListener {
    void onReward(boolean isVideoSuccess);
}

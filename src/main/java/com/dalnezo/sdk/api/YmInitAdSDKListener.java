/*
 * Told when the ad service start finishes; init then sets up AdManager.
 */
package com.dalnezo.sdk.api;

public interface YmInitAdSDKListener {
    void onSuccess();
}

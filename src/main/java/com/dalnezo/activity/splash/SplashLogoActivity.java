/*
 * Shows an empty ImageView for two seconds, then opens UnityPlayerActivity and finishes itself so
 * back navigation does not return here; onDestroy drops the pending launch.
 */
package com.dalnezo.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.android.boot.App;
import com.dalnezo.unitybridge.UnityPlayerActivity;

public class SplashLogoActivity extends App {

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ImageView(this));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashLogoActivity.this, UnityPlayerActivity.class);
                startActivity(intent);
                SplashLogoActivity.this.finish();
            }
        }, 2000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            try {
                // A null token removes every pending callback and message, so the delayed launch
                // cannot start UnityPlayerActivity after this activity is destroyed early.
                mHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

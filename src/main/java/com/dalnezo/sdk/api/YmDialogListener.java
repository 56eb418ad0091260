/*
 * Receives whether the user agreed, e.g. from checkPrivacyPolicy's Agree or Disagree.
 */
package com.dalnezo.sdk.api;

public interface YmDialogListener {
    void onResult(boolean agreed);
}

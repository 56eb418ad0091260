/*
 * Receives the channel's sign-in string, such as "token-0-" plus a UUID.
 */
package com.dalnezo.sdk.api;

public interface YmLoginListener {
    void onLogin(String codeOrToken);
}

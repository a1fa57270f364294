package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase one-tap login SDK's page listener (com.netease.nis.quicklogin.listener
 * .LoginListener); the SDK is not served by any registry. Only the member called.
 */
public interface LoginListener {

    /** The user tapped login without accepting the terms; true when the app has told the user. */
    boolean onDisagreePrivacy();
}

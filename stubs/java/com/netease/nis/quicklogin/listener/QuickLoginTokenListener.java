package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase one-tap login SDK's token listener (com.netease.nis.quicklogin.listener
 * .QuickLoginTokenListener); the SDK is not served by any registry. Adds the user's cancel, which
 * listeners need not handle.
 */
public abstract class QuickLoginTokenListener implements QuickLoginListener {

    /** The user left the one-tap page; nothing to do unless a subclass says so. */
    public void onCancelGetToken() {
    }
}

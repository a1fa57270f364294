package com.netease.nis.quicklogin.ui;

import android.app.Activity;

/**
 * Stand-in for the NetEase one-tap login SDK's terms page (com.netease.nis.quicklogin.ui
 * .ProtocolDetailActivity); the SDK is not served by any registry and this stand-in never opens
 * it.
 */
public class ProtocolDetailActivity extends Activity {
}

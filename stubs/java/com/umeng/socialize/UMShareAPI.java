package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Umeng share's API entry (com.umeng.socialize.UMShareAPI); Umeng share is not served
 * by any registry. No share ever opens another app here, so there is no result to hand on.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Nothing to do: this stand-in starts no activity whose result it would wait for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

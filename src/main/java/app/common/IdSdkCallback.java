/*
 * Callback handed to MiitIdListener when CircleApplication starts the Mdid SDK.
 */
package app.common;

import app.ui.util.MiitIdListener;

public class IdSdkCallback implements MiitIdListener.IdCallback {

    public IdSdkCallback(CircleApplication app) {
    }
}

/*
 * InitSdk ignores the context and isLogOn and gives the same answer on every device. The SDK's
 * answer depends on the device's identifier service.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * Stand-in for the MSA (MIIT) OAID SDK's helper (com.bun.miitmdid.core.MdidSdkHelper), which is
 * not served by any registry. It answers as the SDK does on a device without an identifier
 * service: the listener hears "not supported" with empty identifiers.
 */
public class MdidSdkHelper {

    /** Result code of the real SDK for a device it does not support. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    /**
     * Tells the listener at once that identifiers are not supported and returns
     * {@link #INIT_ERROR_DEVICE_NOSUPPORT}.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public String getOAID() {
                    return "";
                }

                @Override
                public String getVAID() {
                    return "";
                }

                @Override
                public String getAAID() {
                    return "";
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}

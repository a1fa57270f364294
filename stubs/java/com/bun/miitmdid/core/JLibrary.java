/*
 * InitEntry has an empty body here, so it can be called any number of times and initializes
 * nothing. The SDK's InitEntry performs its native setup there.
 */
package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Stand-in for the MSA (MIIT) OAID SDK's entry class (com.bun.miitmdid.core.JLibrary), which is
 * not served by any registry (the real one loads arm-only native code). InitEntry, called from
 * Application.attachBaseContext, has nothing to load here.
 */
public class JLibrary {

    private JLibrary() {
    }

    /** Nothing to prepare: this stand-in has no native part. */
    public static void InitEntry(Context context) {
    }
}

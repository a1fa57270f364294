package com.ralnezo;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ralnezo.listener.RalneZoAdapter;
import com.ralnezo.listener.XWakeUpAdapter;
import com.ralnezo.model.XAppData;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ralnezo.core.CacheManager;
import app.ralnezo.core.InitTask;
import app.ralnezo.core.ReportUploadTask;
import app.ralnezo.core.WakeUpManager;
import app.sdk.core.util.DebugFlags;

/**
 * Stand-in for the install-attribution SDK's facade (com.ralnezo.RalneZo); the SDK is not served
 * by any registry. It hands the work to the project's own SDK classes in app.ralnezo.core: init
 * and report upload run on the cache manager's executor, wake-up links are parsed by
 * WakeUpManager. Install parameters are those the init stored; without any (no server answer)
 * onInstall hears empty data.
 */
public class RalneZo {

    /** Seconds given to the init request. */
    public static final long INIT_TIMEOUT = 10L;

    private RalneZo() {
    }

    /** Creates the SDK's managers once, then queues the init and the upload of pending reports. */
    public static void init(Context context) {
        if (WakeUpManager.instance == null) {
            synchronized (WakeUpManager.class) {
                if (WakeUpManager.instance == null) {
                    WakeUpManager.instance = new WakeUpManager(context.getApplicationContext());
                }
            }
        }
        CacheManager cacheManager = WakeUpManager.instance.cacheManager;
        cacheManager.executor.submit(new InitTask(cacheManager, INIT_TIMEOUT));
        cacheManager.executor.execute(new ReportUploadTask(WakeUpManager.instance.initializer));
    }

    public static void setDebug(boolean debug) {
        DebugFlags.enabled = debug;
    }

    /**
     * Hands the install parameters stored by the init to the adapter on the main thread, after
     * the init has run; empty data when there are none or init() was never called.
     */
    public static void getInstallParam(final RalneZoAdapter adapter) {
        if (adapter == null) {
            return;
        }
        final WakeUpManager manager = WakeUpManager.instance;
        if (manager == null) {
            deliver(adapter, new XAppData());
            return;
        }
        manager.cacheManager.executor.execute(() -> {
            String initData = manager.cacheManager.dataStore.preferences.getString("init_data", "");
            deliver(adapter, parseInstallData(initData));
        });
    }

    /**
     * Parses a wake-up link (a non-launcher intent whose data host is the SDK's domain) and hands
     * its parameters to the adapter; any other intent carries none and the adapter hears nothing.
     */
    public static void getWakeUpParam(Intent intent, XWakeUpAdapter adapter) {
        WakeUpManager manager = WakeUpManager.instance;
        if (manager == null || adapter == null) {
            return;
        }
        if (WakeUpManager.isNonLauncherIntent(intent) && WakeUpManager.matchesDomain(intent)) {
            manager.handleWakeUp(intent.getData(), adapter);
        }
    }

    /** The "channelCode" and "extraData" (object of strings) of the stored init answer. */
    public static XAppData parseInstallData(String initData) {
        Map<String, String> extras = new HashMap<>();
        String channelCode = "";
        try {
            if (initData != null && !initData.isEmpty()) {
                JSONObject json = new JSONObject(initData);
                channelCode = json.optString("channelCode");
                JSONObject extraJson = json.optJSONObject("extraData");
                if (extraJson != null) {
                    Iterator<String> keys = extraJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        extras.put(key, extraJson.optString(key));
                    }
                }
            }
        } catch (Exception e) {
            // unreadable init data: no install parameters
        }
        return new XAppData(channelCode, extras);
    }

    private static void deliver(final RalneZoAdapter adapter, final XAppData data) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(data));
    }
}

/*
 * init is the entry point. The first caller moves the state to RUNNING under the monitor and makes
 * the network call outside it; other callers either get the cached SUCCESS or wait on initLatch.
 * After the response it saves the cookie, parses the settings on success and records the data or
 * the error in the preferences. It then publishes the final state and only after that opens the
 * latch. A FAILED state is not final: the next call runs the request again.
 */
package app.ralnezo.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.config.ServerUrls;
import app.ralnezo.core.net.HttpResult;
import app.ralnezo.core.net.TextUtils2;
import app.sdk.core.net.HttpRequest;

/**
 * Initialises the install SDK against its server: posts the device parameters to "init" and keeps
 * the answer's settings (install id, report switch) in {@link #config} and its raw data in the
 * InitDataStore. initLatch opens when the first init has finished, successfully or not, so tasks
 * that need the settings (ReportUploadTask) can wait for it.
 */
public class InitManager {

    /** Progress of the init. */
    public enum InitState {
        NONE("none"), RUNNING("running"), SUCCESS("success"), FAILED("failed");

        private final String value;

        InitState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Settings the server answered at init. */
    public static class InitConfig {
        /** Whether pending reports are uploaded (see TextUtils2.isValid). */
        public String reportSwitch;
        /**
         * Stays 0 until an init succeeds; optLong also gives 0 when the answer has no installId.
         */
        public long installId;
    }

    /** Opens once the first init has finished. */
    public static class InitLatch {
        /**
         * The count is one: the first countDown opens the latch for good, and later countDowns
         * change nothing.
         */
        private final CountDownLatch latch = new CountDownLatch(1);

        /** Waits up to the given seconds; true when the init has finished. */
        public boolean await(long seconds) {
            try {
                return latch.await(seconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller's thread can still see it; an
                // interrupt counts as "not finished".
                Thread.currentThread().interrupt();
                return false;
            }
        }

        public void countDown() {
            latch.countDown();
        }
    }

    public final Context context;
    public final ParamProvider paramProvider;
    public final TextUtils2 textUtils;
    public final InitDataStore dataStore;
    public final InitLatch initLatch = new InitLatch();
    /**
     * It is volatile so a thread woken by the latch sees the final state; the change that decides
     * who runs the init happens under the monitor.
     */
    public volatile InitState initState = InitState.NONE;
    public final InitConfig config = new InitConfig();
    /** Queued report lines, one JSON object per line. */
    public final File reportFile;
    public volatile long lastReportTime;

    public InitManager(Context context, ParamProvider paramProvider, TextUtils2 textUtils, InitDataStore dataStore) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.paramProvider = paramProvider;
        this.textUtils = textUtils;
        this.dataStore = dataStore;
        // The file is in the app's private files directory and is not created here.
        this.reportFile = new File(this.context.getFilesDir(), "ralnezo_report");
    }

    /**
     * Runs the init once; later calls answer from the first outcome's state, a call during a
     * running init waits up to timeout seconds for it. True when the server accepted the init.
     */
    public boolean init(long timeout) {
        synchronized (this) {
            if (initState == InitState.SUCCESS) {
                return true;
            }
            if (initState == InitState.RUNNING) {
                // This wait holds this object's monitor, so further callers queue behind it. The
                // running init does not need the monitor to finish, so it can still open the
                // latch. A timeout answers false even if the init succeeds later.
                return initLatch.await(timeout) && initState == InitState.SUCCESS;
            }
            // Only the caller that moves the state to RUNNING performs the request, and the
            // request runs outside the monitor.
            initState = InitState.RUNNING;
        }
        JSONObject params = paramProvider.collect(context);
        HttpResult result = new HttpRequest(false).post(buildUrl("init"), getAppKey(), params.toString(), true);
        // The cookie is saved whatever the outcome, before success is judged.
        saveCookie(result.cookie);
        // Only code 1 counts as accepted; any other code is a failure, and its message is stored
        // as init_error.
        boolean success = result.code == 1;
        if (success) {
            // A null data becomes "", which JSONObject rejects, so the catch keeps the defaults
            // and "" is stored as init_data.
            String data = result.data == null ? "" : result.data;
            try {
                JSONObject json = new JSONObject(data);
                config.installId = json.optLong("installId");
                // The null fallback leaves reportSwitch null when the answer has no reportSwitch.
                config.reportSwitch = json.optString("reportSwitch", null);
            } catch (Exception e) {
                // answer without settings: defaults stay (no install id, reports off)
            }
            // Success stores the raw answer and clears any earlier error in one apply.
            dataStore.preferences.edit().putString("init_data", data).remove("init_error").apply();
        } else {
            dataStore.preferences.edit().putString("init_error", result.message).apply();
        }
        // The state is published before the latch opens, so a waiter woken by the latch reads the
        // final state.
        initState = success ? InitState.SUCCESS : InitState.FAILED;
        initLatch.countDown();
        return success;
    }

    /** The app key from the manifest meta-data "RALNEZO_APPKEY", or an empty string. */
    public String getAppKey() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // The value is read as Object and passed through String.valueOf, so a value the
                // manifest parsed as a number still comes back as text.
                Object value = info.metaData.get("RALNEZO_APPKEY");
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The SDK server's URL for the path: BASE_URL + "ralnezo/" + path. */
    public String buildUrl(String path) {
        // The base gets exactly one slash: "x" and "x/" both give "x/ralnezo/init" for the path
        // "init".
        String base = ServerUrls.baseUrl;
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return base + "ralnezo/" + path;
    }

    /** Keeps the cookie the server set; a null cookie leaves the stored one. */
    public void saveCookie(String cookie) {
        if (cookie != null) {
            dataStore.preferences.edit().putString("cookie", cookie).apply();
        }
    }
}

/*
 * Given any context, it resolves the application context, creates the InitManager on it and keeps
 * the data store. executor is a single daemon thread, so tasks run in the order they are submitted
 * and never keep the process alive. On the first non-empty value, cacheResult creates the
 * StorageSelector lazily under that class's lock, then writes the value.
 */
package app.ralnezo.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ralnezo.core.net.TextUtils2;

/**
 * Holds the install SDK's InitManager and InitDataStore and the single background thread all its
 * tasks (init, report upload, wake-up parsing) run on, one after another. cacheResult keeps an
 * init's extra value in the persistent storage StorageSelector picks.
 */
public class CacheManager {

    /** Storage key of the init's extra value. */
    public static final String KEY_EXTRA = "ralnezo_extra";

    public final Context context;
    public final InitManager initManager;
    public final InitDataStore dataStore;
    /**
     * The thread is a daemon, so a pending task does not keep the process from exiting. The name
     * "ralnezo" marks it in thread dumps.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ralnezo");
        thread.setDaemon(true);
        return thread;
    });

    public CacheManager(Context context, ParamProvider paramProvider, TextUtils2 textUtils, InitDataStore dataStore) {
        // Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dataStore = dataStore;
        // Passes this.context, the resolved one, so this class and InitManager share the same
        // context.
        this.initManager = new InitManager(this.context, paramProvider, textUtils, dataStore);
    }

    /** Stores the value when there is one; null or empty leaves the storage untouched. */
    public void cacheResult(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        // The lock stops two threads from each creating a StorageSelector; the write itself
        // happens outside the lock.
        synchronized (StorageSelector.LOCK) {
            if (StorageSelector.instance == null) {
                StorageSelector.instance = new StorageSelector(context);
            }
        }
        StorageSelector.instance.storage.writeCache(KEY_EXTRA, extra);
    }
}

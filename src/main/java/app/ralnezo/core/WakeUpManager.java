package app.ralnezo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralnezo.listener.XWakeUpListener;

import app.ralnezo.Config;
import app.ralnezo.core.net.TextUtils2;
import app.ralnezo.core.WakeUpNotifyTask;
import app.ralnezo.core.WakeUpParseTask;
import app.ralnezo.core.util.IntentKeys;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * Wires the cache and init managers to one shared ParamProvider, TextUtils2 and InitDataStore, and
 * decides whether an incoming intent counts as a wake-up.
 */
public class WakeUpManager {

    public CacheManager cacheManager;
    public InitManager initializer;
    public static volatile WakeUpManager instance;
    public static String likeDomainPattern = "^(.+\\.)?(likeinstall\\.cn)$";
    public static String ralnezoDomainPattern = "^(.+\\.)?(xinstall\\.top)$";
    /**
     * Chosen once, when the class loads, from Config.useLikeDomain. Changing the flag later does
     * not switch the pattern.
     */
    public static String domainPattern = Config.useLikeDomain ? likeDomainPattern : ralnezoDomainPattern;

    public WakeUpManager(Context context) {
        ParamProvider paramProvider = new ParamProvider();
        TextUtils2 textUtils = new TextUtils2();
        InitDataStore dataStore = new InitDataStore(context);
        cacheManager = new CacheManager(context, paramProvider, textUtils, dataStore);
        // One InitManager for both, so the report upload waits for the init the cache manager runs.
        initializer = cacheManager.initManager;
        // Callbacks go on the Application, so they outlive the context passed in.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this, application));
    }

    /**
     * True only when the intent's data URI has a host that fully matches domainPattern, ignoring
     * case. With the ralnezo pattern, "a.ralnezo.top" and "RALNEZO.TOP" match but
     * "ralnezo.top.com" does not. A null intent, data or host gives false.
     */
    public static boolean matchesDomain(Intent intent) {
        if (intent == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        Pattern pattern = Pattern.compile(domainPattern, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(host).find();
    }

    /**
     * Returns true for anything but a plain launcher start. The "ralnezo_intent" extra forces
     * false, and a wake-up or scheme source extra forces true; both are checked before action and
     * categories. A missing action or missing categories counts as non-launcher, while a null
     * intent gives false.
     */
    public static boolean isNonLauncherIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.getBoolean("ralnezo_intent", false)) {
                return false;
            }
            String source = extras.getString(IntentKeys.KEY_SOURCE);
            if (IntentKeys.SOURCE_WAKEUP.equalsIgnoreCase(source) || IntentKeys.SOURCE_SCHEME.equalsIgnoreCase(source)) {
                return true;
            }
        }
        String action = intent.getAction();
        Set<String> categories = intent.getCategories();
        if (action != null && categories != null) {
            return !action.equals(Intent.ACTION_MAIN) || !categories.contains(Intent.CATEGORY_LAUNCHER);
        }
        return true;
    }

    public final class ActivityLifecycleListener extends LifecycleCallbacks {
        public Application application;

        public ActivityLifecycleListener(WakeUpManager wakeUpManager, Application application) {
            this.application = application;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        /**
         * Unregisters on the first destroyed activity, so no later lifecycle events reach this
         * listener.
         */
        @Override
        public final void onActivityDestroyed(Activity activity) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Parsing and notifying run later on the cache manager's executor, not on the calling thread.
     */
    public final void handleWakeUp(Uri uri, XWakeUpListener wakeupListener) {
        CacheManager dataManager = cacheManager;

        WakeUpParseTask wakeUpParseTask = new WakeUpParseTask(uri, dataManager);
        WakeUpNotifyTask wakeupNotifyTask = new WakeUpNotifyTask(wakeupListener, uri, dataManager);
        FetchTask fetchTask = new FetchTask(wakeUpParseTask, wakeupNotifyTask);

        dataManager.executor.execute(fetchTask);
    }

}

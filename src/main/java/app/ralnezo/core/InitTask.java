/*
 * Runs initialization as a Callable and turns its outcome into an HttpResult. On failure the
 * result carries the data store's error message; on success it carries the stored init data and
 * hands the result's extra field to the cache manager.
 */
package app.ralnezo.core;

import app.ralnezo.core.CacheManager;
import app.ralnezo.core.InitDataStore;
import app.ralnezo.core.net.HttpResult;

import java.util.concurrent.Callable;

public final class InitTask implements Callable<HttpResult> {

    public CacheManager cacheManager;
    public long timeout;

    public InitTask(CacheManager cacheManager, long timeout) {
        this.cacheManager = cacheManager;
        this.timeout = timeout;
    }

    @Override
    public final HttpResult call() {
        // Blocks for up to timeout, as passed to the init manager, before either branch runs.
        boolean result = cacheManager.initManager.init(timeout);
        InitDataStore dataStore = cacheManager.dataStore;
        if (!result) {
            String errorMessage = dataStore.getErrorMessage();
            HttpResult httpResult = new HttpResult(2, "1000");
            httpResult.message = "初始化失败：" + errorMessage;
            return httpResult;
        } else {
            // Defaults to an empty string so the success result never carries null data, even if
            // reading the preferences throws.
            String initData = "";
            try {
                initData = dataStore.preferences.getString("init_data", "");
            } catch (Exception e) {
            }
            HttpResult httpResult = new HttpResult(1, "0000");
            httpResult.data = initData;
            // extra is read from a freshly built result, so cacheResult gets whatever value the
            // HttpResult constructor leaves there.
            String extra = httpResult.extra;
            cacheManager.cacheResult(extra);
            return httpResult;
        }
    }

}

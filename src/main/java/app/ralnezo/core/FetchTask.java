/*
 * Chains the two wake-up steps, in order, on whichever thread runs it: parseTask.call produces the
 * XAppData, and it is passed straight to notifyTask.deliver. An exception while parsing skips
 * delivery.
 */
package app.ralnezo.core;

import com.ralnezo.model.XAppData;

/**
 * Runs on the SDK's background thread: parses the wake-up link, then hands the result to the
 * notify task.
 */
public final class FetchTask implements Runnable {

    public final WakeUpParseTask parseTask;
    public final WakeUpNotifyTask notifyTask;

    public FetchTask(WakeUpParseTask parseTask, WakeUpNotifyTask notifyTask) {
        this.parseTask = parseTask;
        this.notifyTask = notifyTask;
    }

    @Override
    public void run() {
        XAppData data = parseTask.call();
        notifyTask.deliver(data);
    }
}

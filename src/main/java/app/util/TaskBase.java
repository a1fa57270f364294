/*
 * Outer holder with no members of its own; all the work lives in the nested Task.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

/**
 * Holder of {@link Task}, the base of the carrier auth tasks in app.auth.task.
 */
public class TaskBase {

    /**
     * A unit of work run on a background thread with the context and arguments it was created
     * with; subclasses do the work in run().
     */
    public abstract static class Task implements Runnable {

        public final Context context;
        public final Bundle bundle;

        /**
         * The references are stored as given, so later changes to the same Bundle are visible
         * inside run().
         */
        public Task(Context context, Bundle bundle) {
            this.context = context;
            this.bundle = bundle;
        }

        @Override
        public abstract void run();
    }
}

/*
 * Keeps one process-wide counter that beforeMeasure raises and afterMeasure lowers, so nested
 * passes need one end call per start and isMeasuring stays true until the outermost pass ends.
 */
package common.util;

/**
 * Hooks the gift overlay's root layout calls around its first size query. They keep a depth count
 * so code can tell whether a layout is being measured by the overlay at that moment.
 */
public class ViewUtil {

    public static int measureDepth = 0;

    /** Marks the start of a measure pass of an overlay layout. */
    public static void beforeMeasure() {
        measureDepth++;
    }

    /** Marks the end of the pass begun by {@link #beforeMeasure()}. */
    public static void afterMeasure() {
        // The floor at zero keeps an unmatched afterMeasure from pushing the count negative, which
        // would hide the next pass from isMeasuring.
        if (measureDepth > 0) {
            measureDepth--;
        }
    }

    /** True while an overlay layout is between beforeMeasure and afterMeasure. */
    public static boolean isMeasuring() {
        return measureDepth > 0;
    }
}

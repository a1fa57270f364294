/*
 * Receives download progress for one URL as a whole-number percentage, then completion.
 */
package app.image.loader;

public interface ProgressCallback {
    void onPercent(int percentage);

    void onComplete();
}

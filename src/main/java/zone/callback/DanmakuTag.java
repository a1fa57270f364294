package zone.callback;

/**
 * Page listener of the full-screen video feed's layout manager: told when a page is released and
 * when a page is selected.
 */
public interface DanmakuTag {

    /** A page left the screen; isNext tells whether the feed moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** The page at position settled as the only one shown. */
    void onPageSelected(int position);
}

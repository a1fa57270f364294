// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator, not served by
// the registry), written from the app's callers.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator hosts: it is told when it is attached or detached and follows the pager's
 * scroll, selection and scroll-state events.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator's children after its data changed. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

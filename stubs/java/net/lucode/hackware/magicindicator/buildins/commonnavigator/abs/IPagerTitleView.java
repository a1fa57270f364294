// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator, not served by
// the registry), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator. onEnter/onLeave report how far the page is towards becoming
 * (or ceasing to be) the current one, from 0 to 1.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

/*
 * Pager tab title that blends between the normal and selected colors and scales between minScale
 * and full size while the pager scrolls, driven by the indicator's onEnter and onLeave callbacks.
 */
package app.ui.common;

import android.content.Context;

import app.config.FormatUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorScaleTextView extends SimplePagerTitleView
{

    public float minScale = 0.9f;

    public ColorScaleTextView(Context context)
    {
        super(context);
    }

    public float getMinScale()
    {
        return minScale;
    }

    @Override
    public void onEnter(int leavePosition, int enterPosition, float leavePercent, boolean leftToRight)
    {
        setTextColor(FormatUtil.evaluateColor(leavePercent, mNormalColor, mSelectedColor));
        // The entering tab grows from minScale to 1: with 0.9 and leavePercent 0.5, the scale is
        // 0.95.
        setScaleX(minScale + (1 - minScale) * leavePercent);
        setScaleY(minScale + (1 - minScale) * leavePercent);
    }

    @Override
    public void onLeave(int leavePosition, int enterPosition, float leavePercent, boolean leftToRight)
    {
        setTextColor(FormatUtil.evaluateColor(leavePercent, mSelectedColor, mNormalColor));
        // The leaving tab shrinks from 1 toward minScale, so halfway through a swipe both tabs sit
        // at 0.95.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }
}

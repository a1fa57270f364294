package app.ui.common;

import android.content.Context;

import app.config.FormatUtil;

public class ColorScaleTextView extends i.a.a.a.d.a.e.a
{

    /**
     * Smallest text scale, reached at the far end of each transition.
     */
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
    public void b(int leavePosition, int enterPosition, float leavePercent, boolean leftToRight)
    {
        setTextColor(FormatUtil.evaluateColor(leavePercent, b, a));
        // As leavePercent goes from 0 to 1, scale rises from minScale to 1. With 0.9 at 0.5 it
        // gives 0.95.
        setScaleX(minScale + (1 - minScale) * leavePercent);
        setScaleY(minScale + (1 - minScale) * leavePercent);
    }

    @Override
    public void d(int leavePosition, int enterPosition, float leavePercent, boolean leftToRight)
    {
        setTextColor(FormatUtil.evaluateColor(leavePercent, a, b));
        // The reverse: scale falls from 1 to minScale, also 0.95 at 0.5. Color interpolates the
        // other way.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }
}

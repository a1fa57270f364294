/*
 * Animator listener for the spinning part of SendImgProgressView: it stores the spin value, wraps
 * percent back to 0 once it passes 100 and posts a redraw.
 */
package app.ui.common;

import android.animation.ValueAnimator;

import com.lanlelia.commonlib.view.SendImgProgressView;

public class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener
{

    public final SendImgProgressView progressView;

    public SpinnerUpdateListener(SendImgProgressView progressView)
    {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        float value = (Float) progressView.spinAnimator.getAnimatedValue();
        progressView.spinValue = value;
        // Only values above 100 wrap: 101 becomes 0, while exactly 100 is kept.
        if (progressView.percent > 100)
        {
            progressView.percent = 0;
        }
        //请求重新绘制,刷新UI,invalidate()只能在主线程调用
        progressView.postInvalidateOnAnimation();
    }
}

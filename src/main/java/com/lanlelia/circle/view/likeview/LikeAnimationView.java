/*
 * Plays a like burst in which the like image scales up with overshoot while CircleView draws an
 * expanding ring and DotsView pushes six dots outward; the whole view then hides itself. The
 * constructor inflates the layout into this FrameLayout and finds the three children.
 * playAnimation resets them to their start state and drives them with five animators in one
 * AnimatorSet. It re-enables the image when the set ends.
 */
package com.lanlelia.circle.view.likeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * 点赞的动画效果
 */
public class LikeAnimationView extends FrameLayout {

    /**
     * These interpolators keep no per-animation state, so one static instance of each serves every
     * view.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE_INTERPOLATOR
            = new AccelerateDecelerateInterpolator();
    public static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);

    public ImageView likeImage;
    public CircleView circleView;
    public DotsView dotsView;

    public AnimatorSet animatorSet;

    public LikeAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_like_button, this, true);

        likeImage = findViewById(R.id.ivLike);
        circleView = findViewById(R.id.vCircle);
        dotsView = findViewById(R.id.vDotsView);
    }

    public void playAnimation() {
        likeImage.setImageResource(R.drawable.ic_like);
        // 添加点击状态
        likeImage.setEnabled(false);
        // 取消之前的动画
        likeImage.animate().cancel();
        // Scale and progress are reset first, so a repeat play starts from nothing rather than
        // from the last frame.
        likeImage.setScaleX(0);
        likeImage.setScaleY(0);
        circleView.setInnerCircleRadiusProgress(0);
        circleView.setOuterCircleRadiusProgress(0);
        dotsView.setCurrentProgress(0);

        animatorSet = new AnimatorSet();

        // 创建属性动画
        ObjectAnimator outerCircleAnimator = ObjectAnimator.ofFloat(circleView, "outerCircleRadiusProgress", 0.0f, 1f);
        // The inner radius runs 100 ms longer than the outer, so the ring shows while the outer
        // leads and closes when the inner reaches 1 at 650 ms.
        outerCircleAnimator.setDuration(550);
        outerCircleAnimator.setStartDelay(0);
        outerCircleAnimator.setInterpolator(DECELERATE_INTERPOLATOR);

        ObjectAnimator innerCircleAnimator = ObjectAnimator.ofFloat(circleView, "innerCircleRadiusProgress", 0.0f, 1f);
        innerCircleAnimator.setDuration(650);
        innerCircleAnimator.setStartDelay(0);
        innerCircleAnimator.setInterpolator(DECELERATE_INTERPOLATOR);

        ObjectAnimator starScaleYAnimator = ObjectAnimator.ofFloat(likeImage, ImageView.SCALE_Y, 0.2f, 1f);
        // Tension 4 carries the scale past 1 before it settles.
        starScaleYAnimator.setDuration(550);
        starScaleYAnimator.setStartDelay(0);
        starScaleYAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator starScaleXAnimator = ObjectAnimator.ofFloat(likeImage, ImageView.SCALE_X, 0.2f, 1f);
        starScaleXAnimator.setDuration(550);
        starScaleXAnimator.setStartDelay(0);
        starScaleXAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator dotsAnimator = ObjectAnimator.ofFloat(dotsView, "currentProgress", 0, 1f);
        dotsAnimator.setDuration(850);
        // Dots start at 100 ms and end at 950 ms, the latest of the five, so the end listener
        // fires after them.
        dotsAnimator.setStartDelay(100);
        dotsAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);

        animatorSet.playTogether(
                outerCircleAnimator,
                innerCircleAnimator,
                starScaleYAnimator,
                starScaleXAnimator,
                dotsAnimator);
        // 动画结束
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view ends GONE and playAnimation never makes it visible, so a caller has to
                // show it again before the next play.
                likeImage.setEnabled(true);
                setVisibility(GONE);
            }
        });
        // 执行动画
        animatorSet.start();

    }

}

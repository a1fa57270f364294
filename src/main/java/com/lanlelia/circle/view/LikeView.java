/*
 * Overlay that turns touches on a video page into gestures. A single tap pauses or resumes the
 * player, a double tap floats a tilted heart up from the touch point and likes the post, and a
 * long press opens the post's menu dialog. Every touch goes to a GestureDetector. The callback set
 * through setCallBack is cast to PostLikeListener to supply the fragment, post and binding the
 * gestures act on. The animator counter links the two tap paths: while any heart is still
 * animating, single taps do not toggle playback.
 */
package com.lanlelia.circle.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.FragmentVideoDouyinModeBinding;
import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;

import app.zone.ui.PostLikeListener;
import app.zone.media.LikeInterpolator;

import java.util.Random;

public class LikeView extends RelativeLayout {

    public Context context;
    public GestureDetector gestureDetector;
    /**
     * Candidate tilts for a heart; nextInt(4) yields 0 to 3, so the tilt is -35, -25, 0 or 25
     * degrees.
     */
    public float[] rotationAngles = {-35f, -25f, 0f, 25f, 35f};
    /**
     * Uptimes of the last two down events, oldest first, used to spot a second tap within 500 ms.
     */
    public long[] clickTimes = new long[2];
    /**
     * Number of heart animations still running; raised when one starts and lowered when it ends.
     */
    public int animator = 0;
    public LikeListener likeListener;

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            if (likeListener != null) {
                PostLikeListener callback = (PostLikeListener) likeListener;
                VideoDouYinModeListFragment fragment = callback.listener.fragment;
                // Reads the fragment's current position, which the layout manager updates when
                // scrolling settles on a new page.
                MsPostDTO item = (MsPostDTO) fragment.adapter.getItem(fragment.currentPosition);
                new ZoneItemMenuBottomDialog(item)
                        .show(fragment.getChildFragmentManager(), "ZoneItemMenuBottomDialog");
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (likeListener != null) {
                if (animator <= 0) {
                    PostLikeListener callback = (PostLikeListener) likeListener;
                    VideoDouYinModeListFragment fragment = callback.listener.fragment;
                    FragmentVideoDouyinModeBinding binding = (FragmentVideoDouyinModeBinding) fragment.mBinding;
                    // toggle playback; show the pause icon with a short zoom-in when pausing
                    if (fragment.playerManager.isPlaying()) {
                        fragment.playerManager.pause();
                        binding.pauseIcon.setVisibility(View.VISIBLE);
                        // The icon fades in while shrinking from 6x to 2x over 150 ms.
                        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.pauseIcon, "alpha", 0.1f, 0.8f);
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.pauseIcon, "scaleX", 6.0f, 2.0f);
                        scaleX.setInterpolator(new DecelerateInterpolator());
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.pauseIcon, "scaleY", 6.0f, 2.0f);
                        scaleY.setInterpolator(new DecelerateInterpolator());
                        ObjectAnimator.ofFloat(binding.pauseIcon, "scaleX", 1.5f, 2.0f);
                        ObjectAnimator.ofFloat(binding.pauseIcon, "scaleY", 1.5f, 2.0f);
                        AnimatorSet set = new AnimatorSet();
                        set.setDuration(150L);
                        set.play(alpha).with(scaleX).with(scaleY);
                        set.start();
                    } else {
                        fragment.playerManager.resume();
                        binding.pauseIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Shifts the older time left and records now: with downs at 1000 and 1400 ms,
            // clickTimes becomes {1000, 1400}, and 1000 >= 1400 - 500 raises a heart.
            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
            clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
            // Each down compares only with the one before it, so a rapid third or fourth tap
            // raises another heart.
            if (clickTimes[0] >= SystemClock.uptimeMillis() - 500) {
                ImageView imageView = new ImageView(context);
                // A 300 px square placed so its horizontal centre and bottom edge sit at the touch
                // point.
                LayoutParams params = new LayoutParams(300, 300);
                params.leftMargin = (int) (e.getX() - 150);
                params.topMargin = (int) (e.getY() - 300);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_home_like_after));
                imageView.setLayoutParams(params);
                imageView.bringToFront();

                addView(imageView);

                // A single-value animator with zero duration, so the heart snaps straight to the
                // chosen tilt.
                ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView, "rotation", rotationAngles[new Random().nextInt(4)]);
                rotation.setInterpolator(new LikeInterpolator(LikeView.this));
                rotation.setStartDelay(0L);
                rotation.setDuration(0L);

                AnimatorSet set = new AnimatorSet();
                // Timeline in ms: from 0 to 100 the heart scales from 2 to 0.9 and fades in, and
                // from 150 to 200 it settles to 1. From 400 it rises 600 px until 1200, fades out
                // by 700 and grows to 3x by 1100.
                AnimatorSet.Builder builder = set.play(createPropertyAnimator(imageView, "scaleX", 2.0f, 0.9f, 100L, 0L))
                        .with(createPropertyAnimator(imageView, "scaleY", 2.0f, 0.9f, 100L, 0L))
                        .with(rotation)
                        .with(createAlphaAnimator(imageView, 0.0f, 1.0f, 100L, 0L))
                        .with(createPropertyAnimator(imageView, "scaleX", 0.9f, 1.0f, 50L, 150L))
                        .with(createPropertyAnimator(imageView, "scaleY", 0.9f, 1.0f, 50L, 150L))
                        .with(createPropertyAnimator(imageView, "translationY", 0f, -600f, 800L, 400L))
                        .with(createAlphaAnimator(imageView, 1.0f, 0f, 300L, 400L))
                        .with(createPropertyAnimator(imageView, "scaleX", 1.0f, 3.0f, 700L, 400L))
                        .with(createPropertyAnimator(imageView, "scaleY", 1.0f, 3.0f, 700L, 400L))
                ;
                set.start();
                animator++;

                // Added after start, the listener still gets the end event, which removes the
                // heart and lowers the counter.
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        removeViewInLayout(imageView);
                        animator--;
                    }
                });

                if (likeListener != null) {
                    PostLikeListener callback = (PostLikeListener) likeListener;
                    // a double tap likes the post unless it is already liked
                    if (!callback.post.star) {
                        callback.binding.likeButton.performClick();
                    }
                }
            }

            return true;
        }

    };

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the whole gesture coming here, including moves and
        // ups, and none of it reaches views underneath.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Linear animator on any float property with the given duration and delay; the boxed arguments
     * are unboxed, so a null one throws.
     */
    private ObjectAnimator createPropertyAnimator(View imageView, String type, Float startValue, Float endValue, Long duration, Long startDelay) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView, type, startValue, endValue);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setStartDelay(startDelay);
        rotation.setDuration(duration);
        return rotation;
    }

    /**
     * Same as createPropertyAnimator with the property fixed to alpha.
     */
    private ObjectAnimator createAlphaAnimator(View imageView, Float startValue, Float endValue, Long duration, Long startDelay) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView, "alpha", startValue, endValue);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setStartDelay(startDelay);
        rotation.setDuration(duration);
        return rotation;
    }

    public void setCallBack(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * A type with no methods; the gesture callbacks cast it to PostLikeListener to reach their
     * data.
     */
    public interface LikeListener {
    }
}

/*
 * All three callbacks are empty, so page changes reach no code through this listener.
 */
package main.listener.channel;

import androidx.viewpager.widget.ViewPager;

import com.lanlelia.ms.ui.video.VideoFragment;

/**
 * Page listener of the video tab's channel pager. Like the discover tab's listener it acts on
 * nothing: the indicator follows the pager through its own binding.
 */
public class ChannelPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The fragment argument is not kept.
     */
    public ChannelPageChangeListener(VideoFragment fragment) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}

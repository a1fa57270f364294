/*
 * Hosts a two-page pager: page 0 is the swipe video feed built from the VideoExtraData extra, page
 * 1 is the profile of userId. Through PlaybackCallback, onTimeChanged switches the profile to
 * another user and onFinished moves to it, while back presses and BackEvent return to the feed.
 * Gift events from EventBus drive the GiftOverlayManager, which is dismissed on destroy.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.VideoExtraData;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;
import com.lanlelia.circle.ui.fragment.ZonePersonalDetailsFragment;
import com.lanlelia.circle.utils.adapter.BaseFragmentPagerAdapter;
import com.lanlelia.circle.view.smoothViewPager.SmoothViewPager;
import com.lanlelia.commonlib.base.BaseActivity;

import gift.overlay.GiftOverlayManager;
import gift.overlay.GiftQueueEntry;
import com.app.zone.event.BackEvent;
import zone.callback.PlaybackCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 滑动翻页界面
 */
public class FullScreenVideoLisActivity extends BaseActivity implements PlaybackCallback {
    public SmoothViewPager viewPager;

    public VideoPagerAdapter pagerAdapter;
    public VideoExtraData extraData;
    /**
     * Starts as extraData.userId and is replaced by onTimeChanged; page 1's fragment and its item
     * id both come from it.
     */
    public Long userId;


    @Override
    public void onTimeChanged(Long userId) {
        this.userId = userId;
        // The stored tag at index 1 is removed and the adapter notified, so page 1, whose item id
        // is the new userId, can be built again for that user.
        pagerAdapter.fragmentTags.removeAt(1);
        pagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onFinished() {
        viewPager.setCurrentItem(1);
    }

    /**
     * 开启界面
     */
    public static void start(@NonNull Context context, VideoExtraData extraData) {
        Intent starter = new Intent(context, FullScreenVideoLisActivity.class);
        starter.putExtra("videoExtraData", extraData);
        context.startActivity(starter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video_list);
        EventBus.getDefault().register(this);
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new VideoPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        extraData = (VideoExtraData) getIntent().getSerializableExtra("videoExtraData");
        userId = extraData.userId;
    }

    @Override
    public void onBackPressed() {
        // Back from the profile page scrolls to the feed; only on the feed does it leave the
        // activity.
        if (viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The overlay is dismissed before the event bus is left, so it does not outlive the
        // activity.
        GiftOverlayManager.getInstance(this).dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(GiftQueueEntry giftQueueEntry) {
        GiftOverlayManager overlayManager = GiftOverlayManager.getInstance(this);
        // A count of 0 adds the entry's gift to the overlay queue; any other count asks the
        // overlay to remove itself once its queue is empty.
        switch (giftQueueEntry.count) {
            case 0:
                overlayManager.addGiftQueue(giftQueueEntry.gift);
                break;
            default:
                overlayManager.removeWhenEmpty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchViewPager(BackEvent event) {
        viewPager.setCurrentItem(0, true);
    }

    /**
     * 视频切换的适配器
     */
    public class VideoPagerAdapter extends BaseFragmentPagerAdapter {
        public VideoPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // getCount is 2, so the final return is reached only for positions outside 0 and 1.
            if (position == 0) {
                return VideoDouYinModeListFragment.newInstance(extraData);
            } else if (position == 1) {
                return ZonePersonalDetailsFragment.newInstance(userId);
            }
            return VideoDouYinModeListFragment.newInstance(extraData);
        }

        @Override
        public long getItemId(int position) {
            // Page 1's id is userId, so a new user gives a new id; page 0 keeps the base adapter's
            // id.
            if (position == 0) {
                return super.getItemId(position);
            }
            return userId;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


}

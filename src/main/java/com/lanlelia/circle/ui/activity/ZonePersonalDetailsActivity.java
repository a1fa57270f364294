/*
 * Hosts the user details fragment in a single container and listens on the default EventBus while
 * it is alive. onCreate registers with the bus before it adds the fragment. onDestroy dismisses
 * this activity's gift overlay and then unregisters. GiftQueueEntry events feed or drain the
 * GiftOverlayManager.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lanlelia.circle.R;
import com.lanlelia.circle.ui.fragment.ZonePersonalDetailsFragment;
import com.lanlelia.commonlib.base.BaseActivity;

import app.common.StringUtils;

import com.app.zone.event.BackEvent;
import gift.overlay.GiftOverlayManager;
import gift.overlay.GiftQueueEntry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows ZonePersonalDetailsFragment for the user id passed to start, and closes on any
 * BackEvent.
 */
public class ZonePersonalDetailsActivity extends BaseActivity {


    public static void start(Context context, Long userId) {
        // Returns silently when a details screen or FullScreenVideoLisActivity already exists, so
        // the caller gets no sign that the launch was skipped.
        if (StringUtils.isActivityExists(ZonePersonalDetailsActivity.class)) {
            return;
        }
        if (StringUtils.isActivityExists(FullScreenVideoLisActivity.class)) {
            return;
        }
        Intent starter = new Intent(context, ZonePersonalDetailsActivity.class);
        starter.putExtra("id", userId);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        EventBus.getDefault().register(this);

        FrameLayout fragmentContainerViewTag = (FrameLayout) findViewById(R.id.fragment_container_view_tag);
        // When the "id" extra is absent, the fragment receives -1.
        ZonePersonalDetailsFragment fragment = ZonePersonalDetailsFragment.newInstance(getIntent().getLongExtra("id", -1L));
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container_view_tag, fragment)
                .commit();

    }

    @Override
    public void onDestroy() {
        // The overlay manager is looked up for this activity, so it is dismissed before the
        // superclass tears the activity down.
        GiftOverlayManager.getInstance(this).dismiss();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(GiftQueueEntry event) {
        GiftOverlayManager giftOverlayManager = GiftOverlayManager.getInstance(this);
        // A count of 0 queues the entry's gift. Any other count asks the manager to remove the
        // overlay once its queue is empty.
        if (event.count == 0) {
            giftOverlayManager.addGiftQueue(event.gift);
        } else {
            giftOverlayManager.removeWhenEmpty();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(BackEvent event) {
        finish();
    }
}

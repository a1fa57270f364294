/*
 * One shared span-click handler that opens ZoneTagFilteringActivity for the tapped topic tag,
 * using the clicked view's context; the private constructor leaves INSTANCE as the only instance.
 */
package app.zone.adapter;

import android.view.View;

import com.lanlelia.circle.bean.MsTopicTagDO;
import com.lanlelia.circle.ui.activity.ZoneTagFilteringActivity;
import com.lanlelia.circle.view.ZoneItemSpanView;

public final class TagClickListener implements ZoneItemSpanView.OnSpanClickListener {
    public static final TagClickListener INSTANCE = new TagClickListener();

    @Override
    public final void onSpanClick(View v, MsTopicTagDO msTopicTagDO) {
        ZoneTagFilteringActivity.start(v.getContext(), msTopicTagDO);
    }

    private TagClickListener() {
    }
}

/*
 * Forwards a tap on a classify menu item to the content adapter's listener, passing the tapped
 * position and the ZoneMenuFunctionBean stored at that position in recyclerAdapter's data.
 */
package app.zone.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlelia.circle.bean.ZoneMenuFunctionBean;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchClassifyContentAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ClassifyItemClickListener implements OnItemClickListener {
    public final ZoneVlItemSearchClassifyContentAdapter contentAdapter;
    public final BaseQuickAdapter recyclerAdapter;

    public ClassifyItemClickListener(ZoneVlItemSearchClassifyContentAdapter contentAdapter, BaseQuickAdapter recyclerAdapter) {
        this.contentAdapter = contentAdapter;
        this.recyclerAdapter = recyclerAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // With no listener set, the tap is ignored.
        if (contentAdapter.listener != null) {
            // The cast assumes recyclerAdapter holds ZoneMenuFunctionBean entries; a position
            // outside its data throws IndexOutOfBoundsException.
            contentAdapter.listener.onMenuSelected(position, (ZoneMenuFunctionBean) recyclerAdapter.getData().get(position));
        }
    }
}

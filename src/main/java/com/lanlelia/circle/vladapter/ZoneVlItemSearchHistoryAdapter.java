/*
 * Renders a single search-history section. The adapter is built with a one-element list, so one
 * row is bound; that row fills a float layout with keyword chips and wires a clear button. Tapping
 * a chip posts the keyword in a JsonHolder on the default EventBus, leaving the search to whatever
 * subscriber receives it. The close icon opens a confirmation dialog whose result goes to
 * HintDialogListener.
 */
package com.lanlelia.circle.vladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import app.zone.adapter.HintDialogListener;
import app.model.JsonHolder;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class ZoneVlItemSearchHistoryAdapter extends BaseVlayoutAdapter {


    public ZoneVlItemSearchHistoryAdapter() {
        // The single empty-string item only makes the adapter bind one row; bindItem never reads
        // its value.
        super(new LinearLayoutHelper(), R.layout.zone_vitem_search_history, Collections.singletonList(""));
    }

    @Override
    public void bindItem(BaseViewHolder helper, Object item, int position, int viewType) {
        bindHistoryTags(helper);

    }

    public void bindHistoryTags(BaseViewHolder helper) {
        QMUIFloatLayout floatLayout = helper.getView(R.id.floatLayout);
        // Existing chips are removed first, so rebinding a recycled row does not add duplicates.
        floatLayout.removeAllViews();
        // The chip texts come from the fixed two-entry list built here, shown in insertion order.
        ArrayList<String> datas = new ArrayList<>();
        datas.add("周雨桐");
        datas.add("木子");


        for (String data : datas) {
            // Each chip reuses the hot-user chip layout and is inflated without a parent before
            // being added to the float layout.
            View itemView = LayoutInflater.from(context).inflate(R.layout.zone_view_hot_user_layout, null);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            tv_title.setText(data);
            tv_title.setOnClickListener(v -> onHistoryKeywordClick(data, v));
            floatLayout.addView(itemView);
        }
        ImageView iv_close = helper.getView(R.id.iv_close);
        iv_close.setOnClickListener(this::showClearHistoryDialog);

    }

    /**
     * Wraps the keyword in a new JsonHolder and posts it on the default EventBus.
     */
    public static void onHistoryKeywordClick(String keyword, View view) {
        JsonHolder jsonHolder = new JsonHolder();
        jsonHolder.json = keyword;
        EventBus.getDefault().post(jsonHolder);
    }

    /**
     * Builds a dialog with cancel and confirm buttons, the hint title and a delete-all-history
     * question. It shows the dialog through the activity's support fragment manager, tagged with
     * the dialog's simple class name. context must be a FragmentActivity or the cast throws
     * ClassCastException.
     */
    public void showClearHistoryDialog(View view) {
        ZoneSimpleHintDialog.Builder builder = new ZoneSimpleHintDialog.Builder();
        builder.setCancelText(context.getString(R.string.common_text_cancel));
        builder.arguments.putString("content", "确定删除全部的历史记录？");
        builder.setTitle(context.getString(R.string.zone_dialog_hint));
        builder.setSubmitText(context.getString(R.string.common_text_confirm));
        builder.setShowCancelButton(true);
        builder.listener = HintDialogListener.INSTANCE;
        ZoneSimpleHintDialog hintDialog = builder.build();
        hintDialog.show(((FragmentActivity) (context)).getSupportFragmentManager(), ZoneSimpleHintDialog.class.getSimpleName());

    }

    /**
     * Closes the dialog passed in.
     */
    public static void dismissDialog(ZoneSimpleHintDialog zoneSimpleHintDialog) {
        zoneSimpleHintDialog.dismiss();
    }
}

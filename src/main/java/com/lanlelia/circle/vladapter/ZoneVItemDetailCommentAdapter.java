/*
 * Binds comment rows in a vlayout list. Each row shows the commenter's avatar, nickname, formatted
 * creation time and text, with a divider above every row except the first. bindItem delegates to
 * bindComment, and every position reports the same constant view type.
 */
package com.lanlelia.circle.vladapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostCommentDTO;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

import app.image.loader.GlideImageLoader;

import zone.common.TimeUtils;

import java.util.List;
import com.alibaba.android.vlayout.LayoutHelper;

public class ZoneVItemDetailCommentAdapter extends BaseVlayoutAdapter<MsPostCommentDTO> {

    public ZoneVItemDetailCommentAdapter(LayoutHelper helper, List<MsPostCommentDTO> data) {
        super(helper, R.layout.zone_vitem_detail_comment, null);
    }


    @Override
    public void bindItem(BaseViewHolder holder, MsPostCommentDTO item, int position, int viewType) {
        bindComment(holder, item, position);
    }

    public void bindComment(BaseViewHolder holder, MsPostCommentDTO item, int position) {
        try {
            // The first comment has no divider line above it
            if (position == 0) {
                holder.setGone(R.id.v_line, true);
            }else {
                // Set explicitly because holders are recycled: a holder first bound at position 0
                // would otherwise stay without its divider.
                holder.setGone(R.id.v_line, false);
            }
            GlideImageLoader.getInstance().loadContextWithFlags(context, holder.getView(R.id.iv_img), item.user.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar, true);

            holder.setText(R.id.tv_name, item.user.nickName);
            holder.setText(R.id.tv_time, TimeUtils.formatTime(item.comment.gmtCreate,true));
            holder.setText(R.id.tv_comment, item.comment.content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 12;
    }

}

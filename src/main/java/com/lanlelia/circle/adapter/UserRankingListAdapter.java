/*
 * Renders ranking rows from MsRankBean items, showing the owner's nickname, level, avatar and a
 * rank number derived from the row position. listType switches two behaviors: types "1" and "2"
 * hide the distance line, and a row click opens post details for type "1" or the owner's personal
 * page otherwise.
 */
package com.lanlelia.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsRankBean;
import com.lanlelia.circle.databinding.ItemUserRankingListBinding;
import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;

import app.image.loader.GlideImageLoader;

import java.util.List;

public class UserRankingListAdapter extends BaseQuickAdapter<MsRankBean, BaseDataBindingHolder<ItemUserRankingListBinding>> {
    public String listType;
    /**
     * Added to the adapter position to get the displayed rank: position 0 shows 3, position 1
     * shows 4.
     */
    public int rankOffset=3;  // 排名偏移量

    public UserRankingListAdapter(List<MsRankBean> data,String listType) {
        super(R.layout.item_user_ranking_list,null);
        this.listType=listType;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemUserRankingListBinding> holder, MsRankBean item) {
        // Any exception while binding, such as a null ownerUser or null listType, is printed and
        // swallowed, leaving the row partly filled.
        try{
            ItemUserRankingListBinding binding = holder.getBinding();
            if (binding!=null){
                binding.nickNameTextView.setText(item.ownerUser.nickName);
                binding.rankTextView.setText(holder.getAdapterPosition()+rankOffset+"");
                binding.levelTextView.setText("LV."+item.ownerUser.level);
                // Only types other than "1" and "2" get the gap-to-previous text, built from
                // ownerUser.diffAmount.
                if (!listType.equals("1")){
                    if (!listType.equals("2")){
                        binding.distanceTextView.setText("距离上一名还差"+item.ownerUser.diffAmount);
                    }
                }
                GlideImageLoader.getInstance().loadForContextSized(getContext(),binding.avatarImageView,item.ownerUser.avatar,R.drawable.default_useravatar);
                /** 列表展示不同 */
                if (listType.equals("1")){
                    binding.distanceTextView.setVisibility(View.GONE);
                }else if (listType.equals("2")){
                    binding.distanceTextView.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(v -> {
                    onItemClick(holder,item,v);
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Type "1" opens ZoneDetailActivity with postBuyRecordDO.postId cast to long; every other type
     * opens ZonePersonalDetailsActivity for ownerUser.id.
     */
    public void onItemClick(BaseDataBindingHolder<ItemUserRankingListBinding> holder, MsRankBean item, View v) {
        if (listType.equals("1")){
            ZoneDetailActivity.start(holder.itemView.getContext(),(long) item.postBuyRecordDO.postId,false);
        }else {
            ZonePersonalDetailsActivity.start(holder.itemView.getContext(),item.ownerUser.id);
        }
    }

}

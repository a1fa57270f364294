/*
 * Shows blocked users as rows with avatar, gender-styled age tag, level, name and signature, plus
 * an unblock button on each row. The owner must assign the activity field before rows are bound:
 * onBindItem casts it to MineBlackListActivity, and the button's click passes the adapter's items,
 * the row position and the tapped view to unblockUser. applyGenderStyle applies one icon, colour
 * and background set so that every gender branch styles the same three views.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemBlackListLayoutBinding;
import com.lanlelia.ms.ui.mine.activity.MineBlackListActivity;

import app.config.FormatUtil;
import app.image.loader.GlideImageLoader;
import app.ui.util.ResourceUtils;

public class MineBlackListAdapter extends BaseBindAdapter {

    /**
     * Screen that performs the unblock; it stays null until the owner sets it, and it is read
     * again on each bind.
     */
    public BlackListHost activity = null;

    public MineBlackListAdapter(Context context, ObservableArrayList<AuthUser> items) {
        super(context, null);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void applyGenderStyle(ItemBlackListLayoutBinding b,
                                     @DrawableRes    int iconRes,
                                     @ColorRes       int colorRes,
                                     @DrawableRes    int bgRes) {
        // The gender icon is tinted with the same colour the age text gets below.
        b.imgSex.setImageDrawable(ResourceUtils.getTintedDrawable(context, iconRes, colorRes));

        b.tvAge.setTextColor(ResourceUtils.getColor( colorRes));

        b.tvAgeBg.setBackground(context.getDrawable( bgRes));
    }
    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        ItemBlackListLayoutBinding itemBinding = (ItemBlackListLayoutBinding) binding;
        AuthUser model = (AuthUser) item;
        // Any host that is not a MineBlackListActivity throws ClassCastException here. A null host
        // passes the cast, but a later tap on the button would then throw NullPointerException.
        MineBlackListActivity host = (MineBlackListActivity) this.activity;
        // The click lambda captures this list and the bind-time position, so a tap reports the
        // index the row had when it was last bound.
        ObservableArrayList currentItems = this.items;
        itemBinding.tvUnblockSingle.setOnClickListener(v->host.unblockUser(currentItems,position,v));
        GlideImageLoader.getInstance().loadContext(this.context, itemBinding.imgPortrait, model.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar);
        // Sex values 0 and 1 both get the blue male style and 2 gets the female style; any other
        // value calls no style, leaving the gender views as they were.
        if (model.sex==0){
            this.applyGenderStyle(itemBinding, R.drawable.icon_gender_male,
                    R.color.color_blue, R.drawable.zone_level_tag_blue_bg
            );
        }else if (model.sex==1){
            this.applyGenderStyle(itemBinding, R.drawable.icon_gender_male,
                    R.color.color_blue, R.drawable.zone_level_tag_blue_bg
            );
        }else if (model.sex==2){
            this.applyGenderStyle(itemBinding, R.drawable.icon_gender_female,
                    R.color.common_tab_select_text_color, R.drawable.zone_level_tag_bg
            );
        }

        // Level label, e.g. level 5 shows "LV.5".
        itemBinding.tvLevel.setText(new StringBuilder("LV.").append(model.level).toString());
        // The age view shows FormatUtil.formatDate of the birthday.
        itemBinding.tvAge.setText(FormatUtil.formatDate(model.birthday));
        itemBinding.tvName.setText(model.nickName);
        itemBinding.tvSignature.setText(model.personalSignature);

    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_black_list_layout;
    }
    /**
     * The screen that unblocks the user of a row. onBindItem casts it to MineBlackListActivity.
     */
    public interface BlackListHost {
        /** Unblocks the user at index in datas; view is the tapped button. */
        void unblockUser(ObservableArrayList datas, int index, android.view.View view);

    }
}

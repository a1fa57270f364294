/*
 * Shows related users as rows with name, avatar, gender-styled age tag, level, signature and VIP
 * badge; tapping a row opens that user's personal zone. onBindItem casts the binding and item,
 * then bindUser fills the views and installs the click listener. applyGenderStyle tints the gender
 * icon with the colour it also gives the age text, and sets the tag's background.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemMyRelationshipLayoutBinding;

import app.config.FormatUtil;
import app.image.loader.GlideImageLoader;
import app.ui.util.ResourceUtils;
import app.util.AppHelper;

public class MineRelationShipAdapter extends BaseBindAdapter {

    public MineRelationShipAdapter(Context context, ObservableArrayList<AuthUser> items) {
        super(context, null);
    }

    /**
     * Starts the personal details screen with this user's id; the tapped view is received but not
     * used.
     */
    public void openPersonalZone(AuthUser authUser, @NonNull View builderView) {
        ZonePersonalDetailsActivity.start(this.context,authUser.id);
    }

    public void bindUser(ItemMyRelationshipLayoutBinding b, AuthUser model) {



        b.tvName.setText(model.nickName);
        GlideImageLoader.getInstance().loadContextWithFlags(this.context, b.imgPortrait, model.avatar,R.drawable.default_useravatar,R.drawable.default_useravatar,true);
        // Sex values 1 and 0 get the blue male style and 2 the female style; any other value calls
        // no style and leaves the gender views from the previous bind.
        if (1==model.sex){
           this.applyGenderStyle(b, R.drawable.icon_gender_male,
                    R.color.color_blue, R.drawable.zone_level_tag_blue_bg
            );
        }else if (2==model.sex){
           this.applyGenderStyle(b, R.drawable.icon_gender_female,
                    R.color.common_tab_select_text_color, R.drawable.zone_level_tag_bg
            );
        }else if (model.sex==0){
           this.applyGenderStyle(b, R.drawable.icon_gender_male,
                    R.color.color_blue, R.drawable.zone_level_tag_blue_bg
            );
        }
        // The age view shows FormatUtil.formatDate of the birthday.
        b.tvAge.setText(FormatUtil.formatDate(model.birthday));
        // Level label, e.g. level 12 shows "LV.12".
        b.tvLevel.setText(new StringBuilder("LV.").append(model.level).toString());
        b.tvSignature.setText(model.personalSignature);
        // The badge view is updated from this user's VIP info on every bind.
        AppHelper.setVipBadge(model.getVipInfo(),b.imgMemberTag);
        // The listener captures this row's model, and each rebind replaces it, so a tap always
        // opens the user now shown in the row.
        b.getRoot().setOnClickListener(v->this.openPersonalZone(model,v));
    }

    /**
     * 统一根据性别应用样式。
     */
    public final void applyGenderStyle(ItemMyRelationshipLayoutBinding b,
                                     @DrawableRes    int iconRes,
                                     @ColorRes       int colorRes,
                                     @DrawableRes    int bgRes) {
        // 图标染色 + 应用
        Drawable original = context.getResources().getDrawable(iconRes, context.getTheme());
        // The icon is loaded with the context theme, then wrapped so DrawableCompat.setTint can
        // apply the gender colour.
        Drawable wrapped  = DrawableCompat.wrap(original);
        DrawableCompat.setTint(wrapped, ResourceUtils.getColor(colorRes));
        b.imgGender.setImageDrawable(wrapped);

        // 文字颜色
        b.tvAge.setTextColor(ResourceUtils.getColor(colorRes));

        // 背景
        b.tvAgeBg.setBackground(context.getDrawable(bgRes));
    }
    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        ItemMyRelationshipLayoutBinding itemBinding = (ItemMyRelationshipLayoutBinding) binding;
        AuthUser model = (AuthUser) item;
        bindUser(itemBinding, model);
    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_my_relationship_layout;
    }
}

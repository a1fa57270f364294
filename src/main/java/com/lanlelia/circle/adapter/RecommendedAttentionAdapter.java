/*
 * Binds each AuthUser in the list to one recommended-user row: avatar, follow and fan counts,
 * formatted birthday, nickname, signature and a checkbox that mirrors the item's isChecked.
 * convert picks a gender style from sex and hands it to bindUserTags, which tints the gender icon,
 * colors the age text and sets the tag background in one place.
 */
package com.lanlelia.circle.adapter;

import android.annotation.SuppressLint;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.login.bean.AuthUser;

import app.config.FormatUtil;
import app.image.loader.GlideImageLoader;
import app.ui.util.ResourceUtils;

import java.util.ArrayList;

public class RecommendedAttentionAdapter extends BaseQuickAdapter {
  public RecommendedAttentionAdapter(ArrayList<AuthUser> list) {
    super(R.layout.item_dialog_recommend_attention, list);
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, Object o) {
    // The adapter is raw, so items arrive as Object; any list element that is not an AuthUser
    // throws ClassCastException here.
    AuthUser data = (AuthUser) o;
    GlideImageLoader.getInstance().loadContext(getContext(),(ImageView) baseViewHolder.getView(R.id.iv_header), data.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar);
    // Sex 0 and 1 both get the male icon with blue color and background, and 2 gets the female
    // style; any other value skips styling, so a recycled row keeps its previous tags.
    if (data.sex == 0) {
      bindUserTags(baseViewHolder, R.drawable.icon_gender_male, R.color.color_blue, R.drawable.zone_level_tag_blue_bg);
    } else if (data.sex == 1) {
      bindUserTags(baseViewHolder, R.drawable.icon_gender_male, R.color.color_blue, R.drawable.zone_level_tag_blue_bg);
    } else if (data.sex == 2) {
      bindUserTags(baseViewHolder, R.drawable.icon_gender_female, R.color.common_tab_select_text_color, R.drawable.zone_level_tag_bg);
    }
    baseViewHolder.setText(R.id.tv_focus_num, data.followSize + "");
    baseViewHolder.setText(R.id.tv_fans_num, data.fansSize + "");
    baseViewHolder.setText(R.id.tv_age_sex, FormatUtil.formatBirthday(data.birthday));
    baseViewHolder.setText(R.id.tv_nick_name, data.nickName);
    baseViewHolder.setText(R.id.tv_user_say, data.personalSignature);
    CheckBox checkBox = baseViewHolder.getView(R.id.cb_box);
    checkBox.setChecked(data.isChecked);
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  public final void bindUserTags(BaseViewHolder baseViewHolder, int drawableId, int colorId, int bgId) {
    baseViewHolder.setImageDrawable(R.id.iv_gender,
        ResourceUtils.getTintedDrawable(getContext(), drawableId, colorId));
    baseViewHolder.setTextColor(R.id.tv_age_sex, ResourceUtils.getColor(colorId));
    baseViewHolder.getView(R.id.ll).setBackground(getContext().getDrawable(bgId));
  }
}

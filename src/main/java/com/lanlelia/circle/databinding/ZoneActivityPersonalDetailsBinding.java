/*
 * Holds the profile page's views as public final fields that callers use directly. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores each
 * later argument in the field of the same name. ZoneActivityPersonalDetailsBindingImpl must
 * therefore pass the views in exactly this order: two TextViews swapped would still compile but
 * would put text in the wrong place.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of a user's profile page: the photo banner, the header texts, the follow, gift, chat and edit buttons, and the data / works tabs.
 */
public abstract class ZoneActivityPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView giftButton;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView levelText;

  /**
   * Sixteen views follow the local field count, matching slots 1 to 16 of the Impl's bindings
   * array. Ten of them are TextViews, so their order is checked only by position, not by type.
   */
  public ZoneActivityPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, ViewPager viewPager, Toolbar toolbar, BGABanner banner, TextView giftButton, TextView followButton, TextView editButton, TextView chatButton, TabLayout tabLayout, TextView nicknameText, TextView fansCountText, TextView followCountText, TextView birthdayText, TextView signatureText, ImageView genderIcon, TextView levelText) {
    // Java requires super first, so no view field is assigned yet while ViewDataBinding's
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.banner = banner;
    this.giftButton = giftButton;
    this.followButton = followButton;
    this.editButton = editButton;
    this.chatButton = chatButton;
    this.tabLayout = tabLayout;
    this.nicknameText = nicknameText;
    this.fansCountText = fansCountText;
    this.followCountText = followCountText;
    this.birthdayText = birthdayText;
    this.signatureText = signatureText;
    this.genderIcon = genderIcon;
    this.levelText = levelText;
  }
}

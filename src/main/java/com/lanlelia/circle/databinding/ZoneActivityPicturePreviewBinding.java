/*
 * Holds the picture preview screen's views as public final fields. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the nineteen views
 * in the order the Impl casts them. Parameters of the same type, such as the six ImageViews or the
 * five LinearLayouts, are matched only by position.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lanlelia.circle.view.NoEventDanMuView;

/**
 * Views of the full-screen picture preview: the picture pager, its indicators, the author bar,
 * the action bar (follow, like, gift, collect, bullet comments, comment) and the album lock.
 */
public abstract class ZoneActivityPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View lastPageView;

  @NonNull
  public final TextView tvIndicator;

  /** The page indicator under the name the page callback uses; the same view as tvIndicator. */
  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final NoEventDanMuView danmakuView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final LinearLayout llLock;

  /**
   * Unlike tvIndicator, pageIndicator has no parameter of its own, so the list has nineteen views
   * while the class has twenty view fields.
   */
  public ZoneActivityPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, View lastPageView, TextView tvIndicator, ImageView ivAvatar, TextView tvNickname, LinearLayout llBottom, LinearLayout llTop, ImageView ivBack, LinearLayout llUser, TextView tvFollow, LinearLayout llStar, ImageView ivGift, ImageView ivCollect, ImageView ivBarrage, TextView tvComment, NoEventDanMuView danmakuView, ImageView ivStar, TextView tvStarCount, LinearLayout llLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.lastPageView = lastPageView;
    this.tvIndicator = tvIndicator;
    // Both fields point at the one view passed as tvIndicator, so setting text through either
    // changes the same TextView.
    this.pageIndicator = tvIndicator;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.llUser = llUser;
    this.tvFollow = tvFollow;
    this.llStar = llStar;
    this.ivGift = ivGift;
    this.ivCollect = ivCollect;
    this.ivBarrage = ivBarrage;
    this.tvComment = tvComment;
    this.danmakuView = danmakuView;
    this.ivStar = ivStar;
    this.tvStarCount = tvStarCount;
    this.llLock = llLock;
  }
}

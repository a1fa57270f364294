/*
 * Gives the video screen's code typed fields for the player, the bullet-comment view, the
 * thumbnail, the loading view and the menu and bar views. The constructor stores the passed views
 * first, then runs eight findViewById lookups on _root. Those eight fields reflect the view tree
 * as it stands during construction; being final, they are never looked up again.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanlelia.circle.R;
import com.lanlelia.circle.view.NoEventDanMuView;
import com.lanlelia.commonlib.view.LoadingView;

/**
 * Views of the video post screen. The Impl passes the thirteen views it maps; the views the screen
 * uses under other names (cover, back, more, comment and gift buttons, the control and bar layouts)
 * are found by id under the root.
 */
public abstract class ZoneActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final NoEventDanMuView danmakuLayout;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llRightMenu;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnGift;

  @NonNull
  public final ViewGroup controlLayout;

  @NonNull
  public final View topBar;

  @NonNull
  public final View bottomBar;

  /**
   * Parameters come in a different order from the fields: the first three are the bullet-comment
   * view, the player and the frame layout.
   */
  public ZoneActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoEventDanMuView dmvDanmu, PlayerView exoPlayerView, FrameLayout flRoot, ImageView ivBarrage,
      ImageView ivClose, ImageView ivComment, ImageView ivGift, ImageView ivMenu, ImageView ivShare,
      ImageView ivThumbnail, LinearLayout llBar, LinearLayout llRightMenu, LoadingView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names differ from the fields: dmvDanmu goes to danmakuLayout and exoPlayerView
    // goes to playerView.
    this.danmakuLayout = dmvDanmu;
    this.playerView = exoPlayerView;
    this.flRoot = flRoot;
    this.ivBarrage = ivBarrage;
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivThumbnail = ivThumbnail;
    this.llBar = llBar;
    this.llRightMenu = llRightMenu;
    this.loading = loading;
    // findViewById searches _root and its descendants, so each id must be inside this layout's
    // tree. Its generic return takes the field's type as the cast.
    this.ivCover = _root.findViewById(R.id.iv_cover);
    this.ivBack = _root.findViewById(R.id.iv_back);
    this.ivMore = _root.findViewById(R.id.iv_more);
    this.btnComment = _root.findViewById(R.id.btn_comment);
    this.btnGift = _root.findViewById(R.id.btn_gift);
    this.controlLayout = _root.findViewById(R.id.control_layout);
    // topBar and bottomBar are typed as plain View, so any view class with these ids is accepted.
    this.topBar = _root.findViewById(R.id.top_bar);
    this.bottomBar = _root.findViewById(R.id.bottom_bar);
  }
}

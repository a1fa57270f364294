/*
 * Holds every view of a full-screen feed item plus the bound post. The constructor stores the
 * views the subclass found, then fills the alias fields from them. As a result, likeButton,
 * likeView, tvNickname and ivCover refer to the same objects as ivLike, likeLayout, nicknameText
 * and ivImage; only animView is found separately, under the root. A post goes in through setItem
 * or setPost, and getPost reads postDto.
 */
package com.lanlelia.circle.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.view.LikeView;
import com.lanlelia.circle.view.likeview.LikeAnimationView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Base type for the full-screen video item of the swipe feed. The constructor takes the views in
 * the order ItemVideoLargeBindingImpl passes them; the cover, nickname and animation views the feed
 * also reaches are names for those views or are looked up once under the root.
 */
public abstract class ItemVideoLargeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFollowed;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  /** The like button a double tap on the video presses (the like icon). */
  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LikeAnimationView likeAnimView;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivShare;

  /** The double-tap area over the video; also reached as likeView. */
  @NonNull
  public final LikeView likeLayout;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nicknameText;

  /** The nickname the user taps to open the author's profile (the bound "@name" text). */
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShowCommentNum;

  @NonNull
  public final TextView tvShowLikeNum;

  /** The cover shown until the video's first frame (the item's image view). */
  @NonNull
  public final ImageView ivCover;

  /** The view the follow animation shows between its two steps. */
  @Nullable
  public final View animView;

  @Bindable
  public MsPostDTO postDto;

  /**
   * Seventeen views arrive positionally after the three base arguments. The subclass must pass
   * them in exactly this order, since several neighbours share a type and a swap would compile and
   * run with the views crossed.
   */
  public ItemVideoLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivAvatar, ImageView ivClose, ImageView ivComment, ImageView ivFollow,
      ImageView ivFollowed, ImageView ivGift, ImageView ivImage, ImageView ivLike,
      LikeAnimationView likeAnimView, ImageView ivMute, ImageView ivShare, LikeView likeLayout,
      TextureView surfaceView, TextView contentText, TextView nicknameText,
      TextView tvShowCommentNum, TextView tvShowLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivFollowed = ivFollowed;
    this.ivGift = ivGift;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    // Aliases copy the same references, so a listener or visibility set through either name
    // affects the one view.
    this.likeButton = ivLike;
    this.likeAnimView = likeAnimView;
    this.ivMute = ivMute;
    this.ivShare = ivShare;
    this.likeLayout = likeLayout;
    this.likeView = likeLayout;
    this.surfaceView = surfaceView;
    this.contentText = contentText;
    this.nicknameText = nicknameText;
    this.tvNickname = nicknameText;
    this.tvShowCommentNum = tvShowCommentNum;
    this.tvShowLikeNum = tvShowLikeNum;
    this.ivCover = ivImage;
    // Looked up once at construction. If the tree has no anim_view child, findViewById returns
    // null and animView stays null, hence @Nullable.
    this.animView = _root.findViewById(R.id.anim_view);
  }

  /**
   * Each subclass decides how the post reaches the views; setItem forwards here unchanged, null
   * included.
   */
  public abstract void setPost(@Nullable MsPostDTO post);

  /** Binds the post; the feed's adapter calls it by this name. */
  public void setItem(@Nullable MsPostDTO item) {
    setPost(item);
  }

  @Nullable
  public MsPostDTO getPost() {
    return postDto;
  }
}

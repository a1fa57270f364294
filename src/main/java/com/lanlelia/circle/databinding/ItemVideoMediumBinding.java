/*
 * Holds a grid cell's views and its post. The subclass passes seven views to the constructor and
 * binds posts in setPost, which setItem forwards to.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.bean.MsPostDTO;

/**
 * Base type for one cell of the two-column video grid. The constructor takes the views in the
 * order ItemVideoMediumBindingImpl passes them; ivCover, tvStarCount and tvTag are the names the
 * grid adapter uses for the image, likes and tag views.
 */
public abstract class ItemVideoMediumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView tvTagLeft;

  /** The cover image (the cell's image view). */
  @NonNull
  public final ImageView ivCover;

  /** The "好评数N" text (the likes view). */
  @NonNull
  public final TextView tvStarCount;

  /** The "已购买" / "<VIP>免费" tag (the left tag view). */
  @NonNull
  public final TextView tvTag;

  @Bindable
  public MsPostDTO postDto;

  /**
   * Positional, like the subclass's casts. Four text views sit side by side, so reordering them
   * would swap texts without any error.
   */
  public ItemVideoMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivPlay, TextView contentText, TextView tvLevel,
      TextView tvLikes, TextView nicknameText, TextView tvTagLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.contentText = contentText;
    this.tvLevel = tvLevel;
    this.tvLikes = tvLikes;
    this.nicknameText = nicknameText;
    this.tvTagLeft = tvTagLeft;
    // The alias assignments copy references, so styling ivCover also styles ivImage, and likewise
    // for the other two pairs.
    this.ivCover = ivImage;
    this.tvStarCount = tvLikes;
    this.tvTag = tvTagLeft;
  }

  /**
   * Abstract so each concrete binding chooses what a post does to the views. It must accept null,
   * because setItem passes null through.
   */
  public abstract void setPost(@Nullable MsPostDTO post);

  /** Binds the post; the grid adapter calls it by this name. */
  public void setItem(@Nullable MsPostDTO item) {
    setPost(item);
  }
}

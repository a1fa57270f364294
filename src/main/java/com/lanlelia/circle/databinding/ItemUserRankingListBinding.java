/*
 * Exposes the five views of a leaderboard row as final fields so the list adapter can fill them
 * directly. The concrete subclass finds the views and passes them to the constructor.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for one leaderboard row below the podium: rank, avatar, nickname, level and the gap to
 * the entry above.
 */
public abstract class ItemUserRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final TextView rankTextView;

  /**
   * Arguments are positional and stored one to one. The subclass passes slots 1 to 5 in this
   * order, so reordering the parameters here would silently swap the text views.
   */
  public ItemUserRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageView, TextView distanceTextView, TextView levelTextView,
      TextView nickNameTextView, TextView rankTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.distanceTextView = distanceTextView;
    this.levelTextView = levelTextView;
    this.nickNameTextView = nickNameTextView;
    this.rankTextView = rankTextView;
  }
}

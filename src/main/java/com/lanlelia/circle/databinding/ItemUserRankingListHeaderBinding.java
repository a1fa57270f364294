/*
 * Gives the podium header a binding type and a static inflate helper. DataBindingUtil picks the
 * concrete binding for the layout, and callers reach the header through the binding's root.
 */
package com.lanlelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.R;

/**
 * Base type for the leaderboard podium (the top three). The ranking list looks its views up by id
 * under the root, so the binding holds no view fields.
 */
public abstract class ItemUserRankingListHeaderBinding extends ViewDataBinding {

  public ItemUserRankingListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates item_user_ranking_list_header without a parent, as a list header is. */
  @NonNull
  public static ItemUserRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent, with attachToParent false, returns an unattached root that the
    // list can add itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_user_ranking_list_header, null, false);
  }
}

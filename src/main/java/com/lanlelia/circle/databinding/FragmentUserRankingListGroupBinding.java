/*
 * Holds the indicator and the pager of one leaderboard in final fields, set once by the Impl.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for one leaderboard: the 周榜/月榜/总榜 indicator over the pager of ranking lists.
 */
public abstract class FragmentUserRankingListGroupBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The Impl passes slot 1 as magicIndicator and slot 2 as viewPager, in this parameter order.
   */
  public FragmentUserRankingListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}

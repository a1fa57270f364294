/*
 * Keeps the banner, the MagicIndicator tab strip, the SmartRefreshLayout and the ViewPager for the
 * subclass. The constructor also takes a CollapsingToolbarLayout and an indicator LinearLayout
 * that it stores nowhere, and it passes the binding component, root and local field count to
 * ViewDataBinding unchanged.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanlelia.circle.view.MsBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ZoneFragmentCicleMainBinding extends ViewDataBinding {

  @NonNull
  public final MsBannerView bannerContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each stored field is final and set once here, so the subclass can alias them after super
   * returns.
   */
  public ZoneFragmentCicleMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MsBannerView bannerContent,
      CollapsingToolbarLayout collapsingTopbarLayout, LinearLayout llIndicator,
      MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContent = bannerContent;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }
}

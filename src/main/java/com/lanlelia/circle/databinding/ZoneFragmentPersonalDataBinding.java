/*
 * Exposes the profile data tab's single list so the fragment can attach an adapter; the Impl
 * supplies it from slot 1.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the profile data tab: one list of info, account, tag and gift sections.
 */
public abstract class ZoneFragmentPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list comes in already found and cast by the Impl.
   */
  public ZoneFragmentPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

/*
 * Base for a skeleton list item binding. Its constructor accepts three views but forwards only the
 * component, root and field count to ViewDataBinding.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MsSkeletonItem1Binding extends ViewDataBinding {

  public MsSkeletonItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvCount, View tvTime, View tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

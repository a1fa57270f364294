/*
 * Base for a skeleton item binding. Its constructor accepts six views but keeps none of them,
 * passing only the component, root and local field count to ViewDataBinding.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoMediumSkeletonBinding extends ViewDataBinding {

  public ItemVideoMediumSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivImage, TextView ivIntro, View leftTagView, View rightTagView, View tvName,
      TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

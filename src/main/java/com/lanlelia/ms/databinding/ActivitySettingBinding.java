/*
 * Holds the settings screen's views as final fields, filled once by the constructor. Click
 * handling and text updates are done by callers through these fields, since the binding itself
 * assigns no values.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;

/**
 * Holds the views of the settings screen: the title bar, the cache size text and the rows that open
 * the update check, blacklist, cache clearing, about, agreement, privacy, phone binding and logout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final LinearLayout logoutItem;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final LinearLayout checkUpdateItem;

  @NonNull
  public final LinearLayout blacklistItem;

  @NonNull
  public final LinearLayout clearCacheItem;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final LinearLayout userAgreementItem;

  @NonNull
  public final LinearLayout privacyPolicyItem;

  @NonNull
  public final LinearLayout bindPhoneItem;

  /**
   * The argument order must match the casts in ActivitySettingBindingImpl.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, LinearLayout logoutItem, TextView cacheSizeText, LinearLayout checkUpdateItem, LinearLayout blacklistItem, LinearLayout clearCacheItem, LinearLayout aboutItem, LinearLayout userAgreementItem, LinearLayout privacyPolicyItem, LinearLayout bindPhoneItem) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observer slots from
    // it; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned exactly once; the fields are final, so swapping a view requires a new
    // binding.
    this.titleBar = titleBar;
    this.logoutItem = logoutItem;
    this.cacheSizeText = cacheSizeText;
    this.checkUpdateItem = checkUpdateItem;
    this.blacklistItem = blacklistItem;
    this.clearCacheItem = clearCacheItem;
    this.aboutItem = aboutItem;
    this.userAgreementItem = userAgreementItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.bindPhoneItem = bindPhoneItem;
  }
}

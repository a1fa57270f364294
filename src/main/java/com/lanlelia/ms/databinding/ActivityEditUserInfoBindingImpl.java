/*
 * Shows the nickname and personal signature from a MineEditInfoModel's userInfoLiveData in two
 * text views. setVariable stores the model and marks 0x2, a change of the LiveData marks 0x1
 * through onUserInfoChanged, and invalidateAll marks 0x4. executeBindings treats all three alike:
 * it re-reads the whole AuthUser and writes both texts. The flags are read and cleared under the
 * binding's lock.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanlelia.ms.R;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without binding expressions are listed here; rootLayout, nickNameText and
    // signatureText take the unlisted slots 0, 1 and 2 and are found through their layout tags.
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.image2, 4);
    sViewsWithIds.put(R.id.layout_nick, 5);
    sViewsWithIds.put(R.id.layout_token, 6);
    sViewsWithIds.put(R.id.text5, 7);
    sViewsWithIds.put(R.id.layout_wechat, 8);
    sViewsWithIds.put(R.id.text8, 9);
    sViewsWithIds.put(R.id.layout_qq, 10);
    sViewsWithIds.put(R.id.text11, 11);
    sViewsWithIds.put(R.id.layout_email, 12);
    sViewsWithIds.put(R.id.text14, 13);
    sViewsWithIds.put(R.id.text15, 14);
    sViewsWithIds.put(R.id.layout_city, 15);
    sViewsWithIds.put(R.id.text18, 16);
  }

  public ActivityEditUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the 14 listed ids take slots 3 to 16, and the three tagged views fill slots 0 to
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityEditUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the observed local field count, used by slot 0 for userInfoLiveData.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4],
        (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6],
        (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[10],
        (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[15],
        (com.lanlelia.commonlib.view.CommonTitleBar) bindings[3],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[16]);
    this.rootLayout.setTag(null);
    this.nickNameText.setTag(null);
    this.signatureText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      // A non-null value of another type throws ClassCastException here. A null model is accepted
      // and later shows no nickname and the placeholder signature.
      this.mModel = (com.lanlelia.ms.ui.mine.model.MineEditInfoModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      // Announces property 4 to this binding's listeners, and requestRebind then schedules
      // executeBindings for the new model.
      notifyPropertyChanged(4);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        MutableLiveData userInfoLiveData = (MutableLiveData) object;
        return onUserInfoChanged(fieldId);
    }
    return false;
  }

  // field id 0 means every property of the live data changed
  public final boolean onUserInfoChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags in one locked step means that a change landing mid-pass sets
      // new bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.lanlelia.login.bean.AuthUser> ModelUserInfoLiveData = null;
    java.lang.String modelUserInfoLiveDataNickName = null;
    java.lang.String modelUserInfoLiveDataPersonalSignature = null;
    boolean isEmpty = false;
    com.lanlelia.ms.ui.mine.model.MineEditInfoModel model = mModel;
    com.lanlelia.login.bean.AuthUser modelUserInfoLiveDataValue = null;
    java.lang.String signatureOrHint = null;

    // 0x7 covers the LiveData (0x1), the model (0x2) and full invalidation (0x4), so every dirty
    // case takes the same full path.
    if ((dirtyFlags & 0x7L) != 0) {

      if (model != null) {
        // read model.userInfoLiveData
        ModelUserInfoLiveData = model.userInfoLiveData;
      }
      // Moves the slot-0 observer onto the current model's LiveData, or removes it when the model
      // or its LiveData is null.
      updateLiveDataRegistration(0, ModelUserInfoLiveData);

      if (ModelUserInfoLiveData != null) {
        // read model.userInfoLiveData.getValue()
        modelUserInfoLiveDataValue = ModelUserInfoLiveData.getValue();
      }

      // With no AuthUser yet, both strings stay null, which makes isEmpty true below.
      if (modelUserInfoLiveDataValue != null) {
        // read model.userInfoLiveData.getValue().nickName
        modelUserInfoLiveDataNickName = modelUserInfoLiveDataValue.nickName;
        // read model.userInfoLiveData.getValue().personalSignature
        modelUserInfoLiveDataPersonalSignature = modelUserInfoLiveDataValue.personalSignature;
      }

      // isEmpty decides the signature text: a personalSignature of "hi" shows "hi", while null
      // shows the placeholder. An empty string is not null, so it is shown as it is.
      isEmpty = modelUserInfoLiveDataPersonalSignature == null;
      if ((dirtyFlags & 0x7L) != 0) {
        if (isEmpty) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // placeholder text when no signature is set
      signatureOrHint = isEmpty ? "\u8bf7\u586b\u5199" : modelUserInfoLiveDataPersonalSignature;
    }
    // Both texts are written together because both come from the same AuthUser read.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText,
          modelUserInfoLiveDataNickName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText,
          signatureOrHint);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.userInfoLiveData
      flag 1 (0x2L): model
      flag 2 (0x4L): null
      flag 3 (0x8L): personalSignature != null
      flag 4 (0x10L): personalSignature == null
    flag mapping end*/
}

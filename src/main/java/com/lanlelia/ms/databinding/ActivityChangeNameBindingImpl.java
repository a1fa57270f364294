/*
 * Keeps nameEdit and countText in step with two LiveData fields of a MineChangeNameModel.
 * setVariable stores the model and marks flag 0x4, and LiveData changes reach onFieldChange, which
 * sets 0x1 or 0x2. executeBindings consumes the collected flags, re-registers observers on
 * whichever LiveData the model now holds and rewrites only the views whose inputs are dirty. Every
 * flag read and write takes the binding's own lock.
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

public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
  }

  public ActivityChangeNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the title bar comes from sViewsWithIds, while the root, nameEdit and countText
    // are found through the tags that the layout gives to views with expressions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityChangeNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields: slot 0 for the name LiveData and slot 1 for the
    // count LiveData.
    super(bindingComponent, root, 2, (android.widget.EditText) bindings[1],
        (android.widget.LinearLayout) bindings[0],
        (com.lanlelia.commonlib.view.CommonTitleBar) bindings[3],
        (android.widget.TextView) bindings[2]);
    this.nameEdit.setTag(null);
    this.container.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
      this.mModel = (com.lanlelia.ms.ui.mine.model.MineChangeNameModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      // Tells listeners on this binding that property 4 changed; requestRebind then schedules
      // executeBindings.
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
        MutableLiveData nameLiveData = (MutableLiveData) object;
        return onNameChanged(fieldId);
      case 1:
        MutableLiveData countLiveData = (MutableLiveData) object;
        return onCountChanged(fieldId);
    }
    return false;
  }

  // field id 0 means every property of the live data changed
  public final boolean onNameChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onCountChanged(int fieldId) {
    // Follows the same rule as onNameChanged but marks 0x2, so only the count label is rebuilt.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // sets fresh bits and triggers another rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> ModelNameLiveData = null;
    java.lang.CharSequence modelSexLiveDataIntegerToStringBuildNumTostringJavaLangObjectStar12 =
        null;
    androidx.lifecycle.LiveData<java.lang.Integer> ModelSexLiveData = null;
    java.lang.String modelNameLiveDataString = null;
    com.lanlelia.ms.ui.mine.model.MineChangeNameModel model = mModel;
    java.lang.Integer modelSexLiveDataInteger = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is name, model or full invalidation (0x1|0x4|0x8). A count-only change (0x2) gives 0x2
      // & 0xd = 0 and skips this block.
      if ((dirtyFlags & 0xdL) != 0) {

        if (model != null) {
          // read model.nameLiveData
          ModelNameLiveData = model.nameLiveData;
        }
        // Moves the slot-0 observer to the model's current name LiveData, or drops it when the
        // model or the field is null, so the old LiveData of a replaced model stops triggering
        // rebinds.
        updateLiveDataRegistration(0, ModelNameLiveData);

        if (ModelNameLiveData != null) {
          // read model.nameLiveData.getValue()
          modelNameLiveDataString = ModelNameLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (model != null) {
          // read model.sexLiveData
          ModelSexLiveData = model.sexLiveData;
        }
        updateLiveDataRegistration(1, ModelSexLiveData);

        if (ModelSexLiveData != null) {
          // read model.sexLiveData.getValue()
          modelSexLiveDataInteger = ModelSexLiveData.getValue();
        }

        // String concatenation turns the Integer into text: for example, 5 gives "5/12", and a
        // null value gives "null/12".
        modelSexLiveDataIntegerToStringBuildNumTostringJavaLangObjectStar12 =
            modelSexLiveDataInteger + "/12";
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit,
          modelNameLiveDataString);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText,
          modelSexLiveDataIntegerToStringBuildNumTostringJavaLangObjectStar12);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): count
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}

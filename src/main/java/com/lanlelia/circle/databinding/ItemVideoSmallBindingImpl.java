/*
 * Binds a VideoIntroBean to the small video item. setVariable stores the bean under id 3, raises a
 * dirty bit and requests a rebind. executeBindings then copies the bean's level, name and online
 * status into three text views. The same pass shows the tag image only when tagMode is 1 and sets
 * it to GONE otherwise, including when no bean is set. mDirtyFlags, guarded by the object's lock,
 * carries pending work from setVariable and invalidateAll to executeBindings.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class ItemVideoSmallBindingImpl extends ItemVideoSmallBinding  {

    /**
     * Only the two image views that no expression uses are found by id, at slots 5 and 6. Slots 1
     * (tag image), 2 (name), 3 (online status) and 4 (level) are the views executeBindings writes,
     * and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVideoSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one past the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemVideoSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, which drops slots 5 and 6 and keeps
        // slots 1, 4, 2 and 3 as tagImage, levelText, nameText and onlineStatusText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the root and on the four written views once mapBindings has located
        // them.
        this.tagImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        this.onlineStatusText.setTag(null);
        setRootTag(root);
        // Full-refresh bit first, so before any bean arrives the tag image is hidden and the texts
        // are set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces any pending bean bit, since the 0x3
                // mask treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 3 is the id of the bound video intro variable
            if (3 == variableId) {
                // A value that is not a VideoIntroBean throws ClassCastException. Null is accepted
                // and resets the views on the next pass.
                this.videoIntro = (com.lanlelia.circle.bean.VideoIntroBean) variable;
                synchronized(this) {
                    // Raised under the lock. Listeners for id 3 are then notified before the
                    // rebind is requested.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
        }
        else {
            // Any other id is refused, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a bean set during the pass raises a new bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        // These defaults apply when no bean is set: tagMode 0, which ends with the tag image GONE,
        // and null texts.
        int videoIntroTagMode = 0;
        java.lang.String videoIntroLevel = null;
        com.lanlelia.circle.bean.VideoIntroBean videoIntro = this.videoIntro;
        java.lang.String videoIntroName = null;
        java.lang.String videoIntroOnlineStatus = null;
        boolean javaLangStringVideoIntroTagModeInt0 = false;
        int videoIntroTagModeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The four reads happen only for a non-null bean. Level, name and online status go
                // to setText as they are, null included.
                if (videoIntro != null) {
                    // read videoIntro.tagMode
                    videoIntroTagMode = videoIntro.tagMode;
                    // read videoIntro.level
                    videoIntroLevel = videoIntro.level;
                    // read videoIntro.name
                    videoIntroName = videoIntro.name;
                    // read videoIntro.onlineStatus
                    videoIntroOnlineStatus = videoIntro.onlineStatus;
                }


                // read (videoIntro.tagMode) == (0x1)
                javaLangStringVideoIntroTagModeInt0 = (videoIntroTagMode) == (0x1);
            // Records the chosen branch in the local flag word: tagMode 1 sets 0x8, and any other
            // value, for example 0 or 2, sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringVideoIntroTagModeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((videoIntro.tagMode) == (0x1)) ? (View.VISIBLE) : (View.GONE)
                videoIntroTagModeViewGONEViewVISIBLE = ((javaLangStringVideoIntroTagModeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility and the three texts are written together whenever the bean bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, tagMode 1 gives VISIBLE. tagMode 2 gives GONE, which also removes the
            // image from layout instead of leaving an empty gap.
            this.tagImage.setVisibility(videoIntroTagModeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, videoIntroLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoIntroName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineStatusText, videoIntroOnlineStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoIntro
        flag 1 (0x2L): null
        flag 2 (0x4L): videoIntro.tagMode != 1
        flag 3 (0x8L): videoIntro.tagMode == 1
    flag mapping end*/
}

/*
 * Binds a post object to a medium video item layout. The constructor maps seven child views and
 * the root, and setPost or setVariable raises a dirty bit and requests a rebind. executeBindings
 * copies the post content and the user's nickname into two text views, passing null through
 * wherever a link in the chain is missing. mDirtyFlags, guarded by the object's lock, carries
 * pending work from the setters and invalidateAll to executeBindings.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class ItemVideoMediumBindingImpl extends ItemVideoMediumBinding  {

    /**
     * Layout ids mapped to slots 3 to 7 of the bindings array. Slots 0 to 2 have no id entry: the
     * code reads slot 0 as the root and slots 1 and 2 as text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_tag_left, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_likes, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVideoMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one past the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemVideoMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast must match the layout's view at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass writes both text views even before a
        // post is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping any pending post bit; the 0x3 mask in
                // executeBindings covers both bits the same way.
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
            // 1 is the id of the bound post variable
            if (1 == variableId) {
                // A value that is not an MsPostDTO throws ClassCastException. Null is accepted,
                // and the next pass then sets both texts from null.
                setPost((com.lanlelia.circle.bean.MsPostDTO) variable);
        }
        else {
            // Other ids are rejected so a caller can tell that the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lanlelia.circle.bean.MsPostDTO Post) {
        this.postDto = Post;
        synchronized(this) {
            // OR keeps any pending full-refresh bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock. A set during the write phase raises a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDtoUserNickName = null;
        java.lang.String postContent = null;
        // A local copy keeps one post for the whole pass.
        com.lanlelia.circle.bean.MsPostDTO postDto = this.postDto;
        com.lanlelia.login.bean.AuthUser postDtoUser = null;
        com.lanlelia.circle.bean.MsPostDO postDtoPost = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (postDto != null) {
                    // read post.user
                    postDtoUser = postDto.user;
                    // read post.post
                    postDtoPost = postDto.post;
                }


                // The nickname is shown without a prefix, so a null post or user leaves the
                // nickname text null rather than becoming a literal string.
                if (postDtoUser != null) {
                    // read post.user.nickName
                    postDtoUserNickName = postDtoUser.nickName;
                }
                if (postDtoPost != null) {
                    // read post.post.content
                    postContent = postDtoPost.content;
                }
        }
        // Views are touched only when the post bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, postContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, postDtoUserNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}

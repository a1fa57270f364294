/*
 * Binds a post object to a large video item layout. The constructor locates seventeen child views
 * plus the root, and setPost or setVariable records a dirty bit and asks for a rebind.
 * executeBindings then reads the post's user nickname and the post content, tolerating nulls, into
 * two text views. The setters and invalidateAll raise bits in mDirtyFlags under the object's lock,
 * and executeBindings clears them before it writes views.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class ItemVideoLargeBindingImpl extends ItemVideoLargeBinding  {

    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 0 to 2
     * have no id entry: the code reads slot 0 as the root and slots 1 and 2 as text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.surface_view, 4);
        sViewsWithIds.put(R.id.like_view, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_mute, 7);
        sViewsWithIds.put(R.id.iv_gift, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_comment, 10);
        sViewsWithIds.put(R.id.tv_show_comment_num, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.tv_show_like_num, 13);
        sViewsWithIds.put(R.id.iv_like_anim, 14);
        sViewsWithIds.put(R.id.iv_avatar, 15);
        sViewsWithIds.put(R.id.iv_follow, 16);
        sViewsWithIds.put(R.id.iv_followed, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVideoLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must be at least one more than the highest slot in sViewsWithIds, 17,
        // because the slots index that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemVideoLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type the layout has at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.lanlelia.circle.view.likeview.LikeAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.lanlelia.circle.view.LikeView) bindings[5]
            , (android.view.TextureView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the two text views that executeBindings writes, once
        // mapBindings has located them.
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both text views even if
        // no post is ever set. With no post, the nickname text becomes "@null" and the content
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is the full-refresh bit, and the 0x3 mask in
                // executeBindings treats it the same as a post change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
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
                // A value of another type throws ClassCastException here. Null passes the cast and
                // clears the post.
                setPost((com.lanlelia.circle.bean.MsPostDTO) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lanlelia.circle.bean.MsPostDTO Post) {
        this.postDto = Post;
        synchronized(this) {
            // OR keeps a pending full-refresh bit set alongside the post bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setPost arriving while views are being written
            // then sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameTextCom = null;
        java.lang.String postContent = null;
        // Read once into a local so the whole pass uses one post even if setPost runs at the same
        // time.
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


                java.lang.String postDtoUserNickName = null;
                // A null post or null user leaves the nickname null, and Java string concatenation
                // then yields "@null". For example, nickName "amy" gives "@amy".
                if (postDtoUser != null) {
                    // read post.user.nickName
                    postDtoUserNickName = postDtoUser.nickName;
                }
                // read (@{"@"+post.user.nickName})
                nicknameTextCom = ("@"+postDtoUserNickName);
                // A missing post.post leaves the content null, which is passed to setText
                // unchanged.
                if (postDtoPost != null) {
                    // read post.post.content
                    postContent = postDtoPost.content;
                }
        }
        // Views are written only when the post bit or the full-refresh bit is set; a flag word
        // with neither bit writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, postContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameTextCom);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}

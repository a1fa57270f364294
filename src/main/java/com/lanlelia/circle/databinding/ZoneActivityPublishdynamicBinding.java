/*
 * Gives the screen's code typed access to the text input, picture grid, video preview with its
 * delete and progress views, and the title bar, all as public final fields. ViewDataBinding
 * receives the binding component, root and local field count first. The thirteen views are then
 * assigned one per field, so each must arrive in its parameter's position, which the compiler
 * checks only by type.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.lanlelia.commonlib.view.ExpandGridView;
import com.lanlelia.commonlib.view.SendImgProgressView;

/**
 * Binding base for the publish-dynamic layout. The constructor takes the views in the order
 * ZoneActivityPublishdynamicBindingImpl passes them and keeps each one as a field.
 */
public abstract class ZoneActivityPublishdynamicBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ExpandGridView gridview;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivVideoDelete;

    @NonNull
    public final LinearLayout llAddPicture;

    @NonNull
    public final LinearLayout llAddVideo;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final CommonTitleBar topBar;

    @NonNull
    public final ImageView videoCover1;

    @NonNull
    public final LinearLayout videoLinearLayout;

    @NonNull
    public final SendImgProgressView videoProgressView;

    /**
     * Four ImageViews and four LinearLayouts sit among the parameters, so swapping two of the same
     * type compiles and binds the wrong view.
     */
    public ZoneActivityPublishdynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput, ExpandGridView gridview, ImageView ivPicture, ImageView ivVideo,
            ImageView ivVideoDelete, LinearLayout llAddPicture, LinearLayout llAddVideo, LinearLayout llPhoto,
            RelativeLayout rlVideo, CommonTitleBar topBar, ImageView videoCover1,
            LinearLayout videoLinearLayout, SendImgProgressView videoProgressView) {
        // Super must run first in Java, so no view field is set while ViewDataBinding's
        // constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.gridview = gridview;
        this.ivPicture = ivPicture;
        this.ivVideo = ivVideo;
        this.ivVideoDelete = ivVideoDelete;
        this.llAddPicture = llAddPicture;
        this.llAddVideo = llAddVideo;
        this.llPhoto = llPhoto;
        this.rlVideo = rlVideo;
        this.topBar = topBar;
        this.videoCover1 = videoCover1;
        this.videoLinearLayout = videoLinearLayout;
        this.videoProgressView = videoProgressView;
    }
}

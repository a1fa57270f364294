package app.common;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each request factory here returns a GlideRequestBuilder. The casts in asBitmap, asDrawable and
 * asFile throw ClassCastException if the inherited call returns any other RequestBuilder.
 */
public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide,
                               @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode,
                               @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public RequestBuilder as(@NonNull Class resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public RequestBuilder asFile() {
        return (GlideRequestBuilder) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        // Both load overrides set the model on a new drawable request.
        RequestBuilder request = asDrawable();
        request.load(model);
        return (GlideRequestBuilder) request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        RequestBuilder request = asDrawable();
        // set the model on the drawable request
        request.load(string);
        return (GlideRequestBuilder) request;
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // Options that are already GlideOptions pass through unchanged. Any other RequestOptions
        // is given to a new GlideOptions through apply before reaching super.setRequestOptions.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }
}

package app.common;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.e.a.m.h_2;
import e.e.a.m.m_2;
import e.e.a.p.d_2;

/**
 * Each request factory here returns a GlideRequestBuilder. The casts in j, k and l throw
 * ClassCastException if the inherited call returns any other f_2.
 */
public class ImageRequestManager extends e.e.a.g_2 {
    public ImageRequestManager(@NonNull e.e.a.c glide,
                               @NonNull h_2 lifecycle,
                               @NonNull m_2 treeNode,
                               @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public e.e.a.f_2 i(@NonNull Class resourceClass) {
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    @CheckResult
    @NonNull
    public e.e.a.f_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public e.e.a.f_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public e.e.a.f_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public e.e.a.f_2 n(@Nullable Object model) {
        // n passes the model through N. o below instead assigns F and J itself, and sets both
        // together.
        e.e.a.f_2 request = k();
        request.N(model);
        return (GlideRequestBuilder) request;
    }

    @Override
    @CheckResult
    @NonNull
    public e.e.a.f_2 o(@Nullable String string) {
        e.e.a.f_2 request = k();
        // set the model directly on the drawable request
        request.F = string;
        request.J = true;
        return (GlideRequestBuilder) request;
    }

    @Override
    public void r(@NonNull d_2 options) {
        // Options that are already GlideOptions pass through unchanged. Any other d_2 is given to
        // a new GlideOptions through E before reaching super.r.
        if (options instanceof GlideOptions) {
            super.r(options);
        } else {
            super.r(new GlideOptions().E(options));
        }
    }
}

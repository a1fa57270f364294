package app.common;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import e.e.a.l.k_2;
import e.e.a.l.o;
import e.e.a.l.q.i_2;
import e.e.a.p.a;

/**
 * Glide请求构建器
 **/
public class GlideRequestBuilder<TranscodeType> extends e.e.a.f_2<TranscodeType> implements Cloneable {

    /**
     * Each override forwards to the inherited builder and narrows the return type, so chained
     * calls keep GlideRequestBuilder. The casts assume the inherited methods return one.
     */
    public GlideRequestBuilder(@NonNull e.e.a.c glide, @NonNull e.e.a.g_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> E(@Nullable e.e.a.p.c requestListener) {
        // Returns this rather than the value super.E returns, so the chain stays on this builder.
        super.E(requestListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> Q(float sizeMultiplier) {
        super.Q(sizeMultiplier);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> M(@Nullable e.e.a.p.c requestListener) {
        // Resets G to null first, then does the same as E.
        G = null;
        super.E(requestListener);
        return this;
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> O(@Nullable String model) {
        // Writes F and J directly and returns this without calling super. O and N store a model
        // the same way.
        F = model;
        J = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> N(@Nullable Object model) {
        F = model;
        J = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> F_2(@NonNull a options) {
        return (GlideRequestBuilder<TranscodeType>) super.F_2(options);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholderRes(@DrawableRes int resourceId) {
        // Same call as j(resourceId), under a descriptive name.
        return (GlideRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> errorRes(@DrawableRes int resourceId) {
        // Same call as s(resourceId), under a descriptive name.
        return (GlideRequestBuilder<TranscodeType>) super.s(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> applyRequestOptions(@NonNull a<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.F_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> D(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.D(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@NonNull a options) {
        // Delegates to F_2, not super.a, so a and applyRequestOptions share one path.
        return (GlideRequestBuilder<TranscodeType>) super.F_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> d() {
        return (GlideRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e_5() {
        // Routes to clone(), so e_5 and clone produce the same copy.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> f(@NonNull Class resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> g(@NonNull i_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> h() {
        return (GlideRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> i(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> j(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> k(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.k(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> p() {
        return (GlideRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> r(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> s(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> t(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.t(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> v(@NonNull k_2 option, @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> w(@NonNull e.e.a.l.i_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> x(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.x(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> y(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.y(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> z(@NonNull o transformation) {
        // Goes through A with true instead of calling super.z.
        return (GlideRequestBuilder<TranscodeType>) A(transformation, true);
    }

}

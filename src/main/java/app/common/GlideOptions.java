package app.common;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import e.e.a.l.k_2;
import e.e.a.l.o;
import e.e.a.l.q.i_2;
import e.e.a.p.a;

/**
 * Glide的配置类
 **/
public final class GlideOptions extends e.e.a.p.d_2 implements Cloneable {

    /**
     * Each override calls the inherited method and casts the result to GlideOptions, so chained
     * calls keep this type. The casts assume the inherited methods return a GlideOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions D(boolean enabled) {
        return (GlideOptions) super.D(enabled);
    }

    @CheckResult
    @NonNull
    public GlideOptions applyRequestOptions(@NonNull a<?> options) {
        // Does the same as a(options), but takes a generically typed options argument.
        return (GlideOptions) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions a(@NonNull a options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    @NonNull
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Copies through the inherited e_5, the same path the e_5 override uses.
        return (GlideOptions) super.e_5();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @Override
    @CheckResult
    public GlideOptions e_5() {
        return (GlideOptions) super.e_5();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions f(@NonNull Class resourceClass) {
        return (GlideOptions) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions g(@NonNull i_2 strategy) {
        return (GlideOptions) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions h() {
        return (GlideOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions i(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.i(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions j(@DrawableRes int resourceId) {
        return (GlideOptions) super.j(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions k(@DrawableRes int resourceId) {
        return (GlideOptions) super.k(resourceId);
    }

    @Override
    @NonNull
    public GlideOptions m() {
        // Sets t on this instance and returns it without calling super.m().
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions n() {
        return (GlideOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions o() {
        return (GlideOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions p() {
        return (GlideOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions r(int width, int height) {
        return (GlideOptions) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions s(@DrawableRes int resourceId) {
        return (GlideOptions) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions t(@NonNull Priority priority) {
        return (GlideOptions) super.t(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions v(@NonNull k_2 option, @NonNull Object value) {
        return (GlideOptions) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions w(@NonNull e.e.a.l.i_2 key) {
        return (GlideOptions) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions x(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (GlideOptions) super.x(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions y(boolean enabled) {
        return (GlideOptions) super.y(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions z(@NonNull o transformation) {
        // Goes through A with true instead of calling super.z.
        return (GlideOptions) A(transformation, true);
    }
}

/*
 * Glide request listener that hides the page's loading spinner when an image load ends, with or
 * without success. The pager adapter argument is not kept.
 */
package app.ui;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.ui.ViewPagerActivity;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import app.config.FormatUtil;

import java.io.File;

public class LoadingHideListener implements RequestListener {
    public final QMUILoadingView loadingView;

    public LoadingHideListener(ViewPagerActivity.SamplePagerAdapter pagerAdapter, final QMUILoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast result is unused, but a non-File resource throws here before the spinner is
        // hidden.
        File file = (File) resource;
        loadingView.setVisibility(View.GONE);
        // Returning false lets Glide go on to deliver the resource to the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        loadingView.setVisibility(View.GONE);
        // On failure the spinner is hidden too, and the footer-failed string is shown as
        // a toast.
        ToastUtils.showShort(FormatUtil.getString(R.string.srl_footer_failed));
        // Returning false lets Glide still pass the failure on to the target.
        return false;
    }
}

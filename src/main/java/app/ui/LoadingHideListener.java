package app.ui;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.ui.ViewPagerActivity;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import app.config.FormatUtil;

import java.io.File;

public class LoadingHideListener implements e.e.a.p.c {
    public final QMUILoadingView loadingView;

    /**
     * pagerAdapter is not used.
     */
    public LoadingHideListener(ViewPagerActivity.SamplePagerAdapter pagerAdapter, final QMUILoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public boolean a(Object resource, Object model, e.e.a.p.g.i_2 target, DataSource dataSource, boolean isFirstResource) {
        File file = (File) resource;
        loadingView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean b(@Nullable GlideException e, Object model, e.e.a.p.g.i_2 target, boolean isFirstResource) {
        loadingView.setVisibility(View.GONE);
        // On failure the spinner is hidden too, and the footer-failed string is passed to
        // e.d.a.a.p.d.
        e.d.a.a.p.d(FormatUtil.getString(R.string.srl_footer_failed));
        return false;
    }
}

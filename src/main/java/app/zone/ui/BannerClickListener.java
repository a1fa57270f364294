/*
 * Click handler for one banner image that opens the banner's url in the full-screen video
 * activity, using the detail fragment's context and its userDetail.
 */
package app.zone.ui;

import android.view.View;

import com.lanlelia.circle.bean.BannerBean;
import com.lanlelia.circle.ui.activity.FullScreenVideoActivity;

public class BannerClickListener implements View.OnClickListener {

    public final BannerImageLoader bannerImageLoader;

    public final BannerBean bean;

    public BannerClickListener(BannerImageLoader bannerImageLoader, BannerBean bean) {
        this.bannerImageLoader = bannerImageLoader;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A null or empty url makes the click do nothing, so banners without a link stay inert.
        if (bean.url == null || "".equals(bean.url)) {
            return;
        }
        FullScreenVideoActivity.start(bannerImageLoader.fragment.getContext(),
                bannerImageLoader.fragment.userDetail, bean.url);
    }
}

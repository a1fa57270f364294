/*
 * Fills each banner page of the personal details fragment. Glide loads the bean's image into the
 * page view, and a BannerClickListener for that bean is attached.
 */
package app.zone.ui;

import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.BannerBean;
import com.lanlelia.circle.ui.fragment.ZonePersonalDetailsFragment;

import com.bumptech.glide.Glide;

public class BannerImageLoader implements BGABanner.Adapter {

    public final ZonePersonalDetailsFragment fragment;

    public BannerImageLoader(ZonePersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
        // The banner must supply ImageView pages and BannerBean models; anything else fails these
        // casts with a ClassCastException.
        ImageView imageView = (ImageView) view;
        BannerBean bean = (BannerBean) model;
        Glide.with(fragment.getActivity())
                .load(bean.img)
                .placeholder(R.drawable.icon_wait_loading)
                .error(R.drawable.icon_wait_loading)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
        // A new listener is set on every fill, replacing any left on a reused view, so a click
        // follows the bean now shown.
        imageView.setOnClickListener(new BannerClickListener(this, bean));
    }

}

/*
 * Full-screen image browser. onCreate reads the "urls" array and the start "position" from the
 * Intent, postpones the shared-element enter transition and hands the urls to SamplePagerAdapter.
 * Each page inflates a layout that holds both a PhotoView and a SubsamplingScaleImageView. Http
 * urls are downloaded by Glide as a File, other urls are treated as local paths, and loadImage
 * picks the view by image type. Closing runs the shared-element return with no window animation,
 * and onDestroy clears Glide's memory cache.
 */
package com.lanlelia.commonlib.ui;

import android.content.Context;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.base.BaseActivity;
import com.lanlelia.commonlib.view.HackyViewPager;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import app.image.loader.GlideImageLoader;
import app.ui.BackPressListener;
import app.ui.ImageLoadTarget;
import app.ui.LoadingHideListener;
import app.ui.PagerAdapterHolder;
import app.ui.PagerAdapterObserver;
import app.ui.PreDrawListener;
import app.ui.util.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * : 大图浏览viewPage
 */

public class ViewPagerActivity extends BaseActivity {
    public ViewPager viewPager;
    public String[] urls;
    public int position = 0;
    public Map<String, String> params = new HashMap<String, String>();

    /**
     * A missing file is ignored and its page stays empty. GIFs go to the PhotoView, because the
     * subsampling view only draws still images. Every other type goes to the subsampling view,
     * which is shown while the PhotoView is hidden.
     */
    public static void loadImage(final ViewPagerActivity activity, final File file, SubsamplingScaleImageView subsamplingView, PhotoView photoView) {
        if (file.exists()) {
            if (ImageUtils.getImageType(file).getValue().equals("gif")) {
                GlideImageLoader.getInstance().loadActivity(activity, photoView, file, R.drawable.loading_image_background);
            } else {
                subsamplingView.setVisibility(View.VISIBLE);
                photoView.setVisibility(View.GONE);
                //设置最大缩放级别
                subsamplingView.setMaxScale(5.0f);
                //设置双击放大级别
                subsamplingView.setDoubleTapZoomScale(0.8f);
                ExifInterface ei = null;
                int rotate;
                String imagePath = file.getAbsolutePath();
                try {
                    ei = new ExifInterface(imagePath);
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // Maps the EXIF orientation to degrees for setOrientation. For example,
                    // ORIENTATION_ROTATE_90 gives 90. Normal, mirrored and missing tags all fall
                    // back to ORIENTATION_UNDEFINED, which is 0, so no rotation.
                    rotate = orientation == ExifInterface.ORIENTATION_ROTATE_90 ?
                            90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ?
                            180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ?
                            270 : ExifInterface.ORIENTATION_UNDEFINED;
                } catch (IOException e) {
                    e.printStackTrace();
                    // 读取失败时交由控件自行读取 EXIF 方向
                    rotate = -1;
                }
                subsamplingView.setOrientation(rotate);
                subsamplingView.setImage(ImageSource.uri(file.getAbsolutePath()));
            }
        }
    }

    /**
     * Inner adapter tied to the enclosing activity. Its page count is the length of the urls array
     * given to the constructor, and each inflated page view serves as its own key object.
     */
    public class SamplePagerAdapter extends PagerAdapter {
        public String[] urls;
        public Context context;
        /**
         * The activity this adapter belongs to, for the image and tap listeners it creates.
         */
        public final ViewPagerActivity activity = ViewPagerActivity.this;


        public SamplePagerAdapter(Context context, String[] urls) {
            this.context = context;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(context, R.layout.wechatview_pager_item_pic, null);
            final QMUILoadingView loadingView = (QMUILoadingView) view.findViewById(R.id.qmui_loadingview);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_pager_item_pic);

            final SubsamplingScaleImageView subsamplingView = view.findViewById(R.id.imageView);
            // Only the page at the start position gets the "imageItem" transition name and the
            // pre-draw listener, so the shared element maps onto that single page. For example, a
            // start position of 2 out of 5 tags page 2 alone.
            if (position == ViewPagerActivity.this.position) {
                ViewCompat.setTransitionName(view, "imageItem");
                view.getViewTreeObserver().addOnPreDrawListener(new
                               PreDrawListener(ViewPagerActivity.this,
                        view));

            }
            photoView.setOnPhotoTapListener(new
                    PagerAdapterHolder
                            (this));
            photoView.setOnOutsidePhotoTapListener(new
                    PagerAdapterObserver
                            (this));
            subsamplingView.setOnClickListener(new
                                                       BackPressListener
                                                               (this));
            // Remote urls show the spinner and are fetched as a File into ImageLoadTarget, which
            // gets the position and both image views. dontAnimate turns off Glide's fade, and
            // LoadingHideListener receives the spinner.
            if (urls[position].startsWith("http")) {
                loadingView.setVisibility(View.VISIBLE);

                Glide.with(ViewPagerActivity.this).asFile()
                        .apply(new RequestOptions().dontAnimate())
                        .load(urls[position]).listener(new
                               LoadingHideListener
                               (this, loadingView)).into
                        (new ImageLoadTarget
                                ( this, position,
                                        subsamplingView, photoView));
            } else {
                String imgPath = urls[position].replace("file://", "");
                File file = new File(imgPath);
                loadImage(ViewPagerActivity.this, file, subsamplingView, photoView);
            }

            // The returned view is the same object that isViewFromObject compares by identity and
            // that destroyItem removes.
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Zero animation ids remove the default window animation when the activity closes.
        overridePendingTransition(0, 0);
    }

    @Override
    public void setStatusBarColor() {
        // Replaces the base status bar handling with a translucent status bar.
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    public void onBackPressed() {
        //共享元素回到原位
        supportFinishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        // Holds the enter transition until supportStartPostponedEnterTransition is called;
        // onCreate itself never calls it.
        supportPostponeEnterTransition();
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        urls = getIntent().getStringArrayExtra("urls");
        // The start position defaults to 0 and must fall inside urls for the tagged transition
        // page to exist.
        position = getIntent().getIntExtra("position", 0);
        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter(this, urls);
        viewPager.setAdapter(samplePagerAdapter);
        // Leaves a 12 dp gap between pages, converted to pixels; on a screen with density 3 that
        // is 36 px.
        viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, getResources().getDisplayMetrics()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Called after setAdapter so that the pager opens on the requested image rather than on
        // page 0.
        viewPager.setCurrentItem(position);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放图片内存缓存
        Glide.get(this).clearMemory();
    }
}

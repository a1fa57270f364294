/*
 * Lays out a post's media in a wrapping row FlexboxLayout: either one video cover cell or a grid
 * of up to nine image cells loaded with Glide. bind stores the post, the picture URLs and the
 * layout type. It then runs layoutItems at once if onMeasure has already recorded a width, and
 * otherwise posts it to run later. layoutItems sizes every cell from width and the cell count. It
 * then adds cells plus spacer views so rows break where the grid needs, loads each image with
 * per-index transformations, and attaches click listeners that receive this view.
 */
package com.lanlelia.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;

import app.common.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;
import app.zone.media.PictureClickListener;
import app.zone.media.VideoClickListener;
import zone.common.WatermarkTransformation;

import java.util.ArrayList;
import java.util.List;

public class ZoneItemMediaView2 extends FlexboxLayout {


    /**
     * URLs shown by the cells; for layout types 1, 10 and 11 layoutItems replaces it with a
     * sublist of its first entry, and getData returns whatever list it holds.
     */
    public List<String> pictures = new ArrayList<>();


    /**
     * Chooses the branch in layoutItems: 10 and above take the video path, 1, 10 and 11 show one
     * cell, 2 and 3 get their own image transformations, and 4 gets no click listeners.
     */
    public int layoutType = 0;

    /**
     * Cell size computed by layoutItems and given to every cell's layout params.
     */
    public int itemWidth = 0;
    public int itemHeight = 0;

    public RequestManager requestManager;

    //间距
    public int spacing = StringUtils.dp2px(3.0F);
    //容器宽度
    public int width = 0;
    /**
     * Source of the free-browse count and album total that layout type 3 uses.
     */
    public MsPostDTO post;


    public ZoneItemMediaView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        requestManager = Glide.with(context);
        //子view按行排列，超出自动换行
        this.setFlexDirection(FlexDirection.ROW);
        this.setFlexWrap(FlexWrap.WRAP);
    }


    public void bind(MsPostDTO post, List<String> pictures, int layoutType) {
        this.post = post;
        this.pictures = pictures;
        this.layoutType = layoutType;

        // width stays 0 until the first onMeasure, so an unmeasured view defers layoutItems
        // through post instead of sizing every cell from a zero width.
        if (width > 0) {
            layoutItems();
        } else {
            this.post(() -> {
                if (getContext() == null) return;
                layoutItems();
            });
        }
    }

    /**
     * Removes all children first, so each call replaces the previous cells rather than adding to
     * them.
     */
    public final void layoutItems() {
        removeAllViews();
        int childsCount = 0;
        if (layoutType == 10 || layoutType == 11 || layoutType == 1) {
            if (pictures.size() > 1) {
                pictures = pictures.subList(0, 1);
            }
            childsCount = 1;
        } else if (layoutType == 3) {
            childsCount = Math.min(pictures.size(), post.getFreeBrowseCount());
        } else {
            childsCount = pictures.size();
        }
        //根据数量计算子view尺寸
        if (childsCount >= 1) {
            // Worked sizes with width 1000 and spacing 9: one cell is 500x664 for type 11 (1000/2,
            // then 500/3*4 in integer steps), 600x600 for type 1, otherwise 1000x666; two cells
            // are 495x500; three are 327 square; four are 495 square; five or six are 327x333;
            // seven or more are 327 square. A count of 0 runs none of these, leaving itemWidth and
            // itemHeight at their earlier values.
            if (childsCount == 1) {
                if (layoutType == 11) {
                    int pWidth = width / 2;
                    int pHeight = pWidth / 3 * 4;
                    itemWidth = pWidth;
                    itemHeight = pHeight;
                    setMeasuredDimension(width, itemHeight);
                } else if (layoutType == 1) {
                    int pWidth = width / 5 * 3;
                    int pHeight = pWidth;//1:1
                    itemWidth = pWidth;
                    itemHeight = pHeight;
                    setMeasuredDimension(width, itemHeight);
                } else {
                    int pWidth = width;
                    int pHeight = width / 3*2;
                    itemWidth = pWidth;
                    itemHeight = pHeight;
                    setMeasuredDimension(width, width / 2);
                }
            } else if (childsCount == 2) {
                int pWidth = (width - spacing) / 2;
                int pHeight = width / 2;
                itemWidth = pWidth;
                itemHeight = pHeight;
                setMeasuredDimension(width, itemHeight);
            } else if (childsCount == 3) {
                int pWidth = (width - spacing * 2) / 3;
                int pHeight = pWidth;
                itemWidth = pWidth;
                itemHeight = pHeight;
                setMeasuredDimension(width, itemHeight);
            } else if (childsCount == 4) {
                int pWidth = (width - spacing) / 2;
                int pHeight = pWidth;
                itemWidth = pWidth;
                itemHeight = pHeight;
                setMeasuredDimension(width, width);
            } else if (childsCount <= 6) {
                int pWidth = (width - spacing * 2) / 3;
                int pHeight = width / 3;
                itemWidth = pWidth;
                itemHeight = pHeight;
                setMeasuredDimension(width, itemHeight * 2 + spacing);
            } else {
                int pWidth = (width - spacing * 2) / 3;
                int pHeight = pWidth;
                itemWidth = pWidth;
                itemHeight = pHeight;
                setMeasuredDimension(width, width);
            }
        }


        // Video path: adds a single cover cell and returns before any grid code runs.
        if (layoutType >= 10) {
            //处理视频
            View videoLayout = LayoutInflater.from(getContext()).inflate(R.layout.zone_layout_news_media_video, null);
            LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);

            addView(videoLayout, videoParams);
            ImageView imageView = videoLayout.findViewById(R.id.video_cover_1);

            //封面
            Object cover = pictures.get(0);
            // A null first URL falls back to the background drawable so Glide still gets a model
            // to load.
            if (cover == null) {
                cover = getResources().getDrawable(R.drawable.mobile_zone_video_bg_shape);
            }
            if (getContext() != null)
                try {
                    // Exceptions thrown while starting the request are swallowed; the placeholder
                    // and error drawables cover pending and failed loads.
                    requestManager.load(cover).apply(new RequestOptions().placeholder(R.drawable.mobile_zone_video_bg_shape)
                            .error(R.drawable.mobile_zone_video_bg_shape).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                } catch (Exception e) {
                }
            //点击数据
            videoLayout.setOnClickListener(new VideoClickListener(this));

            return;
        }


        // Recounted for the grid: type 3 still stops at the free-browse count, and every other
        // type stops at nine cells even when sizing used more, so twelve pictures get the
        // seven-or-more square size but only nine cells.
        if (layoutType == 3) {
            childsCount = Math.min(pictures.size(), post.getFreeBrowseCount());
        } else {
            childsCount = Math.min(pictures.size(), 9);
        }
        // Counting from 1 lets the gap conditions below read as cell positions.
        for (int i = 1; i <= childsCount; i++) {
            if (getContext() == null) break;
            ImageView iv = new ImageView(getContext());
            // The URL doubles as the cell's transition name.
            iv.setTransitionName(pictures.get(i - 1));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            iv.setLayoutParams(lp);
            addView(iv);
            // Cells that are not last in their row get a vertical gap of spacing. The checks use
            // the number of cells added.
            if ((i == 1 && childsCount == 2)
                    || (i == 1 && childsCount == 3)
                    || (i == 2 && childsCount == 3)
                    || (i == 1 && childsCount == 4)
                    || (i == 3 && childsCount == 4)
                    || (i == 1 && childsCount > 4)
                    || (i == 2 && childsCount > 4)
                    || (i == 4 && childsCount > 4)
                    || (i == 5 && childsCount > 4)
                    || (i == 7 && childsCount > 6)
                    || (i == 8 && childsCount > 6)
            ) {
                //中间加分割线
                View splitView = new View(getContext());
                LinearLayout.LayoutParams sLp = new LinearLayout.LayoutParams(spacing, itemHeight);
                splitView.setLayoutParams(sLp);
                addView(splitView);
            }
            // A spacer as wide as the container cannot share a row, so it forces a wrap. With
            // width 1000 and spacing 9, three 327 cells and two gaps take 999 pixels, and the
            // spacer after cell 3 starts the next row below a 9-pixel band.
            if ((i == 2 && childsCount == 4)
                    || (i == 3 && childsCount > 4)
                    || (i == 6 && childsCount > 6)) {
                //中间加分割线
                View splitView = new View(getContext());
                LinearLayout.LayoutParams sLp = new LinearLayout.LayoutParams(width, spacing);
                splitView.setLayoutParams(sLp);
                addView(splitView);
            }
        }

        // Spacers are plain Views, so only cells are collected, in the order added; index i
        // therefore matches pictures.get(i), and the tag set below holds that index.
        List<ImageView> ivs = new ArrayList<>();
        //收集所有图片子view
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) {
                ivs.add((ImageView) getChildAt(i));
            }
        }
        //绑定数据
        for (int i = 0; i < ivs.size(); i++) {
            ImageView iv = ivs.get(i);
            iv.setTag(i);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_wait_loading)
                    .error(R.drawable.icon_wait_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Type 2: index 8 is blurred and labelled with the hidden count when there are more
            // than nine pictures, so 14 pictures give "+ 5"; indices 6 and 7, and index 8
            // otherwise, are only blurred.
            if (layoutType == 2) {
                if (i == 8 && pictures.size() > 9) {//对第9个添加模糊和剩余张数
                    options
                            .transform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(30),
                                    new WatermarkTransformation("+ " + (pictures.size() - 9))));
                } else if (i > 5) {//对第6个之后的添加模糊
                    options
                            .transform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(30)));
                }
            } else if (layoutType == 3 && i == post.getFreeBrowseCount() - 1) {
                // 最后一张 判断张数
                //显示功能性蒙版
                options.transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new MaskTransformation(R.drawable.zone_transparent_mask),
                        new WatermarkTransformation("+ " + (Math.max(post.album.totalImagesCount, 0) - post.getFreeBrowseCount()))
                ));
            } else {
                // Other types: index 8 gets the mask and a "+ N" label only when more than nine
                // pictures exist.
                if (i == 8 && pictures.size() > 9) {//对第9个添加剩余张数显示
                    options
                            .transform(new MultiTransformation<>(
                                    new CenterCrop(),
                                    new MaskTransformation(R.drawable.zone_transparent_mask),
                                    new WatermarkTransformation("+ " + (pictures.size() - 9))
                            ));
                }
            }
            if (getContext() == null) return;
            requestManager.load(pictures.get(i))
                    .apply(options)
                    .into(ivs.get(i));

            // Type 4 cells get no click listener.
            if (layoutType != 4) {
                ivs.get(i).setOnClickListener(new PictureClickListener(this));
            }
        }

    }

    public List<String> getData() {
        return pictures;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stores the measured width that layoutItems sizes cells from and that bind checks before
        // deciding to wait.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }
}

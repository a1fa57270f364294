/*
 * Binds one post card per MsPostDTO in a vlayout list. bindItem first wires the child click
 * targets and sets the divider, background and star/collect state. It then fills the author info,
 * the title text and the topic tags, picks the media area by post.postType, and writes the
 * comment, star, date and read counters. zoneType is fixed at construction and changes four
 * things: title truncation, the tap-to-detail behaviour, the root background, and whether image
 * albums show every thumbnail or only the cover with count and price tags. All of bindItem runs
 * inside one try block, so a failure part-way is logged and the rest of the card keeps what the
 * recycled view last showed.
 */
package com.lanlelia.circle.vladapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsAlbumDetailsDTO;
import com.lanlelia.circle.bean.MsImageResourceDO;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.bean.MsVideoResourceDO;
import com.lanlelia.circle.enums.VipEnum;
import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.circle.view.ZoneItemMediaView2;
import com.lanlelia.circle.view.ZoneItemSpanView;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

import app.util.AppHelper;
import app.util.log.core.ExceptionLogger;
import app.image.loader.GlideImageLoader;
import app.ui.util.ResourceUtils;
import app.zone.adapter.TagClickListener;
import zone.common.TimeUtils;
import app.common.StringUtils;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class ZoneVItemZoneAdapter extends BaseVlayoutAdapter<MsPostDTO> {

    /**
     * Display mode read on every bind. The code checks only the values 0 and 1: 0 truncates long
     * titles, 1 disables the tap-to-detail action. Any other value gets no background colour and
     * no truncation, and still opens the detail page.
     */
    public int zoneType;

    public ZoneVItemZoneAdapter(LayoutHelper vlayoutHelper, List<MsPostDTO> data, int zoneType) {
        // Every item in this section uses the zone_vitem_zone layout.
        super(vlayoutHelper, R.layout.zone_vitem_zone, data);
        this.zoneType = zoneType;
    }

    @Override
    public void bindItem(BaseViewHolder helper, MsPostDTO item, int position, int viewType) {
        MsPostDTO bean = (MsPostDTO) item;
        try {
            // Click wiring and star/collect state come first because they read no field of
            // bean.user or bean.post, so they are still applied when a later null field throws.
            bindClickListeners(helper, position);
            bindInteractionState(helper, bean, position);
            ZoneItemMediaView2 mediaView2 = helper.getView(R.id.iv_content_img);
            AppHelper.setVipBadge(bean.user.getVipInfo(), helper.getView(R.id.iv_member));
            helper.setText(R.id.tv_name, bean.user.nickName);
            // For example, level 3 shows as LV.3.
            helper.setText(R.id.tv_level, "LV." + bean.user.level);
            final ImageView iv_img = helper.getView(R.id.iv_img);
            GlideImageLoader.getInstance().loadContext(iv_img.getContext(), iv_img, bean.user.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar);
            TextView tv_title = helper.getView(R.id.tv_title);
            // A null post content becomes an empty string before its length is checked.
            String content = bean.post.content == null ? "" : bean.post.content;
            content = content != null ? content : "";
            // Only in zoneType 0 is the title cut. A 40-character text shows its first 32
            // characters plus the ellipsis and placeholder, while a text of 32 characters or fewer
            // shows in full.
            if (content.length() > 32 && zoneType == 0) {
                setEllipsizedText(tv_title, content);
            } else {
                tv_title.setText(content);
            }
            //判断是否有文档内容，没有则隐藏此布局
            String isTextEmpty = (bean.post.content == null ? "" : bean.post.content);
            // The title view is hidden when content is null or empty, so no blank title row is
            // left.
            if (StringUtils.isEmpty(isTextEmpty)) {
                helper.setGone(R.id.tv_title, true);
            } else {
                helper.setGone(R.id.tv_title, false);
            }

            ZoneItemSpanView zisv = helper.getView(R.id.zisv);
            zisv.setDatas(bean.topicTags);
            zisv.setOnSpanClickListener(TagClickListener.INSTANCE);
            // Both corner tags and the media frame are reset on every bind because the view holder
            // is recycled. The switch below then turns on only what the current post type needs.
            helper.setGone(R.id.tv_tag, true);
            helper.setGone(R.id.tv_tag_left, true);
            mediaView2.setVisibility(View.VISIBLE);
            helper.setGone(R.id.fl_content_img, false);
            // An unmatched postType, like videoAlbum, hides the media view and its frame.
            switch (bean.post.postType) {
                case "image":
                    ArrayList<String> strings = new ArrayList<>();
                    int type = 0;
                    // A single image whose width equals its height is bound with type 1, and
                    // anything else with type 0. For example, one 800×800 image gives 1, while two
                    // such images give 0. A null width, or a height that is not equal to it, also
                    // gives 0.
                    if (bean.image.size() == 1 && bean.image.get(0).width != null && bean.image.get(0).width.equals(bean.image.get(0).height)) {
                        type = 1;
                    }
                    for (MsImageResourceDO o : bean.image) {
                        // The thumbnail is preferred over the full url when it exists.
                        String url = o.thumbnail != null ? o.thumbnail : o.url;
                        strings.add(url);
                    }
                    mediaView2.bind(bean, strings, type);
                    break;
                case "imageAlbum": //图集
                    ArrayList<String> strs = new ArrayList<>();
                    // With zoneType 1, every album entry is bound with type 3. Otherwise only the
                    // cover is bound with type 4, together with the image-count tag and an
                    // optional price tag.
                    if (zoneType == 1) {
                        for (MsAlbumDetailsDTO album : bean.album.albumDetailList) {
                            String url = album.thumbUrl != null ? album.thumbUrl : album.url;
                            strs.add(url);
                        }
                        mediaView2.bind(bean, strs, 3);
                    } else {
                        helper.setGone(R.id.tv_tag, false);
                        // The count tag text comes from the zone_album_size format filled with
                        // totalImagesCount.
                        helper.setText(R.id.tv_tag, context.getString(R.string.zone_album_size, bean.album.totalImagesCount));
                        strs.add(bean.getCoverUrl());
                        mediaView2.bind(bean, strs, 4);
                        // A bought album shows the purchased label on the yellow background.
                        // Failing that, feeType 1 shows the limited-time-free label. Any other
                        // feeType leaves the left tag hidden by the reset above.
                        if (bean.buy) {
                            helper.setGone(R.id.tv_tag_left, false);
                            helper.setText(R.id.tv_tag_left, "已购买");
                            helper.setBackgroundResource(R.id.tv_tag_left, R.drawable.zone_media_tag_left_yellow_bg);
                        } else if (bean.album.albumDO.feeType == 1) {
                            helper.setGone(R.id.tv_tag_left, false);
                            helper.setText(R.id.tv_tag_left, "限时免费");
                            helper.setBackgroundResource(R.id.tv_tag_left, R.drawable.zone_media_tag_left_bg);
                        }
                    }
                    break;
                case "video":
                case "dyVideo": //短视频
                    helper.setGone(R.id.tv_tag_left, false);
                    ArrayList<String> videos = new ArrayList<>();
                    MsVideoResourceDO video = bean.video;
                    // hor is true only when both sizes are known and height exceeds width, which
                    // picks layout 11; anything else picks 10. For example, 720×1280 gives 11,
                    // while 1280×720 or a missing size gives 10.
                    boolean hor = video.width != null && video.height != null && video.height > video.width;
                    int layoutType = hor ? 11 : 10;
                    videos.add(bean.getCoverUrl());
                    mediaView2.bind(bean, videos, layoutType);
                    // A null result from fromGrade is replaced by VipEnum.NO, so ordinal() below
                    // is never called on null.
                    VipEnum vipEnum = VipEnum.fromGrade(bean.post.allowVipGrade);
                    if (vipEnum == null) {
                        vipEnum = VipEnum.NO;
                    }
                    // Tag priority is purchased first, then feeType 2 with a VIP-free label. Every
                    // other case hides the left tag.
                    if (bean.buy) {
                        helper.setGone(R.id.tv_tag_left, false);
                        helper.setText(R.id.tv_tag_left, "已购买");
                        helper.setBackgroundResource(R.id.tv_tag_left, R.drawable.zone_media_tag_left_yellow_bg);
                    } else if (bean.video.feeType == 2) {
                        helper.setGone(R.id.tv_tag_left, false);
                        helper.setBackgroundResource(R.id.tv_tag_left, R.drawable.zone_media_tag_left_bg);
                        // Ordinals 0 to 4 show the enum's note followed by the free suffix. Any
                        // higher ordinal hides the tag even though the video is feeType 2.
                        switch (vipEnum.ordinal()) {
                            case 0:
                                // 第一个等级按 VIP_1 显示，再继续设置文字
                                vipEnum = VipEnum.VIP_1;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                helper.setText(R.id.tv_tag_left, vipEnum.note + "免费");
                                break;
                            default:
                                helper.setGone(R.id.tv_tag_left, true);
                                break;
                        }
                    } else {
                        helper.setGone(R.id.tv_tag_left, true);
                    }
                    break;
                case "videoAlbum": //视频专辑
                    mediaView2.setVisibility(View.GONE);
                    helper.setGone(R.id.fl_content_img, true);
                    break;
                default:
                    mediaView2.setVisibility(View.GONE);
                    helper.setGone(R.id.fl_content_img, true);
            }
            helper.setText(R.id.tv_comment, String.valueOf(bean.post.commentCount));
            helper.setText(R.id.tv_star, String.valueOf(bean.post.starCount));

            // When gmtCreate is null, the date view is not written during this bind.
            if (bean.post.gmtCreate != null) {
                helper.setText(R.id.tv_date, TimeUtils.formatTime(bean.post.gmtCreate, false));
            }
            // The read count is followed by the zone_read_number suffix, for example 120 then the
            // suffix text.
            helper.setText(R.id.tv_browse, bean.post.readCount + context.getString(R.string.zone_read_number));
        } catch (Exception e) {
            // Any exception thrown while binding is logged here and not rethrown, so one malformed
            // post does not stop the list from drawing.
            ExceptionLogger.log(e);
        }


    }


    /**
     * Sets the per-row visuals that depend on position, zoneType and the post's star and collect
     * flags. Each active state uses the system holo red light, and each inactive state uses the
     * theme's dark gray text attribute. The colour goes to both the icon tint and the label, and
     * the icon drawable is swapped as well.
     */
    public final void bindInteractionState(BaseViewHolder helper, MsPostDTO item, int position) {
        //分割线
        if (position == 0) {
            // The divider is hidden for position 0 and shown for every other row.
            helper.setGone(R.id.v_line, true);
        } else {
            helper.setGone(R.id.v_line, false);
        }
        //设置背景色
        if (zoneType == 0) {
            @ColorInt int backcolor = ResourceUtils.resolveAttr(R.attr.attr_backcolor);
            helper.setBackgroundColor(R.id.root_layout, backcolor);
        } else if (zoneType == 1) {
            @ColorInt int forecolor = ResourceUtils.resolveAttr(R.attr.attr_forecolor);
            helper.setBackgroundColor(R.id.root_layout, forecolor);
        }
        @ColorInt int accentColor = ResourceUtils.getColor(android.R.color.holo_red_light);
        @ColorInt int grayColor = ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark);
        ImageView iv_star = helper.getView(R.id.iv_star);
        TextView tv_star = helper.getView(R.id.tv_star);
        if (item.star) {
            iv_star.setImageTintList(ColorStateList.valueOf(accentColor));
            tv_star.setTextColor(accentColor);
            iv_star.setImageResource(R.drawable.art_abulous_select);
        } else {
            iv_star.setImageTintList(ColorStateList.valueOf(grayColor));
            tv_star.setTextColor(grayColor);
            iv_star.setImageResource(R.drawable.art_abulous);
        }
        ImageView iv_collect = helper.getView(R.id.iv_collect);
        TextView tv_collect = helper.getView(R.id.tv_collect);
        if (item.collect) {
            iv_collect.setImageResource(R.drawable.zone_ic_collect_y);
            iv_collect.setImageTintList(ColorStateList.valueOf(accentColor));
            tv_collect.setTextColor(accentColor);
        } else {
            iv_collect.setImageResource(R.drawable.zone_ic_collect_n);
            iv_collect.setImageTintList(ColorStateList.valueOf(grayColor));
            tv_collect.setTextColor(grayColor);
        }

    }

    /**
     * Builds the first 32 characters, the ellipsis and the placeholder string into one span.
     * setForegroundColor applies to the last appended segment, so only the placeholder is gray.
     * The text must have at least 32 characters or subSequence throws; bindItem calls this only
     * for lengths above 32.
     */
    public final void setEllipsizedText(TextView textView, String text) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(text.subSequence(0, 32));
        spanUtils.append("···");
        spanUtils.append(textView.getContext().getString(R.string.zone_text_content_place_holder));
        int accentColor = ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark);
        spanUtils.setForegroundColor(accentColor);
        textView.setText(spanUtils.create());

    }

    /**
     * Registers ten child views (the avatar, the menu, and icon/label pairs for share, comment,
     * star and collect) so their clicks reach the adapter's child-click callback with this
     * position. It also points itemClickListener at onItemClick on every bind.
     */
    public final void bindClickListeners(BaseViewHolder holder, int position) {
        bindChildClick(holder, R.id.iv_img, position);
        bindChildClick(holder, R.id.iv_menu, position);
        bindChildClick(holder, R.id.iv_share, position);
        bindChildClick(holder, R.id.tv_share, position);
        bindChildClick(holder, R.id.iv_comment, position);
        bindChildClick(holder, R.id.tv_comment, position);
        bindChildClick(holder, R.id.iv_star, position);
        bindChildClick(holder, R.id.tv_star, position);
        bindChildClick(holder, R.id.iv_collect, position);
        bindChildClick(holder, R.id.tv_collect, position);
        itemClickListener = this::onItemClick;
    }

    /**
     * Opens the post detail screen for the tapped post's id, passing false as the third argument.
     * In zoneType 1, taps on the card itself do nothing.
     */
    public void onItemClick(BaseVlayoutAdapter baseVlayoutAdapter, View view, int position) {
        if (zoneType == 1) {
            return;
        }
        MsPostDTO item = (MsPostDTO) getItem(position);
        ZoneDetailActivity.start(view.getContext(), item.post.id, false);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 4, so all cards in this adapter share one view type.
        return 4;
    }
}

/*
 * Centered prompt dialog 80% of the screen wide, configured entirely through keys in the args
 * Bundle. Plain keys control cancelability, the top image, the content text and the button labels.
 * With "isAlbum", the VIP status and "isCountZero" choose between an album button with a styled
 * reward line and a second button that prompts for VIP or an upgrade. The first, second and album
 * buttons pass this dialog to ActionListener without closing it, so the listener decides when to
 * dismiss. The close icon dismisses, and every dismissal reports back through onDismissed.
 */
package com.lanlelia.circle.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SpanUtils;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsGoodSpecialOfferDO;
import com.lanlelia.circle.databinding.ZoneDialogRewardActivationBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.common.StringUtils;

import app.util.AppHelper;
import app.config.FormatUtil;
import app.ui.util.ResourceUtils;

/**
 * 圈子系统通用引导弹框
 */
public class ZoneRewardActivationDialog extends DialogFragment {
    /**
     * Set in onCreateView; setContentText depends on it existing.
     */
    public ZoneDialogRewardActivationBinding binding;
    public ActionListener listener;
    /**
     * Read directly in onCreateView; it is kept only in this field and never set as fragment
     * arguments.
     */
    public Bundle args;

    public ZoneRewardActivationDialog(ActionListener listener, Bundle args) {
        this.listener = listener;
        this.args = args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing the style has to happen here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.zone_dialog_reward_activation, null, false);

        // viewId 记录最后查找的控件 id，用于缺失时的报错信息
        int viewId;
        ImageView ivClose;
        QMUIRadiusImageView2 ivTopImg;
        TextView tvAlbumBtn;
        TextView tvContent;
        TextView tvContent2;
        TextView tvFirstBtn;
        TextView tvHint;
        TextView tvSecondBtn;
        if ((ivClose = root.findViewById(viewId = R.id.iv_close)) == null
                || (ivTopImg = root.findViewById(viewId = R.id.iv_top_img)) == null
                || (tvAlbumBtn = root.findViewById(viewId = R.id.tv_album_btn)) == null
                || (tvContent = root.findViewById(viewId = R.id.tv_content)) == null
                || (tvContent2 = root.findViewById(viewId = R.id.tv_content_2)) == null
                || (tvFirstBtn = root.findViewById(viewId = R.id.tv_first_btn)) == null
                || (tvHint = root.findViewById(viewId = R.id.tv_hint)) == null
                || (tvSecondBtn = root.findViewById(viewId = R.id.tv_second_btn)) == null) {
            String resourceName = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ZoneDialogRewardActivationBinding((QMUIRoundLinearLayout) root, ivClose,
                ivTopImg, tvAlbumBtn, tvContent, tvContent2, tvFirstBtn, tvHint, tvSecondBtn);

        // When "cancelable" is absent, both outside touches and back cancel the dialog.
        getDialog().setCanceledOnTouchOutside(args.getBoolean("cancelable", true));
        getDialog().setCancelable(args.getBoolean("cancelable", true));

        // The top image shows unless "isShowTopImage" is explicitly false.
        if (args.getBoolean("isShowTopImage", true)) {
            binding.ivTopImg.setVisibility(View.VISIBLE);
        } else {
            binding.ivTopImg.setVisibility(View.GONE);
        }
        // Read as a CharSequence so spans in the supplied content are kept; when empty, the
        // layout's text stays.
        if (!StringUtils.isEmpty(args.getCharSequence("content"))) {
            binding.tvContent.setText(args.getCharSequence("content"));
        }

        if (!StringUtils.isEmpty(args.getString("firstButtonText"))) {
            binding.tvFirstBtn.setText(args.getString("firstButtonText"));
        }
        if (!StringUtils.isEmpty(args.getString("secondButtonText"))) {
            binding.tvSecondBtn.setText(args.getString("secondButtonText"));
        }

        // Three album cases. VIP with a non-zero count shows the album button and the reward line.
        // VIP with a zero count shows the second button with the upgrade hint. A non-VIP sees the
        // hint plus the second button with the get-VIP text.
        if (args.getBoolean("isAlbum", false)) {
            if (AppHelper.isVip() && !args.getBoolean("isCountZero", false)) {
                binding.tvAlbumBtn.setVisibility(View.VISIBLE);
                binding.tvHint.setVisibility(View.GONE);
                binding.tvSecondBtn.setVisibility(View.GONE);
                binding.tvContent2.setVisibility(View.VISIBLE);

                // In SpanUtils each set* call styles the text appended just before it, so every
                // append below is followed by its own style.
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("或打赏");
                spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));

                // With an offer, the discount price is red and the original price is 12sp, gray
                // and struck through inside "(原价：…)". Both prices use the offer's coin type.
                if (args.getBoolean("isOffer", false)){
                    // When "isOffer" is true, a MsGoodSpecialOfferDO must be stored under
                    // "offerDO"; its fields are read straight away.
                    MsGoodSpecialOfferDO offer = (MsGoodSpecialOfferDO)args.getSerializable("offerDO");
                    spanUtils.append(StringUtils.formatString(R.string.zone_coin_main, FormatUtil.formatPrice(offer.discountPrice), AppHelper.getCoinTypeName(offer.coinType)));
                    spanUtils.setForegroundColor(ResourceUtils.getColor(android.R.color.holo_red_light));

                    spanUtils.append("(原价：");
                    spanUtils.setFontSize(12, true);
                    spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                    spanUtils.append(StringUtils.formatString(R.string.zone_coin_main, FormatUtil.formatPrice(offer.originalPrice), AppHelper.getCoinTypeName(offer.coinType)));
                    spanUtils.setFontSize(12, true);
                    spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                    spanUtils.setStrikethrough();
                    spanUtils.append(")");
                    spanUtils.setFontSize(12, true);
                    spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                    spanUtils.append(StringUtils.getString(R.string.zone_reward_2));
                    spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                } else {
                    // Without an offer, "coinNum" and "coinName" are used as given strings and
                    // shown in red.
                    spanUtils.append(StringUtils.formatString(R.string.zone_coin_main, args.getString("coinNum"), args.getString("coinName")));
                    spanUtils.setForegroundColor(ResourceUtils.getColor(android.R.color.holo_red_light));
                    spanUtils.append(StringUtils.getString(R.string.zone_reward_2));
                    spanUtils.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                }

                binding.tvContent2.setText(spanUtils.create());
            }else if (AppHelper.isVip() && args.getBoolean("isCountZero", false)){
                binding.tvAlbumBtn.setVisibility(View.GONE);
                binding.tvHint.setVisibility(View.GONE);
                binding.tvSecondBtn.setText(getString(R.string.zone_get_vip_update_hint));
                binding.tvSecondBtn.setVisibility(View.VISIBLE);
            } else {
                binding.tvAlbumBtn.setVisibility(View.GONE);
                binding.tvHint.setVisibility(View.VISIBLE);
                binding.tvSecondBtn.setText(getString(R.string.zone_get_vip_hint));
                binding.tvSecondBtn.setVisibility(View.VISIBLE);
            }
        }

        // This runs last and decides the second button's visibility. For isAlbum + VIP + non-zero
        // count it is GONE, matching the album branch. For a non-album dialog it is VISIBLE unless
        // "secondButtonVisibility" is false.
        if (args.getBoolean("secondButtonVisibility", true)) {
            if(!args.getBoolean("isAlbum", false) || !AppHelper.isVip()  || args.getBoolean("isCountZero", false)) {
                binding.tvSecondBtn.setVisibility(View.VISIBLE);
            } else {
                binding.tvSecondBtn.setVisibility(View.GONE);
            }
        } else {
            binding.tvSecondBtn.setVisibility(View.GONE);
        }

        // A null listener makes the button do nothing; none of these buttons dismisses the dialog.
        binding.tvFirstBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFirstButtonClick(this);
            }
        });
        binding.tvSecondBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondButtonClick(this);
            }
        });

        binding.tvAlbumBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAlbumClick(this);
            }
        });

        // Closing goes through dismiss, so onDismiss still notifies the listener.
        binding.ivClose.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Truncated to int, so a 1080px screen gives 864px.
        int width = (int) (StringUtils.getScreenWidth() * 0.8);

        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * If called before onCreateView, binding is null; the exception is caught and printed and the
     * text is not applied.
     */
    public void setContentText(CharSequence contentText) {
        try {
            binding.tvContent.setText(contentText);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also runs after a cancel by back or an outside touch.
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    public interface ActionListener {
        void onFirstButtonClick(ZoneRewardActivationDialog dialog);
        void onSecondButtonClick(ZoneRewardActivationDialog dialog);

        /** Nothing by default: only some hosts react to the dialog closing. */
        default void onDismissed(ZoneRewardActivationDialog dialog) {
        }

        /** Nothing by default: the album button only shows for albums (isAlbum). */
        default void onAlbumClick(ZoneRewardActivationDialog dialog) {
        }
    }
}

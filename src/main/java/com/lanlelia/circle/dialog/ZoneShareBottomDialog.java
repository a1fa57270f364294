/*
 * Builds a share bottom sheet that draws a 900×1600 poster bitmap and sends it, or a web link, to
 * a chosen platform through the share SDK, or copies the link. The poster holds the avatar, a QR
 * code of the share URL, a hint, the nickname and a logo row. onCreateDialog inflates the layout,
 * appends the current user's id to shareUrl, wires the controls and draws the poster once with the
 * logo standing in for the avatar. When Glide delivers the avatar, drawPoster runs again and
 * replaces posterBitmap. shareType, set by the two radio buttons, decides at tap time what
 * shareToPlatform attaches, and shareListener closes the sheet when the share ends.
 */
package com.lanlelia.circle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneDialogShareBinding;
import com.lanlelia.login.bean.AuthUser;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.common.StringUtils;

import app.util.log.core.ExceptionLogger;
import app.util.ToastUtil;
import app.util.AppHelper;
import app.module.net.observer.ResultConsumer;
import app.api.ApiManager;
import app.config.FormatUtil;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.ui.util.ResourceUtils;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

public class ZoneShareBottomDialog extends BottomSheetDialogFragment {
    /**
     * Set in onCreateDialog; drawPoster writes into binding.ivPoster, so it cannot run before the
     * layout is bound.
     */
    public ZoneDialogShareBinding binding;
    public Activity activity;
    public Bundle arguments;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Rebuilt on every drawPoster call, so shareToPlatform always encodes the latest drawing.
     */
    public Bitmap posterBitmap;
    /**
     * Null until Glide delivers the avatar; drawPoster fills it with the logo bitmap if it is
     * still null, and a later Glide result overwrites that.
     */
    public Bitmap avatarBitmap;
    // 0 = 分享海报，1 = 分享链接
    public int shareType = 0;

    /**
     * Base link only; onCreateDialog appends ?shareId=<user id>, and that full value is what the
     * QR code, the link share and the copy button use.
     */
    public String shareUrl = "http://www.app-download.example:8083/app/download/app.html";

    /**
     * Used by the fragment manager when it restores the sheet; onCreate gets the screen and the
     * arguments back.
     */
    public ZoneShareBottomDialog() {
    }

    public ZoneShareBottomDialog(Activity activity, Bundle arguments) {
        this.activity = activity;
        this.arguments = arguments;
        // Putting the bundle into the fragment arguments lets requireArguments in onCreate return
        // it again after the fragment is recreated through the empty constructor.
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reassigned here so both fields are set whichever constructor was used; requireActivity
        // and requireArguments throw if the fragment is detached or has no arguments.
        activity = requireActivity();
        arguments = requireArguments();
    }

    /**
     * Each ending callback hides the loading indicator shown in shareToPlatform and closes the
     * sheet with dismissAllowingStateLoss, which does not throw if state was already saved while
     * the share target was in front.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            FormatUtil.hideLoading();
            // Reports the finished share to the server; a result goes to ResultConsumer and an
            // error is only logged, and the sheet is dismissed without waiting for either.
            ApiManager.getInstance().api.updateTask("5")
                    .compose(new ObservableSchedulerAdapter<>())
                    .subscribe(ResultConsumer.INSTANCE, throwable -> ExceptionLogger.log(throwable), Functions.EMPTY_ACTION);
            dismissAllowingStateLoss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            FormatUtil.hideLoading();
            dismissAllowingStateLoss();
            ToastUtil.show(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ExceptionLogger.log("onCancel");
            FormatUtil.hideLoading();
            dismissAllowingStateLoss();
        }
    };

    /**
     * 分享到三方平台
     */
    public final void shareToPlatform(SHARE_MEDIA platform) {
        // Hidden again by shareListener or by onResume, whichever comes first.
        FormatUtil.showLoading(activity, FormatUtil.getString(R.string.common_text_please_wait));
        ShareAction shareAction = new ShareAction(activity).setPlatform(platform);
        // shareType is read at tap time, so switching the radio buttons after the poster was drawn
        // needs no redraw.
        if (0 == shareType) {
            // 分享海报
            byte[] posterBytes;
            if (posterBitmap == null) {
                posterBytes = null;
            } else {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 does not change the output; the bytes
                // hold the full 900×1600 poster.
                posterBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                posterBytes = stream.toByteArray();
            }
            UMImage image = new UMImage(getContext(), posterBytes);
            image.compressFormat = Bitmap.CompressFormat.PNG;
            shareAction.withMedia(image);
        } else {
            // 分享链接
            UMImage image = new UMImage(getContext(), R.drawable.logo);
            // Link mode ignores the poster and sends shareUrl with the logo as thumbnail plus the
            // title and description strings.
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(getString(R.string.zone_share_title));//标题
            web.setThumb(image);  //缩略图
            web.setDescription(getString(R.string.zone_share_des));//描述
            shareAction.withMedia(web);
        }
        // share() returns before the outcome is known; the result arrives later through
        // shareListener.
        shareAction.setCallback(shareListener).share();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = ZoneDialogShareBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.zone_dialog_share, null, false));

        dialog.setContentView(binding.getRoot());
        // Clears the background of the material sheet container so only the inflated layout's own
        // background shows.
        dialog.getWindow().
                findViewById(R.id.design_bottom_sheet).
                setBackgroundResource(android.R.color.transparent);
        // The behavior comes from the root's parent, the sheet container setContentView placed it
        // in; onStart uses it to expand the sheet.
        bottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        // 加载头像
        Glide.with(this)
                .asBitmap()
                .load(AppHelper.getCurrentUser().avatar)
                .centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Each successful load stores the avatar and redraws the whole poster;
                        // onLoadCleared leaves the stored bitmap in place.
                        avatarBitmap = resource;
                        drawPoster();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        AuthUser currentUser = AppHelper.getCurrentUser();
        // Appended before the first drawPoster below and before any copy or share can happen, so
        // the QR code and the copied link both carry the user id, e.g. base?shareId=42.
        shareUrl += "?" + "shareId" + "=" + currentUser.id;
        // The top card and its title show unless the caller passes isShowTopCard=false; a missing
        // key counts as true.
        if (arguments.getBoolean("isShowTopCard", true)) {
            binding.tvBarTitle.setVisibility(View.VISIBLE);
            binding.clTopCard.setVisibility(View.VISIBLE);
        } else {
            binding.tvBarTitle.setVisibility(View.GONE);
            binding.clTopCard.setVisibility(View.GONE);
        }
        // The two listeners uncheck each other so the buttons act as one exclusive choice; an
        // uncheck event does nothing, so shareType keeps the last checked option.
        binding.rbCard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbUrl.setChecked(false);
                shareType = 0;
            }
        });
        binding.rbUrl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbCard.setChecked(false);
                shareType = 1;
            }
        });
        // 分享三方平台
        binding.llFriends.setOnClickListener(v ->
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE));
        binding.llWechat.setOnClickListener(v ->
                shareToPlatform(SHARE_MEDIA.WEIXIN));
        binding.llQq.setOnClickListener(v ->
                shareToPlatform(SHARE_MEDIA.QQ));
        // 拷贝地址
        binding.llCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) StringUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", shareUrl);
            cmb.setPrimaryClip(clipData);
            ToastUtil.show(R.string.zone_copy_success);
        });
        // First drawing, made with the logo fallback unless the avatar has already arrived.
        drawPoster();
        binding.tvExit.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the loading indicator whenever the sheet resumes, such as on coming back from the
        // share target, even if no share callback has fired yet.
        FormatUtil.hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully, not at its peek height, each time it starts; bottomSheetBehavior
        // is already set because onCreateDialog runs first.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 分享海报
     */
    public final void drawPoster() {
        // A fresh bitmap per call; the white fill keeps areas no part covers from staying
        // transparent in the exported PNG.
        posterBitmap = Bitmap.createBitmap(900, 1600, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(posterBitmap);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, 900, 1600, paint);
        paint.reset();
        //  背景图
        if (null == avatarBitmap) {
            avatarBitmap = StringUtils.getBitmap(R.drawable.logo);
        }
        // The avatar or logo fills the top 900×900 square; the paint is reset after each part so
        // no color, size or alignment carries into the next one.
        canvas.drawBitmap(StringUtils.scaleBitmap(avatarBitmap, 900, 900), 0, 0, paint);
        paint.reset();
        //  二维码
        Bitmap qrBitmap = null;
        // Skips encoding when shareUrl is empty, leaving qrBitmap null.
        if (shareUrl != null && !"".equals(shareUrl) && shareUrl.length() >= 1) {
            try {
                QRCodeWriter writer = new QRCodeWriter();

                Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
                // 内容所使用字符集编码
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // MARGIN 0 drops the quiet zone so the modules span the whole 320×320 area.
                hints.put(EncodeHintType.MARGIN, 0);
                final BitMatrix bitMatrix = writer.encode("" + shareUrl, BarcodeFormat.QR_CODE, 320, 320, hints);
                int width = 320;
                int height = 320;
                int[] pixels = new int[width * height];

                // 下面这里按照二维码的算法，逐个生成二维码的图片，
                // 两个for循环是图片横列扫描的结果
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }

                // 生成二维码图片的格式，使用ARGB_8888
                qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        // x 290 centers the 320-wide code on the 900-wide poster, (900-320)/2 = 290; it spans y
        // 950 to 1270, above the hint baseline at 1320.
        canvas.drawBitmap(StringUtils.scaleBitmap(qrBitmap, 320, 320), 290, 950, paint);
        paint.reset();
        //  提示标题
        paint.setColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        String shareHintStr = getString(R.string.zone_share_qr_hint);
        paint.setTextSize(28);
        paint.setTextAlign(Paint.Align.CENTER);
        // With CENTER alignment x is the middle of the text, so 900/2 = 450 centers it; y is the
        // baseline.
        canvas.drawText(shareHintStr, 900 / 2, 1320, paint);
        paint.reset();
        //  nick name
        String nickName = AppHelper.getCurrentUser().nickName;
        paint.setColor(ResourceUtils.getColor(R.color.black_text_color));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        // Falls back to the app name when the user has no nickname.
        if (StringUtils.isEmpty(nickName)) {
            nickName = getContext().getString(R.string.app_name);
        }
        canvas.drawText(nickName, 900 / 2, 1400, paint);
        paint.reset();
        //  logo 和 描述
        paint.setColor(ResourceUtils.getColor(R.color.black_text_color));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setTextSize(36);
        paint.setTextAlign(Paint.Align.CENTER);
        String adDes = getContext().getResources().getString(R.string.zone_share_ad_des);
        int textWidth = (int) paint.measureText(adDes);
        int logoDesource = 100;
        int logoDescWidth = textWidth + logoDesource;
        // Centers logo plus text as one row: text 500 px wide gives a 600 px row and startX 150,
        // the logo takes 150–250, and the text, centered at 150+100+250 = 500, spans 250–750.
        int startX = (900 - logoDescWidth) / 2;
        canvas.drawText(adDes, startX + logoDesource + textWidth / 2, 1535, paint);
        paint.reset();
        // The 100×100 logo spans y 1470–1570, around the description baseline at 1535.
        canvas.drawBitmap(StringUtils.scaleBitmap(StringUtils.getBitmap(R.drawable.logo), 100, 100), startX, 1470, paint);
        // Shows the finished poster; shareToPlatform compresses this same bitmap.
        binding.ivPoster.setImageBitmap(posterBitmap);
    }
}

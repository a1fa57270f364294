package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.qmuiteam.qmui.R$attr;
import com.qmuiteam.qmui.R$style;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.config.FormatUtil;
import e.q.a.g.f_2;
import e.q.a.g.i_2;
import e.q.a.j.c.g_2;

/**
 * Shows one tip dialog at a time for an activity; each show builds a new dialog from the shared
 * builder.
 */
public class TipDialogHelper
{
    public Activity activity;
    public QMUITipDialog.Builder builder;
    public QMUITipDialog dialog;

    public TipDialogHelper(Activity activity)
    {
        this.activity = activity;
        this.builder = new QMUITipDialog.Builder(activity);
        // 图标类型：加载中
        builder.a = 1;
    }

    public void dismiss()
    {
        if (dialog != null && dialog.isShowing())
        {
            // Dismissing is skipped once the activity is destroyed, since the dialog's window
            // belongs to that activity.
            if (!activity.isDestroyed())
            {
                dialog.dismiss();
            }
        }
    }

    public void show(String text)
    {
        // A dialog still showing is closed first, so only the newest one stays on screen.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
        builder.c = text;
        QMUITipDialog dialog = new QMUITipDialog(builder.b, R$style.QMUI_TipDialog);
        QMUITipDialog.Builder qmuiTipDialogBuilder = this.builder;
        // The back key can close the dialog without going through dismiss().
        dialog.setCancelable(true);
        dialog.b(null);
        Context context = dialog.getContext();
        LinearLayout linearLayout = new g_2(context);
        i_2 skinManager = i_2.a();
        // 1 加载中，2 成功，3 失败，4 信息
        int iconType = qmuiTipDialogBuilder.a;
        // Icon types other than 1 to 4 add no icon.
        if (iconType == 1)
        {
            QMUILoadingView loadingView = new QMUILoadingView(context, null);
            loadingView.setColor(FormatUtil.getThemeAttrColor(context.getTheme(), R$attr.qmui_skin_support_tip_dialog_loading_color));
            int insideLoadingSize = FormatUtil.getAttrDimen(context, R$attr.qmui_tip_dialog_loading_size);
            loadingView.setSize(insideLoadingSize);
            skinManager.f(R$attr.qmui_skin_support_tip_dialog_loading_color);
            f_2.c(loadingView, skinManager);
            linearLayout.addView(loadingView, new LinearLayout.LayoutParams(-2, -2));
        }
        else if (iconType == 2 || iconType == 3 || iconType == 4)
        {
            AppCompatImageView appCompatImageView = new AppCompatImageView(context);
            skinManager.a.clear();
            Drawable drawable;
            if (iconType == 2)
            {
                drawable = FormatUtil.getAttrDrawable(context, context.getTheme(), R$attr.qmui_skin_support_tip_dialog_icon_success_src);
                skinManager.d(R$attr.qmui_skin_support_tip_dialog_icon_success_src);
            }
            else if (iconType == 3)
            {
                drawable = FormatUtil.getAttrDrawable(context, context.getTheme(), R$attr.qmui_skin_support_tip_dialog_icon_error_src);
                skinManager.d(R$attr.qmui_skin_support_tip_dialog_icon_error_src);
            }
            else
            {
                drawable = FormatUtil.getAttrDrawable(context, context.getTheme(), R$attr.qmui_skin_support_tip_dialog_icon_info_src);
                skinManager.d(R$attr.qmui_skin_support_tip_dialog_icon_info_src);
            }
            appCompatImageView.setImageDrawable(drawable);
            f_2.c(appCompatImageView, skinManager);
            linearLayout.addView(appCompatImageView, new LinearLayout.LayoutParams(-2, -2));
        }
        // Null or empty text adds no text view. With no icon either, the dialog shows an empty
        // layout.
        if (qmuiTipDialogBuilder.c != null && qmuiTipDialogBuilder.c.length() > 0)
        {
            QMUISpanTouchFixTextView textView = new QMUISpanTouchFixTextView(context, null);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FormatUtil.getAttrDimen(context, R$attr.qmui_tip_dialog_text_size));
            textView.setTextColor(FormatUtil.getThemeAttrColor(context.getTheme(), R$attr.qmui_skin_support_tip_dialog_text_color));
            textView.setText(qmuiTipDialogBuilder.c);
            skinManager.a.clear();
            skinManager.e(R$attr.qmui_skin_support_tip_dialog_text_color);
            f_2.c(textView, skinManager);
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-2, -2);
            // The top margin separates the text from an icon; iconType 0 has no icon, so no margin
            // is added.
            if (iconType != 0)
            {
                textLp.topMargin = FormatUtil.getAttrDimen(context, R$attr.qmui_tip_dialog_text_margin_top);
            }
            linearLayout.addView(textView, textLp);
        }
        i_2.c(skinManager);
        dialog.setContentView(linearLayout);
        // Stored before show so that a later dismiss() reaches this dialog.
        this.dialog = dialog;
        dialog.show();
    }
}

package app.ui.common;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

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
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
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
        builder.setTipWord(text);
        // The back key can close the dialog without going through dismiss(). A null or empty text
        // shows the loading icon alone.
        QMUITipDialog dialog = builder.create(true);
        // Stored before show so that a later dismiss() reaches this dialog.
        this.dialog = dialog;
        dialog.show();
    }
}

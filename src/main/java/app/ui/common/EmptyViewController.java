/*
 * Implements EmptyStateApi by driving a QMUIEmptyView kept in a public field, which must be
 * assigned before any method is called.
 */
package app.ui.common;

import android.view.View;

import com.lanlelia.commonlib.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import app.config.FormatUtil;

public class EmptyViewController implements EmptyStateApi
{

    public QMUIEmptyView emptyView;

    @Override
    public void reset()
    {
        // Hides the view and clears loading, title, detail and button, so a later show starts from
        // a blank state.
        emptyView.setVisibility(View.GONE);
        emptyView.setLoadingShowing(false);
        emptyView.setTitleText(null);
        emptyView.setDetailText(null);
        emptyView.setButton(null, null);
    }

    @Override
    public void showNetError()
    {
        // The message appears as the title, with no detail text.
        emptyView.show(FormatUtil.getString(R.string.common_text_net_not_available), null);
    }

    @Override
    public void showRequestError()
    {
        emptyView.show(FormatUtil.getString(R.string.common_text_http_request_fail_abnormal), null);
    }

    @Override
    public void showState(boolean showLoading, String title, String desc, String btnText, View.OnClickListener listener)
    {
        emptyView.setLoadingShowing(showLoading);
        emptyView.setTitleText(title);
        emptyView.setDetailText(desc);
        emptyView.setButton(btnText, listener);
        // Visibility is set last, after all content is in place, so the view appears already
        // filled.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String title, String message)
    {
        emptyView.show(title, message);
    }
}

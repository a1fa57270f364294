/*
 * Runs LoadingView's redraw loop: each message handled redraws the view and posts message 1 again
 * after timePeriod milliseconds. One first message keeps it going until the queued messages are
 * removed.
 */
package app.ui.common;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.lanlelia.commonlib.view.LoadingView;

public class LoadingViewHandler extends Handler
{
    public final LoadingView loadingView;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it.
     */
    public LoadingViewHandler(LoadingView loadingView)
    {
        this.loadingView = loadingView;
    }

    @Override
    public void handleMessage(@NonNull Message msg)
    {
        super.handleMessage(msg);
        loadingView.invalidate();
        sendEmptyMessageDelayed(1, loadingView.timePeriod);
    }
}

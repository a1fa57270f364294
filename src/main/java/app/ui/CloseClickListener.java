/*
 * Click listener that finishes the given web view activity when its view is clicked.
 */
package app.ui;

import android.view.View;

import com.lanlelia.commonlib.ui.MSWebViewActivity;

public class CloseClickListener implements View.OnClickListener {
    public final MSWebViewActivity activity;

    public CloseClickListener(MSWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

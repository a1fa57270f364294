/*
 * Builds three centred text lines inside a vertical LinearLayout in code, then drives them through
 * EmptyStateApi calls. Every state method ends in showState, which fills or hides each line
 * through setTextOrHide and then makes the whole view visible. reset hides the view, clears all
 * three lines and drops the button listener. Whether titleView is visible doubles as the record of
 * whether a title was set, which show uses to fall back to a no-data title.
 */
package com.lanlelia.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlelia.commonlib.R;

import app.config.FormatUtil;
import app.ui.common.EmptyStateApi;

/**
 * Empty-state placeholder of a list: a title, a detail line and an optional button, shown in place
 * of the list when it has nothing to show or its request failed.
 */
public class EmptyImageView extends LinearLayout implements EmptyStateApi {

    public TextView titleView;
    public TextView detailView;
    public TextView buttonView;

    public EmptyImageView(Context context) {
        this(context, null);
    }

    public EmptyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The order of creation fixes the order on screen: title, then detail, then button.
        titleView = addText(15, Color.DKGRAY);
        detailView = addText(13, Color.GRAY);
        buttonView = addText(14, Color.DKGRAY);
        // Starts hidden, with every line empty.
        reset();
    }

    public TextView addText(float sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // 6 dp of padding on every side, converted to pixels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Shows the placeholder with the state set last, or the no-data text when none was set.
     */
    public void show() {
        // A hidden title means no state set a title, so the no-data text fills it; a title set
        // earlier is kept.
        if (titleView.getVisibility() != View.VISIBLE) {
            setTextOrHide(titleView, FormatUtil.getString(R.string.common_text_no_data));
        }
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        // Null and empty text both set the line to GONE, so it takes no space in the layout.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void reset() {
        setVisibility(View.GONE);
        setTextOrHide(titleView, null);
        setTextOrHide(detailView, null);
        setTextOrHide(buttonView, null);
        // Clearing the listener keeps an old click action from carrying over into the next state.
        buttonView.setOnClickListener(null);
    }

    @Override
    public void showNetError() {
        // Error states show only a title, with no detail line and no button.
        showMessage(FormatUtil.getString(R.string.common_text_net_not_available), null);
    }

    @Override
    public void showRequestError() {
        showMessage(FormatUtil.getString(R.string.common_text_http_request_fail_abnormal), null);
    }

    /**
     * showLoading is not drawn: this placeholder has no progress indicator.
     */
    @Override
    public void showState(boolean showLoading, String title, String desc, String btnText, OnClickListener listener) {
        setTextOrHide(titleView, title);
        setTextOrHide(detailView, desc);
        setTextOrHide(buttonView, btnText);
        buttonView.setOnClickListener(listener);
        show();
    }

    @Override
    public void showMessage(String title, String message) {
        // No button text and no listener, so the button line hides.
        showState(false, title, message, null, null);
    }
}

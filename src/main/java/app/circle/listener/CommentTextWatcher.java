/*
 * Recomputes the send button's enabled state and pill background after every edit of the comment
 * field; the two earlier text-change callbacks are left empty.
 */
package app.circle.listener;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.lanlelia.circle.R;
import com.lanlelia.circle.dialog.ZoneCommentDialog;

import app.common.StringUtils;
import app.ui.util.ResourceUtils;

/**
 * Watches the comment input of ZoneCommentDialog: the send button is enabled, and drawn in the
 * accent colour, only while the text holds more than blanks, so an empty comment can't be sent.
 */
public final class CommentTextWatcher implements TextWatcher {

    public final ZoneCommentDialog dialog;

    public CommentTextWatcher(ZoneCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only text counts as empty: "   " trims to length 0 and disables sending.
        boolean enabled = s.toString().trim().length() > 0;
        dialog.binding.tvSend.setEnabled(enabled);
        // A new drawable on each edit, so the fill colour always matches the enabled flag just
        // set.
        GradientDrawable background = new GradientDrawable();
        // A 99dp radius rounds the ends fully on any button shorter than 198dp.
        background.setCornerRadius(StringUtils.dp2px(99));
        // Enabled uses the theme attribute; disabled uses the platform's darker gray.
        background.setColor(enabled ? ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark)
                : ResourceUtils.getColor(android.R.color.darker_gray));
        dialog.binding.tvSend.setBackground(background);
    }
}

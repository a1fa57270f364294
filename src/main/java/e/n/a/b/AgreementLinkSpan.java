/*
 * Each span holds the dialog, the page address and its title. A tap launches MSWebViewActivity
 * from the dialog's context, and the span also sets how the linked words are drawn.
 */
package e.n.a.b;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanlelia.circle.dialog.ZoneAgreementDialog;
import com.lanlelia.commonlib.ui.MSWebViewActivity;

/**
 * Click span on 《用户协议》 or 《隐私政策》 in the privacy prompt: opens that page in the app's web
 * view under its title. The dialog stays open, so the user can still answer after reading.
 */
public class AgreementLinkSpan extends ClickableSpan {

    public final ZoneAgreementDialog dialog;
    public final String url;
    public final String title;

    public AgreementLinkSpan(ZoneAgreementDialog dialog, String url, String title) {
        this.dialog = dialog;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Nothing here dismisses or changes the dialog; only the web view is started on top of it.
        MSWebViewActivity.launch(dialog.getContext(), url, title);
    }

    /** Link colour without the underline, like the rest of the prompt's text. */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // linkColor is the link colour the TextView puts into the paint, so the theme decides it.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}

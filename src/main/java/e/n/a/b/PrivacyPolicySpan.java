package e.n.a.b;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanlelia.circle.dialog.ZoneAgreementDialog;
import com.lanlelia.commonlib.ui.MSWebViewActivity;

import app.config.ServerUrls;

/**
 * Click span on 《隐私政策》 in the privacy prompt: opens the privacy policy page in the app's web
 * view. The dialog stays open, so the user can still answer after reading.
 */
public class PrivacyPolicySpan extends ClickableSpan {

    public final ZoneAgreementDialog dialog;

    public PrivacyPolicySpan(ZoneAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        MSWebViewActivity.launch(dialog.getContext(), ServerUrls.privacyUrl, "隐私政策");
    }

    /** Link colour without the underline, like the rest of the prompt's text. */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}

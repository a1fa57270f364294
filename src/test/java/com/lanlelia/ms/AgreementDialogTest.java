/*
 * Checks the first-start privacy prompt on the main screen. The first test removes the stored
 * answer and launches, checks the title, the button text and the two links, and fires the second
 * link to open the privacy page. It then taps browse only and expects "0" stored and the prompt
 * gone. The second test agrees, expects "1", and builds a second main screen that must show no
 * prompt. Each test destroys its controllers so no main screen remains for the next one.
 */
package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.dialog.ZoneAgreementDialog;
import com.lanlelia.commonlib.ui.MSWebViewActivity;

import app.config.ServerUrls;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/**
 * The privacy prompt greets the first start of the main screen; its links open the agreement
 * pages, and the answer (browse only = "0", agree = "1") is kept so the prompt stops appearing.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    /**
     * Static so that the class-level setup and teardown share one server for all tests.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Looks the prompt up by its fragment tag; it returns null once the prompt is dismissed or was
     * never shown.
     */
    static ZoneAgreementDialog prompt(MainActivity main) {
        return (ZoneAgreementDialog) main.getSupportFragmentManager().findFragmentByTag("showAgreementDialog");
    }

    @Test
    public void linksOpenThePagesAndBrowseOnlyIsKept() throws Exception {
        // SPUtils keeps its preferences across the tests of one run; a first start has no answer.
        SPUtils.getInstance().remove("agreement_dialog");
        ActivityController<MainActivity> controller = LaunchSupport.launchToMain();
        MainActivity main = controller.get();
        ZoneAgreementDialog dialog = prompt(main);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("个人隐私保护提示", dialog.binding.tvTitle.getText().toString());
        assertEquals("仅浏览", dialog.binding.btnCancel.getText().toString());

        Spanned content = (Spanned) dialog.binding.tvContent.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // Exactly two links. The first must span the user agreement title, and the second is fired
        // below and must open the privacy page.
        assertEquals(2, links.length);
        assertEquals("《用户协议》", content.subSequence(content.getSpanStart(links[0]), content.getSpanEnd(links[0])).toString());
        // Calling onClick directly runs the span's handler without a touch event on the text.
        links[1].onClick(dialog.binding.tvContent);
        Application app = ApplicationProvider.getApplicationContext();
        // The application's shadow records activities started from any context, so the web page's
        // intent is read there.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(MSWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ServerUrls.privacyUrl, page.getStringExtra("url"));

        dialog.binding.btnCancel.performClick();
        // Runs the queued dismissal and the stored answer before checking them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", SPUtils.getInstance().getString("agreement_dialog"));
        assertNull(prompt(main));
        // Destroying the controller keeps this main screen from lingering into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void agreeingKeepsThePromptAwayOnTheNextStart() throws Exception {
        SPUtils.getInstance().remove("agreement_dialog");
        ActivityController<MainActivity> controller = LaunchSupport.launchToMain();
        MainActivity main = controller.get();
        prompt(main).binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", SPUtils.getInstance().getString("agreement_dialog"));

        // A fresh MainActivity plays the next start; with "1" stored it must not add the prompt.
        ActivityController<MainActivity> nextController = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prompt(nextController.get()));
        nextController.pause().stop().destroy();
        // Both main screens are destroyed, the newer one first.
        controller.pause().stop().destroy();
    }
}

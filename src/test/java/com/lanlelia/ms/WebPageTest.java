package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.commonlib.ui.MSWebViewActivity;

import app.config.ServerUrls;
import app.ui.util.JsBridge;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * The Mine menu's help page opens in the app's web view under its title, the server has the
 * page, and the page's script bridge opens a page full screen and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class WebPageTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void helpPageOpensAndItsScriptOpensAndClosesPages() throws Exception {
        SPUtils.getInstance().put("agreement_dialog", "1");
        ActivityController<MainActivity> main = LaunchSupport.launchToMain();
        LaunchSupport.tapMineMenu(main.get(), "使用说明");
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<MSWebViewActivity> controller = Robolectric.buildActivity(MSWebViewActivity.class, intent).setup();
        MSWebViewActivity page = controller.get();

        assertEquals("使用说明", page.titleBar.getCenterTextView().getText().toString());
        assertEquals(ServerUrls.helpUrl, shadowOf(page.webView).getLastLoadedUrl());

        HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrls.helpUrl).openConnection();
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        assertTrue(new String(body.toByteArray(), StandardCharsets.UTF_8).contains("使用说明"));

        // The page's script opens an address full screen: the new page loads it.
        JsBridge bridge = (JsBridge) shadowOf(page.webView).getJavascriptInterface("android");
        bridge.openFullScreen(ServerUrls.rulesUrl);
        ActivityController<MSWebViewActivity> fullScreen = Robolectric.buildActivity(MSWebViewActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        assertEquals(ServerUrls.rulesUrl, shadowOf(fullScreen.get().webView).getLastLoadedUrl());
        fullScreen.pause().stop().destroy();

        // The page's script reaches the app's own server, and no other host.
        assertTrue(bridge.httpSend(ServerUrls.helpUrl, "GET").contains("使用说明"));
        assertEquals("", bridge.httpSend("http://localhost:18080/lanlelia/mshelp.html", "GET"));

        bridge.closePage();
        assertTrue(page.isFinishing());
        // Ends the closed pages' life, so later tests see the app in the background.
        controller.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}

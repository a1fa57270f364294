package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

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

import stub.server.StubServer;

/**
 * B1: the help page opens in the app's web view under its title, the server has the page, and the
 * page's script bridge can close the screen.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void helpPageOpensAndClosesFromItsScript() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The same extras MSWebViewActivity.launch puts in, as the Mine menu's "使用说明" does.
        Intent intent = new Intent(app, MSWebViewActivity.class)
                .putExtra("url", ServerUrls.helpUrl)
                .putExtra("title", "使用说明");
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

        JsBridge bridge = (JsBridge) shadowOf(page.webView).getJavascriptInterface("android");
        bridge.closePage();
        assertTrue(page.isFinishing());
        // Ends the closed page's life, so later tests see the app in the background.
        controller.pause().stop().destroy();
    }
}

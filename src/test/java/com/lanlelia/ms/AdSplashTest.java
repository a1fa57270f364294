/*
 * Launches the main screen, sends it to the background, and backdates MsApplication.lastStopTime
 * by 61 s so the return counts as a long absence. Restarting and resuming must start
 * SplashActivity flagged with isAd. That splash is built, waited on until its init succeeds, and
 * given 5 s of looper time. It must then finish without starting another activity. One static
 * server serves the class through the class-level setup and teardown.
 */
package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/**
 * Coming back after more than 60 s in the background shows the ad splash over the running
 * app; it closes after its countdown and does not open a second main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSplashTest {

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

    @Test
    public void adSplashAfterALongAbsence() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.getInstance().put("agreement_dialog", "1");
        ActivityController<MainActivity> main = LaunchSupport.launchToMain();

        main.pause().stop();
        // The stop time the app recorded, moved 61 s into the past instead of waiting.
        MsApplication.lastStopTime -= 61_000;
        // Restart then resume is the return from the background; the backdated stop time puts the
        // absence past 60 s.
        main.restart().resume();

        Intent ad = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getBooleanExtra("isAd", false));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, ad).setup().get();
        // The splash's countdown is only given looper time after its init reports success.
        LaunchSupport.waitFor(() -> splash.isInitSuccess);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        // No further intent was started, so closing the ad splash did not open a second main
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.lanlelia.commonlib.ui.UrlSchemeFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * B2: a web link with type=openAPP, resolved through the manifest's scheme filter, opens the app
 * at its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeLinkTest {

    @Test
    public void openAppLinkStartsTheLauncher() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lanlelia://open?type=openAPP"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // The link reaches the app only through the intent filter in the manifest.
        assertNotNull(link.resolveActivity(app.getPackageManager()));
        assertEquals(UrlSchemeFilterActivity.class.getName(),
                link.resolveActivity(app.getPackageManager()).getClassName());

        // The filter screen shows nothing; its life is ended so later tests see the app in the background.
        Robolectric.buildActivity(UrlSchemeFilterActivity.class, link).setup().pause().stop().destroy();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.lanlelia.ms.SplashActivity", started.getComponent().getClassName());
    }
}

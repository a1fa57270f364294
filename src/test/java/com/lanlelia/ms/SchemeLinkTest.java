/*
 * Checks the manifest wiring and the scheme filter screen without a server. It resolves a
 * browsable view intent against the package manager and reads the resolved activity's flags and
 * theme. It then builds the filter screen directly with an accepted link and with refused links,
 * and reads back the started intent and the toast from Robolectric.
 */
package com.lanlelia.ms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.lanlelia.commonlib.ui.UrlSchemeFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A web link with type=openAPP, resolved through the manifest's scheme filter, opens the app
 * at its launcher activity; the filter screen shows nothing and leaves no screen behind the app,
 * also when the link is refused.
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

        // FLAG_NO_HISTORY mirrors the manifest's noHistory setting, which keeps the filter screen
        // out of the back stack.
        ActivityInfo filter = link.resolveActivityInfo(app.getPackageManager(), 0);
        assertTrue((filter.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);

        // The filter screen's window is see-through; its life is ended so later tests see the app
        // in the background.
        ActivityController<UrlSchemeFilterActivity> screen = Robolectric.buildActivity(UrlSchemeFilterActivity.class, link).setup();
        // Reads windowIsTranslucent from the screen's theme, and recycles the TypedArray once the
        // value is read.
        TypedArray window = screen.get().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        assertTrue(window.getBoolean(0, false));
        window.recycle();
        screen.pause().stop().destroy();
        // The accepted link made the filter screen start SplashActivity through the application,
        // whose shadow returns that intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.lanlelia.ms.SplashActivity", started.getComponent().getClassName());

        // A link without a type, or with one no handler is registered for, ends in a toast; the
        // see-through screen closes rather than stay over the app.
        String[][] refused = {{"lanlelia://open", "type参数不能为空"}, {"lanlelia://open?type=nothing", "未找到注册的IScheme类"}};
        for (String[] refusedLink : refused) {
            // These intents carry no browsable category, because buildActivity creates the screen
            // directly and nothing is resolved. Each pair is a link and the toast it must produce,
            // and isFinishing shows the screen called finish during setup.
            UrlSchemeFilterActivity shown = Robolectric.buildActivity(UrlSchemeFilterActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(refusedLink[0]))).setup().get();
            assertEquals(refusedLink[1], LaunchSupport.lastToast());
            assertTrue(shown.isFinishing());
        }
    }
}

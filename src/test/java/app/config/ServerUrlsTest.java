/*
 * Checks that ServerUrls takes its base address from the manifest under a plain Application, and
 * that the help page address is built on top of it.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's address comes from the manifest's BASE_URL meta-data, read through the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerUrlsTest {
    @Test
    public void pagesHangOffTheManifestBaseUrl() {
        // Port 18080 here is the one ZoneTestSupport.startServer binds, so the manifest and the
        // stub server must agree on it.
        assertEquals("http://127.0.0.1:18080/", ServerUrls.baseUrl);
        assertEquals("http://127.0.0.1:18080//lanlelia/mshelp.html", ServerUrls.helpUrl);
    }
}

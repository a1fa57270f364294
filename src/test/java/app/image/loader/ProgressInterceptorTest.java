/*
 * Checks that a download whose response body gives no length still ends with one 100 percent
 * report and a completion for the listener registered under its URL, and that the listener is then
 * removed. The body is read in full through ProgressResponseBody with the interceptor's shared
 * progress listener.
 */
package app.image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The picture preview's progress circle follows an image's download and goes away at its end,
 * also when the server sends the image without saying its length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressInterceptorTest {

    @Test
    public void anImageOfUnknownLengthEndsAtOneHundredPercent() throws Exception {
        String url = "http://127.0.0.1:18080/media/photo.jpg";
        List<String> reports = new ArrayList<>();
        // Percents are stored as text and completion as "complete" in one list, so the assertion
        // checks both the values and their order.
        ProgressInterceptor.addListener(url, new ProgressCallback() {
            @Override
            public void onPercent(int percentage) {
                reports.add(String.valueOf(percentage));
            }

            @Override
            public void onComplete() {
                reports.add("complete");
            }
        });

        // A null media type and a length of -1 declare an unknown length over 20000 zero bytes.
        ResponseBody unknownLength = ResponseBody.create(null, -1, new Buffer().write(new byte[20000]));
        new ProgressResponseBody(url, ProgressInterceptor.progressListener, unknownLength).bytes();
        // Runs what was posted to the main looper, so callbacks delivered there reach the list
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // A single percent entry means no partial percents were reported for the unknown length.
        assertEquals("[100, complete]", reports.toString());
        assertFalse(ProgressInterceptor.listeners.containsKey(url));
    }
}

/*
 * Drives the settings screen and the screens it opens against the in-process StubServer, with a
 * user logged in by setUp before every test. Each test opens settings through openSettings, which
 * goes through MineSupport.open so the screen starts from the intent its host built. The tests
 * then click the bound views and read back labels, toasts, dialog fragments and SPUtils values.
 * Server calls finish asynchronously, so each step that waits on one is followed by idle or
 * waitFor before its assertion. tearDown must stop the server so that the next test can bind the
 * same port.
 */
package com.lanlelia.ms.ui.mine;

import static com.lanlelia.ms.ui.mine.MineSupport.idle;
import static com.lanlelia.ms.LaunchSupport.lastToast;
import static com.lanlelia.ms.ui.mine.MineSupport.logIn;
import static com.lanlelia.ms.ui.mine.MineSupport.open;
import static com.lanlelia.ms.LaunchSupport.startNext;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.ui.mine.activity.MineAboutActivity;
import com.lanlelia.ms.ui.mine.activity.MineBindPhoneActivity;
import com.lanlelia.ms.ui.mine.activity.MineSettingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.StubServer;

/**
 * Settings (cache size and clearing, logout), the manual update check, binding a phone
 * with the fixed code and the developer switch behind 13 quick taps on the version text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineSettingsTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown; logIn reads the SMS code from
     * it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Throwable {
        server = MineSupport.start();
        // Every test here runs as a logged-in user, which is why the logout row is expected to be
        // visible.
        logIn(server, "13800000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MineSettingActivity openSettings() {
        // The Mine menu's settings entry starts the screen with a plain intent.
        return open(MineSettingActivity.class, host -> host.startActivity(new Intent(host, MineSettingActivity.class)));
    }

    @Test
    public void settingsClearCacheThenLogOut() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Writes 8 * 1024 = 8192 bytes into the cache directory before the screen opens, so the
        // size the screen computes when it starts reads 8.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img.cache"))) {
            out.write(new byte[8 * 1024]);
        }
        MineSettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.mViewDataBinding.logoutItem.getVisibility());
        assertEquals("8.00KB", settings.mViewDataBinding.cacheSizeText.getText().toString());

        // The first clear only shows a confirmation dialog, found by its fragment tag. Submitting
        // it deletes the file and resets the label to 0K. A second clear, with nothing left, gives
        // a toast instead of a dialog.
        settings.mViewDataBinding.clearCacheItem.performClick();
        idle();
        ZoneSimpleHintDialog dialog = (ZoneSimpleHintDialog) settings.getSupportFragmentManager()
                .findFragmentByTag("ZoneSimpleHintDialog");
        assertEquals("是否删除缓存", dialog.binding.tvContent.getText().toString());
        dialog.binding.btnSubmit.performClick();
        idle();
        assertEquals("0K", settings.mViewDataBinding.cacheSizeText.getText().toString());
        assertFalse(new File(app.getCacheDir(), "img.cache").exists());
        settings.mViewDataBinding.clearCacheItem.performClick();
        idle();
        assertEquals("没有缓存数据", lastToast());

        // Logging out finishes the screen, clears the login state and empties the stored
        // access_token_v2 value.
        settings.mViewDataBinding.logoutItem.performClick();
        idle();
        assertTrue(settings.isFinishing());
        assertFalse(AppLoginUtils.isLogin());
        assertEquals("", SPUtils.getInstance().getString("access_token_v2"));
    }

    @Test
    public void manualUpdateCheckOffersTheServersNewerVersion() {
        MineSettingActivity settings = openSettings();
        settings.mViewDataBinding.checkUpdateItem.performClick();
        // Either outcome ends the wait, so a failed check shows up as the toast text in the
        // assertion message rather than as a timeout.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                || lastToast() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no update dialog, toast: " + lastToast(), dialog != null && dialog.isShowing());
        ShadowAlertDialog shadow = org.robolectric.Shadows.shadowOf(dialog);
        assertEquals("发现新版本 1.0.1", shadow.getTitle().toString());
        assertTrue(shadow.getMessage().toString().contains("优化视频播放"));
    }

    @Test
    public void bindPhoneAcceptsOnlyTheSentCode() {
        MineSettingActivity settings = openSettings();
        settings.mViewDataBinding.bindPhoneItem.performClick();
        MineBindPhoneActivity bind = startNext(settings, MineBindPhoneActivity.class);

        // A seven-digit number is refused with a toast. The eleven-digit one is accepted and
        // starts the countdown, whose label replaces the confirm text.
        bind.mViewDataBinding.phoneEdit.setText("1380000");
        bind.mViewDataBinding.confirmText.performClick();
        assertEquals("请输入正确的手机号", lastToast());
        bind.mViewDataBinding.phoneEdit.setText("13800000002");
        bind.mViewDataBinding.confirmText.performClick();
        idle();
        assertTrue(bind.mViewDataBinding.confirmText.getText().toString().startsWith("剩余("));

        // A wrong code shows an error toast and leaves the screen open; only the second code makes
        // it finish.
        bind.mViewDataBinding.codeEdit.setText("1234");
        bind.mViewDataBinding.sendCodeText.performClick();
        assertEquals("验证码错误", lastToast());
        assertFalse(bind.isFinishing());
        bind.mViewDataBinding.codeEdit.setText("3244");
        bind.mViewDataBinding.sendCodeText.performClick();
        assertTrue(bind.isFinishing());
    }

    @Test
    public void thirteenQuickTapsOnTheVersionToggleScreenshots() {
        MineSettingActivity settings = openSettings();
        settings.mViewDataBinding.aboutItem.performClick();
        MineAboutActivity about = startNext(settings, MineAboutActivity.class);
        assertTrue(about.mViewDataBinding.contentView.getText().toString().startsWith("Version "));

        // Each iteration dispatches a single ACTION_DOWN at the current uptime, with no looper
        // time between touches. After the 13th, the canScreenShot preference is set and the
        // developer toast shows.
        for (int i = 0; i < 13; i++) {
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
            about.mViewDataBinding.contentView.dispatchTouchEvent(down);
            down.recycle();
        }
        assertEquals("开发者模式：已启用截屏功能,请重启应用", lastToast());
        assertTrue(SPUtils.getInstance().getBoolean("canScreenShot", false));
        // The version text is still non-empty after the toggle.
        assertNotEquals(0, about.mViewDataBinding.contentView.getText().length());
    }
}

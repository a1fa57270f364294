/*
 * Tests the profile editor for the user logged in with phone 13800000002, checking each change
 * both on screen and on the server. Each test opens the editor, taps one row and takes the intent
 * the editor started for a result. It then either builds the child screen from that intent or
 * answers the intent with receiveResult, as the platform would. A child screen's own result is
 * passed back the same way, so that the editor updates its row. serverUser reads the user afresh
 * from the server on every call, so waitFor can poll it until an asynchronous save shows up.
 */
package com.lanlelia.ms.ui.mine;

import static com.lanlelia.ms.ui.mine.MineSupport.idle;
import static com.lanlelia.ms.ui.mine.MineSupport.logIn;
import static com.lanlelia.ms.ui.mine.MineSupport.open;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;

import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.ui.mine.activity.MineChangeNameActivity;
import com.lanlelia.ms.ui.mine.activity.MineEditInfoActivity;
import com.lanlelia.ms.ui.mine.activity.MineSignActivity;
import com.lanlelia.ms.ui.mine.activity.MineTagActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiManager;
import stub.server.StubServer;

/**
 * Editing my profile: a new avatar picked from the gallery and cropped by the system (their
 * results handed back as the platform would), uploaded and saved; a new nickname, cut at 12
 * characters; a signature, cut at 15; one more tag; a birthday, which cannot lie in the future; the
 * sex. Each screen opens on the value the editor shows, and every change reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineEditProfileTest {

    private StubServer server;

    @Before
    public void setUp() throws Throwable {
        // The server must be running before logIn, which logs in against it.
        server = MineSupport.start();
        logIn(server, "13800000002");
        // Storage read and write are granted up front, so the avatar flow, which exchanges files
        // with the gallery and the cropper, is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AuthUser serverUser() {
        // A blocking call through the app's API client, run again on every call, so it always
        // returns the server's current state.
        return ApiManager.getInstance().api.getCurrentUserData().blockingFirst().data.authUser;
    }

    private static MineEditInfoActivity openEditor() {
        // The Mine header's edit entry starts the editor with a plain intent.
        return open(MineEditInfoActivity.class, host -> host.startActivity(new Intent(host, MineEditInfoActivity.class)));
    }

    @Test
    public void newAvatarIsCroppedUploadedAndSaved() throws Exception {
        MineEditInfoActivity editor = openEditor();
        // These are user 2's seeded birthday and nickname, which the editor shows when it opens.
        assertEquals("1999-07-21", editor.mViewDataBinding.tvBirthday.getText().toString());
        assertEquals("周雨桐", editor.mViewDataBinding.nickNameText.getText().toString());

        editor.mViewDataBinding.ivAvatar.performClick();
        // Runs the work the click posted, so the pick intent has been started before the test
        // reads it.
        idle();
        ShadowActivity shadow = shadowOf(editor);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The test answers the pick with a content address for image 7 of the external MediaStore
        // images, the kind of result a gallery returns.
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7")));

        // Answering the pick makes the editor start the system crop action next.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The requested width of 300 matches the bitmap the test writes below.
        assertEquals(300, crop.getIntExtra("outputX", 0));
        // The cropper writes the PNG to the output the app asked for, then answers.
        File out = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // The data is null because the app reads the cropped image from the output file it chose,
        // not from the result intent.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);

        // Polls until the upload and the profile save are both done, which the test takes to be
        // when the server's avatar address contains "/u2-".
        waitFor(() -> serverUser().avatar != null && serverUser().avatar.contains("/u2-"));
        AuthUser saved = serverUser();
        // Both the avatar and the large avatar must be addresses on the local server at port
        // 18080, where the upload was stored.
        assertTrue(saved.avatar.startsWith("http://127.0.0.1:18080/"));
        assertTrue(saved.bigAvatar.startsWith("http://127.0.0.1:18080/"));
        // The app also keeps the user in the "userData_v2" preference, which must end up holding
        // the new avatar address.
        waitFor(() -> com.blankj.utilcode.util.SPUtils.getInstance().getString("userData_v2").contains(saved.avatar));
    }

    @Test
    public void nicknameIsCutAtTwelveCharactersAndSaved() {
        MineEditInfoActivity editor = openEditor();
        editor.mViewDataBinding.layoutName.performClick();
        Intent nameIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The name screen receives the current nickname in the "name" extra.
        assertEquals("周雨桐", nameIntent.getStringExtra("name"));
        // Robolectric does not start the activity by itself, so the test builds it from the
        // editor's intent.
        MineChangeNameActivity name = Robolectric.buildActivity(MineChangeNameActivity.class, nameIntent).setup().get();
        idle();

        // Fourteen characters are typed, and the field keeps only the first twelve.
        name.mViewDataBinding.nameEdit.setText("一二三四五六七八九十壹贰叁肆");
        assertEquals("一二三四五六七八九十壹贰", name.mViewDataBinding.nameEdit.getText().toString());
        assertEquals("12/12", name.mViewDataBinding.countText.getText().toString());
        // The title bar's right text is the save button; once the save succeeds, the screen
        // finishes.
        name.mViewDataBinding.titleBar.getRightTextView().performClick();
        waitFor(name::isFinishing);
        assertEquals("一二三四五六七八九十壹贰", serverUser().nickName);

        ShadowActivity nameShadow = shadowOf(name);
        // The name screen's result code and intent are handed back to the editor, as the platform
        // would do when the screen closes.
        shadowOf(editor).receiveResult(nameIntent, nameShadow.getResultCode(), nameShadow.getResultIntent());
        assertEquals("一二三四五六七八九十壹贰", editor.mViewDataBinding.nickNameText.getText().toString());
    }

    @Test
    public void signatureIsCutAtFifteenCharactersAndSaved() {
        MineEditInfoActivity editor = openEditor();
        assertEquals("默认开启弹幕", editor.mViewDataBinding.signatureText.getText().toString());
        editor.mViewDataBinding.layoutSign.performClick();
        Intent signIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("默认开启弹幕", signIntent.getStringExtra("name"));
        MineSignActivity sign = Robolectric.buildActivity(MineSignActivity.class, signIntent).setup().get();
        idle();
        // The counter shows six of fifteen characters for the current six-character signature.
        assertEquals("6/15", sign.mViewDataBinding.submitText.getText().toString());

        // Seventeen characters are typed, and fifteen are kept, so the counter reads 15/15.
        sign.mViewDataBinding.inputField.setText("一二三四五六七八九十壹贰叁肆伍陆柒");
        assertEquals("15/15", sign.mViewDataBinding.submitText.getText().toString());
        sign.mViewDataBinding.titleBar.getRightTextView().performClick();
        waitFor(sign::isFinishing);
        assertEquals("一二三四五六七八九十壹贰叁肆伍", serverUser().personalSignature);

        ShadowActivity signShadow = shadowOf(sign);
        shadowOf(editor).receiveResult(signIntent, signShadow.getResultCode(), signShadow.getResultIntent());
        assertEquals("一二三四五六七八九十壹贰叁肆伍", editor.mViewDataBinding.signatureText.getText().toString());
    }

    @Test
    public void aPickedTagIsAddedAndSaved() {
        MineEditInfoActivity editor = openEditor();
        // User 2 starts with two tags.
        assertEquals("您已选择了2个标签", editor.mViewDataBinding.tvTag.getText().toString());
        editor.mViewDataBinding.layoutTag.performClick();
        Intent tagIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        MineTagActivity tags = Robolectric.buildActivity(MineTagActivity.class, tagIntent).setup().get();
        idle();

        // The test taps the 温柔 tag in the screen's first tag group, making a third tag.
        MineSupport.findText(tags.mViewDataBinding.firstTagLayout, "温柔").performClick();
        idle();
        tags.mViewDataBinding.titleBar.getRightTextView().performClick();
        waitFor(tags::isFinishing);
        // The server keeps the tags as one comma-separated string, with the new tag after the two
        // the user already had.
        assertEquals("舞蹈,音乐,温柔", serverUser().tag);

        ShadowActivity tagShadow = shadowOf(tags);
        shadowOf(editor).receiveResult(tagIntent, tagShadow.getResultCode(), tagShadow.getResultIntent());
        assertEquals("您已选择了3个标签", editor.mViewDataBinding.tvTag.getText().toString());
    }

    @Test
    public void birthdayCannotBeInTheFutureAndItAndTheSexAreSaved() {
        MineEditInfoActivity editor = openEditor();
        editor.mViewDataBinding.layoutBirthday.performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        // The picker's latest date is no later than now, so no future birthday can be chosen.
        assertTrue(picker.getMaxDate() <= System.currentTimeMillis());
        // The picker opens on the year of the stored birthday.
        assertEquals(1999, picker.getYear());

        // DatePicker months start at zero, so month 1 is February; the 29th is valid because 2000
        // is a leap year.
        picker.updateDate(2000, 1, 29);
        // The test calls the dialog's positive button handler directly, as a tap on OK would.
        dialog.onClick(dialog, DatePickerDialog.BUTTON_POSITIVE);
        idle();
        assertEquals("2000-02-29", editor.mViewDataBinding.tvBirthday.getText().toString());
        // startsWith is used so the check passes whether or not the server adds a time to the
        // stored date.
        waitFor(() -> serverUser().birthday != null && serverUser().birthday.startsWith("2000-02-29"));

        // User 2 is a woman (sex 2); the sheet's 男生 saves sex 1.
        assertEquals("女生", editor.mViewDataBinding.tvSex.getText().toString());
        editor.mViewDataBinding.layoutSex.performClick();
        idle();
        // The test taps the 男生 entry in the sheet the sex row opened.
        com.lanlelia.ms.ui.mine.activity.WalletSupport.tapInLatestDialog("男生");
        assertEquals("男生", editor.mViewDataBinding.tvSex.getText().toString());
        // Integer.valueOf(1).equals stays false, instead of throwing, while the server's sex is
        // still null.
        waitFor(() -> Integer.valueOf(1).equals(serverUser().sex));
    }
}

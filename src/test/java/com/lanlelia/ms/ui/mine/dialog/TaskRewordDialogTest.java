/*
 * Shows TaskRewordDialog from a bare FragmentActivity, checks both reward texts and checks that
 * the close text dismisses it. Looper idling is needed after both show and click, because fragment
 * transactions are committed asynchronously.
 */
package com.lanlelia.ms.ui.mine.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlelia.ms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The task reward dialog inflates its layout and formats its strings by the literal resource ids the
 * code carries, so this runs through the merged resources (public.xml pins, attr type swap).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskRewordDialogTest {
    @Test
    public void showsTheRewardAndClosesOnTheCloseText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As MineTaskActivity shows it: experience first, then coins.
        TaskRewordDialog dialog = new TaskRewordDialog(activity, 15, 3);
        dialog.show(activity.getSupportFragmentManager(), "TaskRewordDialog");
        // Commits the show transaction so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle();

        TextView exp = dialog.requireView().findViewById(R.id.tv_coin);
        TextView coins = dialog.requireView().findViewById(R.id.tv_diamond);
        assertEquals("+15 经验", exp.getText().toString());
        assertEquals("+3 钻石", coins.getText().toString());

        dialog.requireView().findViewById(R.id.tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup by the show tag proves the close click removed the fragment, not just hid
        // it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TaskRewordDialog"));
    }
}

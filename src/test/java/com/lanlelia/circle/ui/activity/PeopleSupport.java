package com.lanlelia.circle.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lanlelia.circle.ZoneTestSupport;
import com.lanlelia.circle.ui.fragment.ZonePersonalDetailsFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the profile, gift and recommendation tests: open a profile the way
 * ZonePersonalDetailsActivity.start does and wait until its detail has loaded.
 */
final class PeopleSupport {

    private PeopleSupport() {
    }

    /** Opens the profile of userId with the intent start(context, userId) builds. */
    static ZonePersonalDetailsFragment openProfile(long userId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZonePersonalDetailsActivity.class);
        intent.putExtra("id", Long.valueOf(userId));
        FragmentActivity activity = ZoneTestSupport.show(ZonePersonalDetailsActivity.class, intent);
        ZonePersonalDetailsFragment[] fragment = new ZonePersonalDetailsFragment[1];
        ZoneTestSupport.waitFor(() -> {
            fragment[0] = (ZonePersonalDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
            return fragment[0].userDetail != null && fragment[0].pagerAdapter != null;
        });
        return fragment[0];
    }

    /** Text of the latest toast, read from its view when the toast was given a custom one. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (toast != null && (text == null || text.isEmpty()) && toast.getView() != null) {
            TextView view = firstText(toast.getView());
            return view == null ? text : view.getText().toString();
        }
        return text;
    }

    private static TextView firstText(View root) {
        if (root instanceof TextView) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the screen under test asked to start last, or null. */
    static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}

/*
 * Opens a user's profile screen for the profile tests and returns its fragment once the data it
 * needs has arrived; nextStarted reads what that screen launched afterwards.
 */
package com.lanlelia.circle.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lanlelia.circle.ZoneTestSupport;
import com.lanlelia.circle.ui.fragment.ZonePersonalDetailsFragment;
import com.lanlelia.ms.LaunchSupport;

import org.robolectric.RuntimeEnvironment;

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
        // The extra is boxed as a Long under "id", the key and type start uses, so the screen
        // reads it the same way as in the app.
        intent.putExtra("id", Long.valueOf(userId));
        FragmentActivity activity = ZoneTestSupport.show(ZonePersonalDetailsActivity.class, intent);
        // A one-element array lets the polling lambda pass the fragment out, since a lambda cannot
        // assign a local variable.
        ZonePersonalDetailsFragment[] fragment = new ZonePersonalDetailsFragment[1];
        LaunchSupport.waitFor(() -> {
            // The profile fragment is the activity's first fragment; polling ends once both its
            // user detail and its pager adapter are set.
            fragment[0] = (ZonePersonalDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
            return fragment[0].userDetail != null && fragment[0].pagerAdapter != null;
        });
        return fragment[0];
    }

    /** The activity the screen under test asked to start last, or null. */
    static Intent nextStarted(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // launch or null.
        return shadowOf(from).getNextStartedActivity();
    }
}

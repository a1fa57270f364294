/*
 * Switches bottom tabs by hiding one fragment and showing another inside a single
 * reordering-allowed transaction per navigation. Each destination's fragment is found by a tag
 * equal to its id, so later visits reuse the instance; the primary navigation fragment records
 * which tab is showing and is read on the next call to decide what to hide.
 */
package com.lanlelia.ms.navigator;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Fragment navigator for the bottom tabs of MainActivity. The stock navigator replaces the
 * fragment on every navigation, which recreates a tab and loses its lists and scroll position;
 * this one hides the current tab and shows the target, adding it (tagged with its destination id)
 * only the first time. It registers under the name "fragment", so it takes the place of the stock
 * navigator for the destinations MainActivity creates with it.
 */
@Navigator.Name("fragment")
public class FixFragmentNavigator extends FragmentNavigator {

    /**
     * Kept here for navigate, which does its own fragment work rather than the parent's.
     */
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Like the stock navigator: nothing can be committed once the state is saved.
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        // The destination id as text is the tag, so an id of 42 gives tag "42" and the same id
        // always finds the same fragment.
        String tag = String.valueOf(destination.getId());
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        Fragment target = fragmentManager.findFragmentByTag(tag);
        // The current fragment is hidden only when it is not the target, so navigating to the tab
        // already showing just shows it again.
        if (current != null && current != target) {
            ft.hide(current);
        }
        if (target == null) {
            String className = destination.getClassName();
            // A class name starting with a dot is relative to the app package, so ".ui.Home"
            // becomes the package name followed by ".ui.Home".
            if (className.charAt(0) == '.') {
                className = context.getPackageName() + className;
            }
            target = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), className);
            // Arguments are set only when the fragment is first created; later visits keep the
            // first arguments.
            target.setArguments(args);
            ft.add(containerId, target, tag);
        } else {
            ft.show(target);
        }
        // This is what the next call reads as the current fragment.
        ft.setPrimaryNavigationFragment(target);
        ft.setReorderingAllowed(true);
        // commit applies asynchronously, after this returns; returning the destination reports
        // that navigation took place.
        ft.commit();
        return destination;
    }
}

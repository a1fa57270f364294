/*
 * Feeds ViewPager2 from a ready list of fragment instances: createFragment returns the instance
 * stored at that position and the page count is the list size. The list is held by reference, not
 * copied.
 */
package com.lanlelia.commonlib.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentStateSimpleAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public FragmentStateSimpleAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> ftArr) {
        super(fragmentManager, lifecycle);
        fragments = ftArr;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

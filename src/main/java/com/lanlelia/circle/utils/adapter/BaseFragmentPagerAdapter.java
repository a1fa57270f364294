/*
 * Fragment pager adapter that resumes only the visible fragment and records, for each position,
 * the tag of the fragment it instantiated there. getItemPosition uses those tags to tell the pager
 * which fragments to keep and which to drop.
 */
package com.lanlelia.circle.utils.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public SparseArray<String> fragmentTags = new SparseArray<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getItemPosition(Object object) {
        // A tag missing from the map yields POSITION_NONE, so the ViewPager destroys that fragment
        // and asks for a new one.
        int index = fragmentTags.indexOfValue(((Fragment) object).getTag());
        if (index > -1) return super.getItemPosition(object);
        return PagerAdapter.POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String fragmentTag = fragment.getTag();
        fragmentTags.put(position, fragmentTag);
        return fragment;
    }
}

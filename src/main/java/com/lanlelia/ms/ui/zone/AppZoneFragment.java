/*
 * Builds the zone tab: a pager backed by child fragments and a title strip drawn from the same
 * titles array, so their counts always agree. While its view exists the fragment listens on the
 * default EventBus for ItemInfo on the main thread and turns a double tap on this tab into a
 * scroll-to-top request for the feed.
 */
package com.lanlelia.ms.ui.zone;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlelia.circle.ui.fragment.ZoneCircleMainFragment;
import com.lanlelia.circle.ui.fragment.ZoneMainFragment;
import com.lanlelia.commonlib.base.BaseFragment;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.AppFragmentZoneBinding;

import app.config.FormatUtil;
import app.model.ItemInfo;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Zone tab (third bottom tab): an indicator over a pager with the post feed ("动态", channel tag
 * "dongtai") and the circles page ("圈子"). A double tap on the tab arrives as ItemInfo "PAGE_ZONE"
 * of type 0; it is re-posted as type 1 named after the feed's channel tag, which makes that feed
 * scroll back to its top.
 */
public class AppZoneFragment extends BaseFragment {

    /** Channel tag of the post feed page; ZoneMainFragment matches double-tap events by it. */
    public static final String CHANNEL_TAG = "dongtai";

    /**
     * Both adapters size themselves from this array; adding a title adds a page and a tab entry,
     * and getItem must then handle the new position.
     */
    public final String[] titles = {"动态", "圈子"};
    public AppFragmentZoneBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.app_fragment_zone, container, false);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mBinding.viewPager.setAdapter(new ZonePagerAdapter(getChildFragmentManager()));
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new ZoneTitleAdapter());
        mBinding.indicator.setNavigator(navigator);
        FormatUtil.bindViewPager(mBinding.indicator, mBinding.viewPager);
        // Paired with the unregister in onDestroyView, so events arrive only while mBinding holds
        // a live view; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTabBottomDouble(ItemInfo itemInfo) {
        // Only the feed page has a list to scroll; the type change keeps this handler from acting
        // on its own repost.
        if ("PAGE_ZONE".equals(itemInfo.label) && itemInfo.type == 0
                && mBinding.viewPager.getCurrentItem() == 0) {
            // The same object is changed and posted again: label "PAGE_ZONE" with type 0 leaves
            // here as type 1 with name "dongtai".
            itemInfo.type = 1;
            itemInfo.name = CHANNEL_TAG;
            EventBus.getDefault().post(itemInfo);
        }
    }

    /** Page 0 is the post feed, page 1 the circles page. */
    public class ZonePagerAdapter extends FragmentPagerAdapter {
        public ZonePagerAdapter(@NonNull FragmentManager fm) {
            // Only the page on screen is resumed; the other page is held at most in the started
            // state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a page only when it has none stored for that position,
            // so each page is created once per child fragment manager.
            if (position == 0) {
                return ZoneMainFragment.newInstance(CHANNEL_TAG, 0L);
            }
            return ZoneCircleMainFragment.newInstance();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // position is 0 or 1, the range getCount gives.
            return titles[position];
        }
    }

    /** One title per page; tapping a title moves the pager there. */
    public class ZoneTitleAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setText(titles[index]);
            // The title switches between these colors as its page is deselected and selected.
            titleView.setNormalColor(Color.GRAY);
            titleView.setSelectedColor(Color.BLACK);
            // The lambda captures index, so each title moves the pager to its own page.
            titleView.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(index));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Default line look; nothing here changes its mode, height or colors.
            return new LinePagerIndicator(context);
        }
    }
}

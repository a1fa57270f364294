/*
 * Builds a two-tab screen: a view pager whose pages are ZoneCircleMainRecommendFragment at
 * position 0 and ZoneCircleMainMineFragment at position 1, with a tab strip tied to the pager and
 * a refresh layout around them. While its view exists, the fragment listens on the default
 * EventBus. A CircleDataDoneEvent closes whichever refresh or load-more spinner is running. A
 * CircleAddEvent switches to the second tab and posts a CircleDataEvent for it. initDataAndEvent
 * registers the fragment and onDestroyView unregisters it.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneFragmentCicleMainBindingImpl;
import com.lanlelia.circle.event.CircleAddEvent;
import com.lanlelia.circle.event.CircleDataDoneEvent;
import com.lanlelia.circle.event.CircleDataEvent;
import com.lanlelia.circle.viewmodel.ZoneCircleMainViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;

import app.config.FormatUtil;
import app.base.feature.ui.fragment.CirclePageChangeListener;
import app.zone.ui.CircleRefreshListener;
import app.zone.ui.CircleTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZoneCircleMainFragment extends BaseMvvmFragment<ZoneCircleMainViewModel, ZoneFragmentCicleMainBindingImpl> {

    /**
     * The pager's page count is read from this list, so the titles must be filled before the
     * adapter is set.
     */
    public List<String> titles = new ArrayList<>();

    public ZoneCircleMainFragment() {
    }

    public static ZoneCircleMainFragment newInstance() {
        Bundle args = new Bundle();
        ZoneCircleMainFragment fragment = new ZoneCircleMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The fragment's binding, for the refresh listener. */
    public static ZoneFragmentCicleMainBindingImpl getBinding(ZoneCircleMainFragment fragment) {
        return fragment.mBinding;
    }

    /** The fragment's binding, for the refresh listener's load-more. */
    public static ZoneFragmentCicleMainBindingImpl getBindingAlt(ZoneCircleMainFragment fragment) {
        return fragment.mBinding;
    }

    /** The fragment's binding, for the tab strip's titles. */
    public static ZoneFragmentCicleMainBindingImpl getBindingAltTwo(ZoneCircleMainFragment fragment) {
        return fragment.mBinding;
    }

    @Override
    public void initDataAndEvent() {
        // Clearing first keeps the list at two entries when setup runs again for a rebuilt view,
        // instead of growing to four.
        titles.clear();
        titles.add("推荐");
        titles.add("我的");
        mBinding.zoneTitle.bind(this,"3");
        mBinding.tabFrags.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CircleTabAdapter(this));
        mBinding.magicIndicatorTitle.setNavigator(commonNavigator);
        FormatUtil.bindViewPager(mBinding.magicIndicatorTitle, mBinding.tabFrags);
        mBinding.tabFrags.addOnPageChangeListener(new CirclePageChangeListener(this));
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new CircleRefreshListener(this));
        // EventBus throws if a subscriber that is already registered registers again, so the check
        // keeps repeated setup harmless. If a sticky CircleAddEvent was posted earlier, it is
        // delivered during this register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_cicle_main;
    }

    @Override
    public Class<ZoneCircleMainViewModel> onBindViewModel() {
        return ZoneCircleMainViewModel.class;
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }


    /**
     * Pages are created on demand, and off-screen ones may be destroyed with only their saved
     * state kept. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to
     * the resumed state.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh instance. Any position other than 0 or 1 falls back to the
            // recommend list, but with two titles the pager never asks for one.
            if (position == 0) {
                return ZoneCircleMainRecommendFragment.newInstance();
            } else if (position == 1) {
                return ZoneCircleMainMineFragment.newInstance();
            } else {
                return ZoneCircleMainRecommendFragment.newInstance();
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initDataAndEvent so events stop reaching views that are
        // gone; the next view creation registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus picks handlers by parameter type, so this overload and the one below share a name
     * without clashing. Main-thread delivery lets the handler touch the refresh layout directly.
     * Load-more and refresh are checked separately so whichever is running gets finished; isDone
     * false does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDone(CircleDataDoneEvent event) {
        if (event != null && event.isDone) {
            if (mBinding.refreshLayout.isLoading()) {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Because it is sticky, a CircleAddEvent posted before registration still arrives. The handler
     * selects tab 1 and posts CircleDataEvent(1, true), which ZoneCircleMainMineFragment handles
     * since it reacts to dataIndex 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshDone(CircleAddEvent event) {
        if (event != null && event.isAdd) {
            mBinding.tabFrags.setCurrentItem(1);
            EventBus.getDefault().post(new CircleDataEvent(1,true));
        }
    }
}

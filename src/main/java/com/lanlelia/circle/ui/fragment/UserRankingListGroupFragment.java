/*
 * Builds a tabbed pager of ranking lists for one rankType, with one UserRankingListFragment per
 * time span. rankType "2" gets only the "whole" list. Any other type gets "weak", "month" and
 * "whole" lists. The pager is tied to a MagicIndicator through a CommonNavigator whose tabs come
 * from RankingGroupTabAdapter, which receives this fragment and the same fragment list.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.FragmentUserRankingListGroupBinding;
import com.lanlelia.commonlib.adapter.FragmentStateSimpleAdapter;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import app.zone.ui.RankingGroupTabAdapter;
import app.config.FormatUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class UserRankingListGroupFragment extends BaseMvvmFragment<BaseViewModel, FragmentUserRankingListGroupBinding> {

    public MagicIndicator indicator;
    /**
     * Tab labels for the three time spans, in the same order the fragments are added when all
     * three exist.
     */
    public String[] titles = new String[]{"周榜", "月榜", "总榜"};
    public String rankType;

    /**
     * Exposes the protected mBinding to code outside the fragment.
     */
    public static ViewDataBinding getBinding(UserRankingListGroupFragment fragment) {
        return fragment.mBinding;
    }

    /** Same as getBinding; the tab adapter uses this name. */
    public static ViewDataBinding bindingOf(UserRankingListGroupFragment fragment) {
        return fragment.mBinding;
    }

    public static UserRankingListGroupFragment newInstance(String rankType) {
        Bundle bundle = new Bundle();
        bundle.putString("rankType", rankType);
        UserRankingListGroupFragment fragment = new UserRankingListGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int onBindLayout() {
        return R.layout.fragment_user_ranking_list_group;
    }

    @Override
    public Class<BaseViewModel> onBindViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        // All setup runs here rather than in initDataAndEvent, and the arguments are read before
        // the fragment list is built.
        rankType = getArguments().getString("rankType");
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (!rankType.equals("2")) {
            fragments.add(UserRankingListFragment.newInstance(rankType, "weak"));
            fragments.add(UserRankingListFragment.newInstance(rankType, "month"));
        }
        fragments.add(UserRankingListFragment.newInstance(rankType, "whole"));
        mBinding.viewPager.setAdapter(new FragmentStateSimpleAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        // With at most three pages, a limit of 2 keeps every page alive when any one is selected.
        mBinding.viewPager.setOffscreenPageLimit(2); // 全部缓存
        indicator = mBinding.magicIndicator;
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new RankingGroupTabAdapter(this,fragments));
        indicator.setNavigator(navigator);
        // Links the indicator with the pager so that tab and page selection stay in step.
        FormatUtil.bindViewPager2(indicator, mBinding.viewPager);
    }
}

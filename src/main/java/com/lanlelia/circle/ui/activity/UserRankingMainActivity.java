/*
 * Hosts four ranking lists as swipeable pages with a tab strip above them. initViewObservable()
 * creates one list fragment per ranking, keyed "1" to "4", and gives them to the nested
 * TabPagerAdapter. It then attaches a CommonNavigator with its tab adapter to the indicator and
 * passes the indicator and the pager to FormatUtil.bindViewPager. The close icon finishes the
 * activity.
 */
package com.lanlelia.circle.ui.activity;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ActivityUserRankingMainBinding;
import com.lanlelia.circle.ui.fragment.UserRankingListGroupFragment;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import app.config.FormatUtil;
import app.zone.hint.UserRankingTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class UserRankingMainActivity  extends BaseMvvmActivity<BaseViewModel,ActivityUserRankingMainBinding> {

    public MagicIndicator magicIndicator;

    public String[] titles = {"热销榜","新人榜","红人榜","土豪榜"};

    // Lets the tab adapter reach the binding
    public static ViewDataBinding getBinding(UserRankingMainActivity activity) {
        return activity.mViewDataBinding;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_user_ranking_main;
    }

    @Override
    public int onBindVariableId() {
        return 0;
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
    public void initViewObservable() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UserRankingListGroupFragment.newInstance("1"));
        fragments.add(UserRankingListGroupFragment.newInstance("2"));
        fragments.add(UserRankingListGroupFragment.newInstance("3"));
        fragments.add(UserRankingListGroupFragment.newInstance("4"));
        mViewDataBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps two pages on each side of the current one. From the first page, pages two and
        // three stay built while page four may be released.
        mViewDataBinding.viewPager.setOffscreenPageLimit(2);

        magicIndicator = mViewDataBinding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new UserRankingTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        FormatUtil.bindViewPager(magicIndicator, mViewDataBinding.viewPager);

        mViewDataBinding.closeIcon.setOnClickListener(v->{
            finish();
        });
    }

    /**
     * Serves fragments built ahead of time instead of creating them in getItem. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state and
     * the others stop at started.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // The page count follows the list, so adding a ranking means adding a fragment here as
            // well.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}

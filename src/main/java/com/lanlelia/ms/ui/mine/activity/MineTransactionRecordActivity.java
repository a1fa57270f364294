/*
 * Two-tab screen. A ViewPager holds MineTransactionRecordFragment and RechargeBuyFragment, and a
 * MagicIndicator with a CommonNavigator shows the entries of tabTitles. initDataAndEvent sets the
 * pager adapter, attaches a navigator built from MineTransactionTabAdapter, and links the
 * indicator to the pager through FormatUtil. It also adds a page-change listener that receives
 * this activity. Each call to onPageChanged sets the pager's padding to zero. start opens the
 * screen with no extras.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.ms.databinding.ActivityMineTransactionRecordBinding;
import com.lanlelia.ms.ui.mine.fragment.MineTransactionRecordFragment;
import com.lanlelia.ms.ui.mine.fragment.RechargeBuyFragment;
import com.lanlelia.ms.R;

import app.config.FormatUtil;
import app.module.home.ui.mine.listener.MineTransactionPageChangeListener;
import app.mine.listener.MineTransactionTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MineTransactionRecordActivity extends BaseMvvmActivity<BaseViewModel, ActivityMineTransactionRecordBinding> {

    public MagicIndicator tabIndicator;
    /**
     * The length of this array fixes the page count, and getPageTitle indexes into it. Adding a
     * tab needs an entry here and a matching branch in getItem.
     */
    public String[] tabTitles = {"交易明细", "订单记录"};

    /**
     * The position is ignored, and every call simply zeroes the padding.
     */
    public static void onPageChanged(MineTransactionRecordActivity activity, int position) {
        activity.resetPadding();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineTransactionRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initBaseViewObservable() {
        super.initBaseViewObservable();
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();
        mViewDataBinding.titleBar.setTitle("交易记录");
        mViewDataBinding.viewPager.setAdapter(new RecordPagerAdapter(getSupportFragmentManager()));
        tabIndicator = mViewDataBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new MineTransactionTabAdapter(this));
        tabIndicator.setNavigator(commonNavigator);
        FormatUtil.bindIndicator(tabIndicator, mViewDataBinding.viewPager);
        // The padding is zeroed once at setup, before any page change has happened.
        resetPadding();
        mViewDataBinding.viewPager.addOnPageChangeListener(new MineTransactionPageChangeListener(this));
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());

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
    public int getContentLayoutId() {
        return R.layout.activity_mine_transaction_record;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }


    public final void resetPadding() {
        mViewDataBinding.viewPager.setPadding(0, 0, 0, 0);
    }

    public class RecordPagerAdapter extends FragmentStatePagerAdapter {
        public RecordPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior, only the visible fragment is resumed, and the other pages are
            // kept no further than started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment: 0 gives the record list and 1 gives
            // RechargeBuyFragment. Any other position falls back to a record list, although
            // getCount only allows 0 and 1.
            if (position == 0) {
                MineTransactionRecordFragment recordFragment = MineTransactionRecordFragment.newInstance();
                return recordFragment;
            } else if (position == 1) {
                RechargeBuyFragment recommendFragment = new RechargeBuyFragment();
                return recommendFragment;
            }
            return MineTransactionRecordFragment.newInstance();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be 0 or 1, or the array lookup throws.
            return tabTitles[position];
        }
    }
}

/*
 * Fragment with a four-tab pager of transaction lists and a tab indicator above it.
 * initDataAndEvent gives the pager a TransactionPagerAdapter and builds the indicator from a
 * CommonNavigator whose titles come from TransactionTitleAdapter. It then links the indicator and
 * pager through FormatUtil.bindIndicator and adds a TransactionPageListener, passing this fragment
 * to both helpers. The static methods let such outside code reset the pager padding or reach the
 * binding.
 */
package com.lanlelia.ms.ui.mine.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.ms.databinding.FragmentMineTransactionRecordBindingImpl;
import com.lanlelia.ms.R;

import app.config.FormatUtil;
import app.base.main.ui.mine.pager.TransactionPageListener;
import app.base.main.ui.mine.pager.TransactionTitleAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MineTransactionRecordFragment extends BaseMvvmFragment<BaseViewModel, FragmentMineTransactionRecordBindingImpl> {

    @Override
    public int onBindLayout() {
        return R.layout.fragment_mine_transaction_record;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public Class<BaseViewModel> onBindViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public void initViewObservable() {

    }

    @NonNull
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * The array length sets the tab count, and each index is also the number passed to
     * TransactionDetailFragment.newInstance.
     */
    public String[] titles = new String[]{"全部", "金币", "钻石", "经验"};
    public MagicIndicator indicator;

    public static MineTransactionRecordFragment newInstance() {
        Bundle args = new Bundle();
        MineTransactionRecordFragment fragment = new MineTransactionRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBaseViewObservable() {
        super.initBaseViewObservable();
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();
        // Using the child fragment manager makes this fragment, not the activity, the owner of the
        // tab fragments.
        mBinding.viewPager.setAdapter(new TransactionPagerAdapter(getChildFragmentManager()));
        indicator = mBinding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new TransactionTitleAdapter(this));
        indicator.setNavigator(commonNavigator);
        FormatUtil.bindIndicator(indicator, mBinding.viewPager);
        // Sets the pager's padding to zero on all four sides; handlePageSelected repeats this.
        resetPadding();
        mBinding.viewPager.addOnPageChangeListener(new TransactionPageListener(this));
    }

    public final void resetPadding() {
        mBinding.viewPager.setPadding(0, 0, 0, 0);
    }


    /**
     * 重置 ViewPager 的 padding，position 未使用
     */
    public static void handlePageSelected(MineTransactionRecordFragment self, int position) {
        self.resetPadding();
    }

    /**
     * Returns the binding typed as ViewDataBinding, so callers must cast it to reach the pager or
     * the indicator.
     */
    public static ViewDataBinding getBinding(MineTransactionRecordFragment self) {
        return self.mBinding;
    }


    public class TransactionPagerAdapter extends FragmentStatePagerAdapter {

        public TransactionPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible tab's fragment is resumed, and the other
            // fragments stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 map to the same number for newInstance, and any other position
            // falls back to 0, like the first tab.
            if (position == 0) {
                return TransactionDetailFragment.newInstance(0);
            } else if(position == 1) {
                return TransactionDetailFragment.newInstance(1);
            } else if(position == 2) {
                return TransactionDetailFragment.newInstance(2);
            } else if(position == 3) {
                return TransactionDetailFragment.newInstance(3);
            }
            return TransactionDetailFragment.newInstance(0);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the outer fragment's titles, so a position outside 0 to 3 throws
            // ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }
}

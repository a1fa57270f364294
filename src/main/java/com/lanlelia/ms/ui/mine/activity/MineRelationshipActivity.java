/*
 * Shows the follow and fan lists as two ViewPager pages under a MagicIndicator tab strip. start
 * passes a page index and a num extra in the Intent, and initDataAndEvent uses the index to pick
 * both the title and the first page shown. The inner pager adapter builds one fragment per entry
 * of titles. RelationshipTabAdapter, RelationshipPageChangeListener and the static onPageSelected
 * all work from this activity and its currentIndex.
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
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityMineRelationshipBinding;
import com.lanlelia.ms.ui.mine.fragment.MineFansFragment;
import com.lanlelia.ms.ui.mine.fragment.MineFocusFragment;

import app.config.FormatUtil;
import app.mine.listener.RelationshipPageChangeListener;
import app.mine.listener.RelationshipTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MineRelationshipActivity extends BaseMvvmActivity<BaseViewModel, ActivityMineRelationshipBinding> {
    /**
     * The page now shown. It is set from the Intent, then by onPageSelected, and is used as an
     * index into titles.
     */
    public int currentIndex;
    public MagicIndicator magicIndicator;
    /**
     * The page count equals this array's length, so the valid indexes are 0 and 1.
     */
    public String[] titles = new String[]{"关注", "粉丝"};

    public static void start(Context context, int index,int num) {
        Intent starter = new Intent(context, MineRelationshipActivity.class);
        starter.putExtra("index",index);
        starter.putExtra("num",num);
        context.startActivity(starter);
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();
        this.currentIndex = this.getIntent().getIntExtra("index", 0);
        // index must be 0 or 1. Any other value throws ArrayIndexOutOfBoundsException here, before
        // the pager is set up.
        mViewDataBinding.titleBar.setTitle(this.titles[this.currentIndex]);
        mViewDataBinding.viewPager.setAdapter(new MineRelationshipPagerAdapter(MineRelationshipActivity.this.getSupportFragmentManager()));
        this.magicIndicator = mViewDataBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(MineRelationshipActivity.this);
        commonNavigator.setAdapter(new RelationshipTabAdapter(MineRelationshipActivity.this));
        this.magicIndicator.setNavigator(commonNavigator);
        // FormatUtil.bindViewPager is given both the indicator and the pager after the navigator
        // is installed.
        FormatUtil.bindViewPager(this.magicIndicator, mViewDataBinding.viewPager);
        this.clearPadding();
        // The page is set before the change listener is added, so this first selection never
        // reaches RelationshipPageChangeListener; the title was set directly above instead.
        mViewDataBinding.viewPager.setCurrentItem(this.getIntent().getIntExtra("index", 0));
        mViewDataBinding.viewPager.addOnPageChangeListener(new RelationshipPageChangeListener(MineRelationshipActivity.this));
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> MineRelationshipActivity.this.finish());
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
        return R.layout.activity_mine_relationship;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    /**
     * Sets all four pager paddings to zero. It is called after the indicator is bound to the
     * pager.
     */
    public final void clearPadding() {
        mViewDataBinding.viewPager.setPadding(0, 0, 0, 0);
    }

    public class MineRelationshipPagerAdapter extends FragmentStatePagerAdapter {
        public MineRelationshipPagerAdapter(@NonNull FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and
            // the other page stays at most started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return MineRelationshipActivity.this.titles.length;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // Position 0 is the follow page and 1 the fans page. getCount returns 2, so the final
            // fallback is reached only if titles grows.
            if (position == 0) {
                return new MineFocusFragment();
            } else if (position == 1) {
                return new MineFansFragment();
            }

            return new MineFocusFragment();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return MineRelationshipActivity.this.titles[position];
        }
    }

    /** Remembers the tab the user switched to, before the listener retitles the screen. */
    public static void onPageSelected(MineRelationshipActivity activity, int index) {
        activity.currentIndex = index;
    }
}

/*
 * Shows two pages under a two-tab strip. Each page is a ZoneMainFragment with its own string key
 * and a circle id of 0L. initDataAndEvent() runs the base setup and wires the back icon. It then
 * puts the pages in a FragmentStateSimpleAdapter built from the fragment manager and the activity
 * lifecycle, and joins the indicator to the pager through FormatUtil.bindViewPager2.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneActivityBoutiqueVideoBinding;
import com.lanlelia.circle.ui.fragment.ZoneMainFragment;
import com.lanlelia.commonlib.adapter.FragmentStateSimpleAdapter;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import app.config.FormatUtil;
import app.zone.hint.ZoneBoutiqueTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 精品视频
 */
public class ZoneBoutiqueVideoActivity extends BaseMvvmActivity<BaseViewModel, ZoneActivityBoutiqueVideoBinding> {
    public MagicIndicator magicIndicator;
    /**
     * Two labels for the two pages built in initDataAndEvent(), kept in the same order.
     */
    public String[] titles = {"全部","限免"};

    // Lets the tab adapter reach the binding
    public static ViewDataBinding getBinding(ZoneBoutiqueVideoActivity activity) {
        return activity.mViewDataBinding;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ZoneBoutiqueVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_boutique_video;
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
    public void initDataAndEvent() {
        super.initDataAndEvent();
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());

        List<Fragment> fragments = new ArrayList<>();
        // The string keys are the only difference between the two pages; both use circle id 0L.
        fragments.add(ZoneMainFragment.newInstance("jingpinshipin_quanbu",0L));
        fragments.add(ZoneMainFragment.newInstance("jingpinshipin_xianmian",0L));
        mViewDataBinding.viewPager.setAdapter(new FragmentStateSimpleAdapter(getSupportFragmentManager(),getLifecycle(), fragments));
        // There are only two pages, so a limit of 2 keeps both built whichever one is shown.
        mViewDataBinding.viewPager.setOffscreenPageLimit(2);

        magicIndicator = mViewDataBinding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new ZoneBoutiqueTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        FormatUtil.bindViewPager2(magicIndicator, mViewDataBinding.viewPager);
    }
}

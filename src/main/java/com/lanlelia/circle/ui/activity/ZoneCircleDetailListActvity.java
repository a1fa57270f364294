/*
 * Shows one circle's content across three tabbed pages and links to the circle's detail screen.
 * start() puts the circle id and name in the Intent. onCreate() reads them and builds two
 * string-keyed ZoneMainFragment pages plus one ZoneCircleSensationFragment, all for the same
 * circle id. It then joins a tab navigator to the pager. The title bar's right text opens
 * ZoneDetailMoreActivity for a logged-in user and the login flow otherwise.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneActivityCicleDetailListBinding;
import com.lanlelia.circle.ui.fragment.ZoneCircleSensationFragment;
import com.lanlelia.circle.ui.fragment.ZoneMainFragment;
import com.lanlelia.commonlib.adapter.FragmentStateSimpleAdapter;
import com.lanlelia.commonlib.base.BaseActivity;
import com.lanlelia.login.utils.AppLoginUtils;

import app.config.FormatUtil;
import app.zone.hint.ZoneCircleTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Unlike the MVVM screens, this class inflates its own view binding in onCreate, so binding stays
 * null until onCreate has run.
 */
public class ZoneCircleDetailListActvity extends BaseActivity {

    public ZoneActivityCicleDetailListBinding binding;
    public Long circleId;
    //上面的指示器
    public MagicIndicator magicIndicator;

    public static void start(Context context ,Long circleId,String circleName){
        Intent intent = new Intent(context,ZoneCircleDetailListActvity.class);
        intent.putExtra("circleId",circleId);
        intent.putExtra("circleName",circleName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZoneActivityCicleDetailListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getLeftImageView().setOnClickListener(v->finish());
        binding.titleBar.setTitleText(getIntent().getStringExtra("circleName"));
        binding.titleBar.setRightText(FormatUtil.getString(R.string.zone_detail_right_text));
        // A missing extra leaves circleId at 0, and that value then reaches all three pages and
        // the detail screen.
        circleId = getIntent().getLongExtra("circleId",0);


        // The labels from this array go to the tab adapter, and the three fragments below go to
        // the pager. The two pair up by position, so the array's order must match the fragment
        // order.
        String[] titles = getResources().getStringArray(R.array.zone_circle_bar);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ZoneMainFragment.newInstance("quanzi_zuixin",circleId));
        fragments.add(ZoneMainFragment.newInstance("quanzi_remen",circleId));
        fragments.add(ZoneCircleSensationFragment.newInstance(circleId));
        binding.viewPager.setAdapter(new FragmentStateSimpleAdapter(getSupportFragmentManager(),getLifecycle(), fragments));
        binding.viewPager.setOffscreenPageLimit(2);

        magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new ZoneCircleTabAdapter(this,titles));
        magicIndicator.setNavigator(commonNavigator);
        FormatUtil.bindViewPager2(magicIndicator, binding.viewPager);

        // Login is checked on every tap rather than once at start. A user who signs in and comes
        // back gets the detail screen from the same tap.
        binding.titleBar.getRightTextView().setOnClickListener(v-> {
            if(AppLoginUtils.isLogin()) {
                ZoneDetailMoreActivity.start(this, circleId);
            } else {
                AppLoginUtils.goToLogin();
            }
        });
    }
}

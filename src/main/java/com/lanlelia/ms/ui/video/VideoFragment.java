/*
 * Hosts the video tab: a banner, a tab indicator and a view pager with one
 * TwoColumnVideoListFragment per channel of the first top-level channel group. It talks to those
 * list fragments through EventBus. Pull-to-refresh and login changes post a Result naming the
 * current channel. A bottom-tab double tap is re-posted as an ItemInfo carrying the channel id. A
 * successful Result ends the refresh animation. The bus registration made in initDataAndEvent is
 * released in onDestroyView.
 */
package com.lanlelia.ms.ui.video;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.bean.MsChannelDO;
import com.lanlelia.circle.ui.activity.UserRankingMainActivity;
import com.lanlelia.circle.ui.activity.ZoneBoutiqueVideoActivity;
import com.lanlelia.circle.ui.activity.ZoneSearchActivity;
import com.lanlelia.circle.ui.fragment.TwoColumnVideoListFragment;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.databinding.FragmentVideoBinding;
import com.lanlelia.ms.ui.mine.activity.MineTaskActivity;
import com.lanlelia.ms.R;

import app.channel.ChannelManager;
import app.config.FormatUtil;
import app.config2.ConfigHolder;
import app.model.ItemInfo;
import main.listener.channel.ChannelPageChangeListener;
import main.listener.channel.ChannelTitleAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseMvvmFragment<VideoViewModel, FragmentVideoBinding>
         {
    public MagicIndicator magicIndicator;
    /**
     * Read by the pager adapter for page count, fragments and titles, so it must be set before the
     * adapter is attached.
     */
    public List<MsChannelDO.Channel> channels;

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_video;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initDataAndEvent() {
        // Only the first group's children become pages, so topTwoGroups must hold at least one
        // group here.
        channels = ChannelManager.getInstance().topTwoGroups.get(0).children;
        mBinding.bannerView.bind(this, "1");

        mBinding.viewPager.setAdapter(new ChannelPagerAdapter(getChildFragmentManager()));
        magicIndicator = mBinding.magicIndicator;
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new ChannelTitleAdapter(this));
        magicIndicator.setNavigator(navigator);
        FormatUtil.bindViewPager(magicIndicator, mBinding.viewPager);

        applyPagerPadding();
        mBinding.viewPager.addOnPageChangeListener(new ChannelPageChangeListener(this));
        // Paired with the unregister in onDestroyView, since EventBus rejects registering the same
        // subscriber twice when the view is recreated.
        EventBus.getDefault().register(this);

        // Load-more is turned off, so the layout offers only pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        mBinding.tabContainer.setOnClickListener(v -> ZoneSearchActivity.start(getActivity()));
        mBinding.headerLayout.setOnClickListener(v -> startActivity(new Intent(getActivity(), UserRankingMainActivity.class)));
        // Tasks require a login, so logged-out users are sent to login instead of the task screen.
        mBinding.contentLayout.setOnClickListener(v -> {
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
                return;
            }
            startActivity(new Intent(getContext(), MineTaskActivity.class));
        });

        mBinding.footerLayout.setOnClickListener(v ->
                ZoneBoutiqueVideoActivity.start(getActivity()));

    }

    @Override
    public Class<VideoViewModel> onBindViewModel() {
        return VideoViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * The Result is posted with success false, so onRefreshDone in this same fragment ignores it
     * and the spinner keeps running until a successful Result arrives.
     */
    public void onRefreshRequested(RefreshLayout refreshLayout) {
        mBinding.bannerView.reload();
        // ask the list of the current channel to reload
        EventBus.getDefault().post(new app.model.Result(false, channels.get(mBinding.viewPager.getCurrentItem()).id.intValue()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public final void applyPagerPadding() {
        mBinding.viewPager.setPadding(0, 0, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTabBottomDouble(ItemInfo userInfo) {
        if (userInfo.label.equals("PAGE_VIDEO")
                && userInfo.type == 0) {
            // Skipped while refreshLayout reports isRefreshing() or isLoading().
            if (!mBinding.refreshLayout.isRefreshing() && !mBinding.refreshLayout.isLoading()) {
                // Setting type to 1 before re-posting stops this handler, which accepts only type
                // 0, from acting on its own event again. The timestamp field is reused to carry
                // the channel id.
                userInfo.type = 1;
                userInfo.timestamp = channels.get(mBinding.viewPager.getCurrentItem()).id;
                EventBus.getDefault().post(userInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDone(app.model.Result result) {
        // Only a successful Result calls finishRefresh() on the refresh layout.
        if (result.success) {
            mBinding.refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLoginChangeEvent(ConfigHolder holder){
        mBinding.bannerView.reload();
        // A login change triggers the same reload as a manual pull-to-refresh.
        EventBus.getDefault().post(new app.model.Result(false, channels.get(mBinding.viewPager.getCurrentItem()).id.intValue()));
    }

    public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
        public ChannelPagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the visible channel fragment is resumed; the others stay at
            // most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each position; the state adapter keeps saved state for
            // pages it destroys.
            return TwoColumnVideoListFragment.newInstance(channels.get(position).id);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).name;
        }
    }
}

/*
 * Shows channel pages in a tabbed pager under a pull-to-refresh layout and a header picture view.
 * initDataAndEvent takes the children of the channel manager's group at index 1 as channels, and
 * the pager adapter reads its page count, pages and titles from that list. Refreshing runs through
 * EventBus: onRefresh reloads the header and posts a Result with the current channel's tag and
 * success false, and a later Result with success true ends the spinner. A double-tap ItemInfo
 * labelled PAGE_FIND is posted again with the current channel's tag.
 */
package com.lanlelia.ms.ui.discover;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.bean.MsChannelDO;
import com.lanlelia.circle.ui.activity.ZoneSearchActivity;
import com.lanlelia.circle.ui.fragment.DiscoverMainFragment;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.FragmentDiscoverBinding;

import app.config.FormatUtil;
import app.channel.ChannelManager;
import e.n.d.q.discover.DiscoverPageChangeListener;
import e.n.d.q.discover.DiscoverTabAdapter;
import app.model.ItemInfo;
import app.model.Result;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragment extends BaseMvvmFragment<DiscoverViewModel, FragmentDiscoverBinding> {
	public List<MsChannelDO.Channel> channels;
	public MagicIndicator magicIndicator;

	/** Gives helper classes outside this package access to the binding. */
	public static ViewDataBinding getBinding(DiscoverFragment fragment) {
		return fragment.mBinding;
	}

	@Override
	public Class<DiscoverViewModel> onBindViewModel() {
		return DiscoverViewModel.class;
	}

	@Override
	public ViewModelProvider.Factory onBindViewModelFactory() {
		return new ViewModelProvider.NewInstanceFactory();
	}

	@Override
	public int onBindLayout() {
		return R.layout.fragment_discover;
	}

	@Override
	public int onBindVariableId() {
		return 4;
	}

	@Override
	public void initDataAndEvent() {
		// Registered here and unregistered with unregister(this) in onDestroyView, so the handlers
		// below, which all touch mBinding, only run while the view exists.
		EventBus.getDefault().register(this);
		// Must be assigned before the adapter below is set, because getCount, getItem and
		// getPageTitle all read this list; an empty list leaves the pager with no pages.
		channels = ChannelManager.getInstance().channelGroups.get(1).children;
		mBinding.viewPager.setAdapter(new ChannelPagerAdapter(getChildFragmentManager()));

		magicIndicator = mBinding.magicIndicator;
		CommonNavigator commonNavigator = new CommonNavigator(getActivity());
		commonNavigator.setAdapter(new DiscoverTabAdapter(this));
		magicIndicator.setNavigator(commonNavigator);
		FormatUtil.bindIndicator(magicIndicator, mBinding.viewPager);

		// The page is selected before DiscoverPageChangeListener is added, so that listener gets
		// no callback for this first selection.
		mBinding.viewPager.setCurrentItem(0);
		mBinding.viewPager.addOnPageChangeListener(new DiscoverPageChangeListener(this));

		mBinding.refreshLayout.setEnableLoadMore(false);
		mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
		mBinding.seekBtn.setOnClickListener(v -> ZoneSearchActivity.start(getActivity()));

		mBinding.headPictureView.bind(this, "2");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void initViewObservable() {
	}

	public class ChannelPagerAdapter extends FragmentPagerAdapter {
		public ChannelPagerAdapter(@NonNull FragmentManager fm) {
			// With this behaviour only the visible page's fragment is resumed, and the other pages
			// stay at STARTED.
			super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		@Override
		public int getCount() {
			return channels.size();
		}

		@NonNull
		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls this only when it has no fragment yet for a position and
			// reuses that fragment later, so a later change to a channel's tag does not reach a
			// page that already exists.
			return DiscoverMainFragment.newInstance(channels.get(position).tag);
		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position) {
			return channels.get(position).name;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshDone(Result result) {
		// This fragment also receives the Result with success false that onRefresh posts, and this
		// check stops that event from ending the refresh it has just started.
		if (result.success) {
			mBinding.refreshLayout.finishRefresh();
		}
	}

	public void onRefresh(RefreshLayout refreshLayout) {
		mBinding.headPictureView.reload();
		// The tag comes from the page that is selected when the pull begins; if channels is empty,
		// getCurrentItem gives 0 and get throws.
		EventBus.getDefault().post(new Result(false, channels.get(mBinding.viewPager.getCurrentItem()).tag));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveTabBottomDouble(ItemInfo itemInfo) {
		if (itemInfo.label.equals("PAGE_FIND")
				&& itemInfo.type == 0) {
			// Skipped while either isRefreshing() or isLoading() reports true.
			if (!mBinding.refreshLayout.isRefreshing() && !mBinding.refreshLayout.isLoading()) {
				// Set to 1 before posting again because this subscriber also receives the event it
				// posts; the type == 0 check then stops it from being handled a second time.
				itemInfo.type = 1;
				itemInfo.name = channels.get(mBinding.viewPager.getCurrentItem()).tag;
				EventBus.getDefault().post(itemInfo);
			}
		}
	}
}

/*
 * Shows a paged list of posts for one channel tag, read from the arguments set in newInstance. A
 * fragment-scoped ZoneMainViewModel holds the page number, the posts list and its LiveData;
 * load-more, login changes and matching refresh events call loadPosts, and dataObserver or
 * commonNetworkErrorListener end the loading state and choose between the list, the empty view and
 * the error view. The post adapter is built on the view model's posts list and is only notified
 * when data arrives. EventBus subscriptions cover login changes, bottom tab double taps, refresh
 * requests and item state updates, and last from initDataAndEvent to onDestroyView.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlelia.circle.R;
import zone.click.ZoneItemClickListener;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.ZoneFragmentDiscoverMainBinding;
import app.model.FlagState;
import app.model.ItemInfo;
import app.model.Result;
import com.lanlelia.circle.viewmodel.ZoneMainViewModel;
import com.lanlelia.circle.vladapter.ZoneVItemZoneAdapter;
import com.lanlelia.commonlib.base.BaseFragment;
import app.config2.ConfigHolder;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import app.util.AppHelper;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverMainFragment extends BaseMvvmFragment {
    /**
     * Set from the arguments in initDataAndEvent; tab and refresh events are compared with it so
     * that only the matching channel reacts.
     */
    public String channelTag;
    public ZoneVItemZoneAdapter zoneAdapter;

    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;
    public LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    public static DiscoverMainFragment newInstance(String param1) {
        DiscoverMainFragment fragment = new DiscoverMainFragment();
        Bundle args = new Bundle();
        args.putString("channelTag", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        EventBus.getDefault().post(new Result(true));
        if (((ZoneMainViewModel) mViewModel).pageNum == 1) {
            EventBus.getDefault().post(new Result(true));
        }
        hideSkeleton();
        // Undoes the increment made by the load-more listener so the failed page is asked for
        // again: a failure while loading page 3 sets pageNum back to 2, and the next load-more
        // requests page 3 again.
        if (((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.isLoading() && ((ZoneMainViewModel) mViewModel).pageNum > 1) {
            ((ZoneMainViewModel) mViewModel).pageNum--;
        }
        ((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.finishRefresh();
        ((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.finishLoadMore();
        // The error view replaces the list only when no posts are shown yet; with posts already on
        // screen the list stays and only the loading state ends.
        if (zoneAdapter.items.size() == 0) {
            if (throwable instanceof ServerException) {
                //服务器异常
                showNoDatas();
            } else {
                //网络异常
                showNetError();
            }
        } else {
            hideEmptyView();
        }
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment rather than to its view, so posts and page number survive a view
        // rebuild; NewInstanceFactory builds the model through its no-argument constructor.
        return new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
    }

    @Override
    public void initDataAndEvent() {
        // Paired with the unregister in onDestroyView, so a rebuilt view registers again after the
        // old registration has ended.
        EventBus.getDefault().register(this);

        channelTag = getArguments().getString("channelTag");
        // The empty view is tied to the recycler view, and paging is limited to manual load-more,
        // whose listener raises pageNum before each loadPosts call.
        bindEmptyView(((ZoneFragmentDiscoverMainBinding) mBinding).emptyImageView, ((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView);
        ((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.setEnableAutoLoadMore(false);
        ((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.setEnableRefresh(false);
        //加载下一页
        ((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            ((ZoneMainViewModel) mViewModel).pageNum += 1;
            ((ZoneMainViewModel) mViewModel).loadPosts(channelTag, "", 0L);
        });

        // Change animations are off so updates from notifyDataSetChanged and item state events
        // redraw rows in place instead of cross-fading them.
        if (((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView.getItemAnimator() instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) ((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        layoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        ((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView.setRecycledViewPool(viewPool);
        ((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView.setLayoutManager(layoutManager);
        ((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView.setAdapter(delegateAdapter);

        // Built over the view model's posts list; dataObserver never hands it data and only calls
        // notifyDataSetChanged.
        zoneAdapter = new ZoneVItemZoneAdapter(new LinearLayoutHelper(), ((ZoneMainViewModel) mViewModel).posts, 0);
        ZoneItemClickListener clickListener = new ZoneItemClickListener(BaseFragment.TAG, getActivity(), this, getFragmentManager());
        // Clearing first leaves this fragment's listener as the only child click listener.
        zoneAdapter.childClickListeners.clear();
        zoneAdapter.childClickListeners.add(clickListener);
        adapters.add(zoneAdapter);

        //设置给delegate
        delegateAdapter.addAdapter(zoneAdapter);

        // Placeholder rows stay until dataObserver or the error listener hides the skeleton.
        showRecycleSkeleton(((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView, delegateAdapter, R.layout.zone_vitem_zone_skeleton);
        hideEmptyView();
        // A null value means nothing has been delivered yet, so page 1 is requested; after a view
        // rebuild the kept value is delivered again to the new observer and no request is made.
        if (((ZoneMainViewModel) mViewModel).postsLiveData.getValue() == null) {
            ((ZoneMainViewModel) mViewModel).pageNum = 1;
            ((ZoneMainViewModel) mViewModel).loadPosts(channelTag, "", 0L);
        }
    }

    public Observer<List<MsPostDTO>> dataObserver = (List<MsPostDTO> data) -> {
        ((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.finishLoadMore();
        ((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.finishRefresh();
        hideSkeleton();

        if (((ZoneMainViewModel) mViewModel).pageNum == 1) {
            EventBus.getDefault().post(new Result(true));

        }
        zoneAdapter.notifyDataSetChanged();
        // An empty list after any load, including a first page with no posts, shows the no-data
        // text.
        if (zoneAdapter.getItems().size() == 0) {
            showEmptyView(getString(R.string.zone_no_data),null);
        } else {
            hideEmptyView();
        }
    };
    @Override
    public void initViewObservable() {
        ((ZoneMainViewModel) mViewModel).postsLiveData.observe(getViewLifecycleOwner(), dataObserver);
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_discover_main;
    }

    @Override
    public Class<ZoneMainViewModel> onBindViewModel() {
        return ZoneMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLoginChangeEvent(ConfigHolder msg) {
        //登陆或退出，刷新页面数据
        hideEmptyView();
        ((ZoneMainViewModel) mViewModel).pageNum = 1;
        ((ZoneMainViewModel) mViewModel).loadPosts(channelTag, "", 0L);
    }

    /**
     * Reacts only to a type 1 PAGE_FIND event whose name is this fragment's channel, so other
     * channel fragments ignore the same tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTabBottomDouble(ItemInfo msg) {
        //底部tab双击，回到顶部
        if (msg.label.equals("PAGE_FIND") && msg.type == 1 && msg.name.equals(channelTag)) {
            if (!((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.isRefreshing() && !((ZoneFragmentDiscoverMainBinding) mBinding).refreshLayout.isLoading() && zoneAdapter.items.size() > 0) {
                ((ZoneFragmentDiscoverMainBinding) mBinding).recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(Result event) {
        // Only a non-success Result whose message names this channel reloads from page 1, so one
        // channel can be reloaded by posting its tag.
        if (!event.success && channelTag.equals(event.message)) {
            hideEmptyView();
            ((ZoneMainViewModel) mViewModel).pageNum = 1;
            ((ZoneMainViewModel) mViewModel).loadPosts(channelTag, "", 0L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState event) {
        AppHelper.updateAdapterByEvent(event, zoneAdapter);
    }

}

/*
 * Shows a paged feed of posts for one channel. newInstance stores a channel tag and a foreign id,
 * and initDataAndEvent reads them back, builds a vlayout list holding one post adapter over the
 * view model's posts, and starts the first load. Pull-to-refresh resets the view model's pageNum
 * to 1 and load-more raises it; both then call loadPosts with the same arguments. Results arrive
 * through listObserver, and failures go to commonNetworkErrorListener; each ends the refresh and
 * load animations and switches the empty view. EventBus events reload the feed, scroll it to the
 * top or update items; the fragment registers in initDataAndEvent and unregisters in
 * onDestroyView.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.ZoneFragmentMainBinding;
import com.lanlelia.circle.viewmodel.ZoneMainViewModel;
import com.lanlelia.circle.vladapter.ZoneVItemZoneAdapter;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import app.util.AppHelper;
import app.model.ItemInfo;
import app.model.FlagState;
import app.config2.ConfigHolder;
import zone.click.ZoneItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

@SuppressWarnings("ALL")
public class ZoneMainFragment extends BaseMvvmFragment<ZoneMainViewModel, ZoneFragmentMainBinding> {
    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;
    public LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    public ZoneVItemZoneAdapter zoneAdapter;
    public String channelTag;
    public Long foreignId;

    /**
     * foreignId is boxed, so passing null makes putLong's unboxing throw NullPointerException.
     */
    public static ZoneMainFragment newInstance(String channelTag, Long foreignId) {
        Bundle bundle = new Bundle();
        bundle.putString("channelTag", channelTag);
        bundle.putLong("foreignId", foreignId);
        ZoneMainFragment zoneMainFragment = new ZoneMainFragment();
        zoneMainFragment.setArguments(bundle);
        return zoneMainFragment;
    }

    @Override
    public void commonNetworkErrorListener(Throwable t) {
        super.commonNetworkErrorListener(t);
        // Only a failed load-more is undone. For example, a load-more from page 2 raised pageNum
        // to 3, and the failure sets it back to 2, so the next pull asks for page 3 again. The
        // check for more than 1 keeps pageNum from dropping below 1.
        if (mBinding.refreshLayout.isLoading() && mViewModel.pageNum > 1) {
            mViewModel.pageNum--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideSkeleton();
        // With nothing on screen, a ServerException shows the no-data view and any other error
        // shows the network-error view. Load-more is then turned off, since there is no page to
        // extend. If items are already listed, they stay visible and load-more remains available.
        if (zoneAdapter.items.size() == 0) {
            if (t instanceof ServerException) {
                showNoDatas();
            } else {
                showNetError();
            }
            mBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            hideEmptyView();
            mBinding.refreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public void initDataAndEvent() {
        //注册事件分发
        EventBus.getDefault().register(this);
        // The defaults apply only when a key is absent. getArguments() must be non-null, which
        // newInstance ensures.
        channelTag = getArguments().getString("channelTag", "dongtai");
        foreignId = getArguments().getLong("foreignId", 0);
        bindEmptyView(mBinding.emptyImageView, mBinding.recyclerView);

        // The next page is requested only on an explicit pull-up, never by reaching the end of the
        // list.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mViewModel.pageNum = mViewModel.pageNum + 1;
                mViewModel.loadPosts(channelTag, "",foreignId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh turns load-more back on, because an empty result or a failure may have
                // turned it off.
                hideEmptyView();
                mBinding.refreshLayout.setEnableLoadMore(true);
                mViewModel.pageNum = 1;
                mViewModel.loadPosts(channelTag, "",foreignId);

            }
        });
        // Rows refreshed by notifyDataSetChanged are redrawn without the change cross-fade.
        if (mBinding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // 创建VirtualLayoutManager对象
        layoutManager = new VirtualLayoutManager(getActivity());
        // 创建委派适配器
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.recyclerView.setRecycledViewPool(viewPool);
        // 设置布局管理器
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 设置适配器
        mBinding.recyclerView.setAdapter(delegateAdapter);
        // The first load is skipped when the view model already holds a result, for example when
        // the view is recreated while the ViewModel survives; the observer then delivers the value
        // it already holds.
        if (mViewModel.postsLiveData.getValue() == null) {
            mViewModel.loadPosts(channelTag, "",foreignId);
        }
        // The adapter is built on mViewModel.posts. The observer passes it no data and only
        // notifies it, so the rows show whatever that list holds.
        zoneAdapter = new ZoneVItemZoneAdapter(new LinearLayoutHelper(), mViewModel.posts, 0);
        ZoneItemClickListener listener = new ZoneItemClickListener(TAG, getActivity(), this, getFragmentManager());
        // Clearing first leaves exactly this one click listener on the adapter.
        zoneAdapter.childClickListeners.clear();
        zoneAdapter.childClickListeners.add(listener);
        adapters.add(zoneAdapter);
        delegateAdapter.addAdapter(zoneAdapter);
        // The skeleton stays until listObserver or commonNetworkErrorListener calls hideSkeleton.
        showRecycleSkeleton(mBinding.recyclerView, delegateAdapter, R.layout.zone_vitem_zone_skeleton);
    }

    /**
     * The delivered list is ignored, and emptiness is judged from the adapter's own items. An
     * empty result shows the no-data message and stops load-more until the next refresh.
     */
    public Observer<List<MsPostDTO>> listObserver = new Observer<List<MsPostDTO>>() {
        @Override
        public void onChanged(List<MsPostDTO> authUsers) {
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.finishRefresh();
            hideSkeleton();
            zoneAdapter.notifyDataSetChanged();
            if (zoneAdapter.getItems().size() == 0) {
                showEmptyView(getString(R.string.zone_no_data), null);
                mBinding.refreshLayout.setEnableLoadMore(false);
            }else {
                hideEmptyView();
            }
        }
    };

    @Override
    public void initViewObservable() {
        // Observing with the view's lifecycle owner detaches this observer when the view is
        // destroyed, so a recreated view does not stack duplicate callbacks.
        mViewModel.postsLiveData.observe(getViewLifecycleOwner(), listObserver);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_main;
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
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Any ConfigHolder event reloads the feed from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLoginChangeEvent(ConfigHolder holder) {
        hideEmptyView();
        //用户登录状态发生改变
        mViewModel.pageNum = 1;
        mViewModel.loadPosts(channelTag, "",foreignId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTabBottomDouble(ItemInfo itemInfo) {
        // Only a PAGE_ZONE event with type 1 whose name matches this channel's tag counts. It
        // scrolls to the top only when the list is idle and not empty; otherwise it does nothing.
        if (itemInfo.label.equals("PAGE_ZONE") && itemInfo.type == 1) {
            //收到双击事件
            if (itemInfo.name.equals(channelTag)){
                if (!mBinding.refreshLayout.isRefreshing()
                        && !mBinding.refreshLayout.isLoading()
                        && zoneAdapter.items.size() > 0) {
                    mBinding.recyclerView.smoothScrollToPosition(0);
                    return;
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState flagState) {
        // Applying the FlagState to the list is left to AppHelper.
        AppHelper.updateAdapterByEvent(flagState, zoneAdapter);
    }


}

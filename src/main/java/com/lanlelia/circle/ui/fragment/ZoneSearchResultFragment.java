/*
 * Shows search results for a keyword in one RecyclerView, stacking user, tag, category and post
 * sections through a delegate adapter. The keyword is read from the arguments that newInstance
 * sets, and updateSearchContent clears every section and starts a new refresh. Tapping a category
 * stores its id and refreshes. Results arrive on the view model's searchResult LiveData, where
 * page 1 replaces all sections and later pages append posts. On a network error the page counter
 * steps back after a failed load more, and the empty state is chosen by error type.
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
import com.lanlelia.circle.bean.MsChannelDO;
import com.lanlelia.circle.bean.MsSearchDTO;
import com.lanlelia.circle.databinding.ZoneFragmentSearchResultBinding;
import com.lanlelia.circle.viewmodel.ZoneSearchViewModel;
import com.lanlelia.circle.vladapter.ZoneVItemZoneAdapter;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchResultClassifytAdapter;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchResultTagAdapter;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchResultUserAdapter;
import com.lanlelia.commonlib.base.BaseFragment;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import app.base.ui.list.layout.EmptyVlayoutHelper;
import app.util.AppHelper;
import app.model.FlagState;
import app.zone.ui.SearchResultRefreshListener;
import zone.click.ZoneItemClickListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ZoneSearchResultFragment extends BaseMvvmFragment<ZoneSearchViewModel, ZoneFragmentSearchResultBinding> {

    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;
    /**
     * The order of this list sets the order of the sections on screen.
     */
    public LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    public String searchContent;
    /**
     * Stays 0 until a category is tapped in the category section.
     */
    public int channelId = 0;
    public ZoneVlItemSearchResultUserAdapter userAdapter;
    public ZoneVlItemSearchResultTagAdapter tagAdapter;
    public ZoneVlItemSearchResultClassifytAdapter classifyAdapter;
    public ZoneVItemZoneAdapter zoneAdapter;

    /** The results' view model, for the refresh listener's load more. */
    public static ZoneSearchViewModel requireViewModel(ZoneSearchResultFragment fragment) {
        return fragment.mViewModel;
    }

    /** The results' view model, for the refresh listener's refresh. */
    public static ZoneSearchViewModel viewModelOf(ZoneSearchResultFragment fragment) {
        return fragment.mViewModel;
    }

    /** Searches again for a new keyword from the search box, from the first page. */
    public void search(String searchContent) {
        updateSearchContent(searchContent);
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_search_result;
    }

    @Override
    public Class<ZoneSearchViewModel> onBindViewModel() {
        return ZoneSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void commonNetworkErrorListener(Throwable exception) {
        super.commonNetworkErrorListener(exception);
        // Undoes one page step after a failed load more, so page 3 becomes 2, and the page > 1
        // check keeps the counter from going below 1.
        if (mBinding.refreshLayout.isLoading() && mViewModel.page > 1) {
            mViewModel.page--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // An empty state appears only when no posts are shown and the page is 1. A ServerException
        // shows the no-data view and any other throwable shows the network error view, while in
        // every other case the empty view is hidden so results already on screen stay visible.
        if (zoneAdapter.items.size() == 0 && mViewModel.page == 1) {
            if (exception instanceof ServerException) {
                showNoDatas();
            } else {
                showNetError();
            }
        } else {
            hideEmptyView();
        }
    }


    public static ZoneSearchResultFragment newInstance(String searchContent) {
        Bundle bundle = new Bundle();
        ZoneSearchResultFragment fragment = new ZoneSearchResultFragment();
        // The keyword goes into the arguments under "searchContent", so it survives fragment
        // recreation and is read back in initDataAndEvent.
        bundle.putString("searchContent", searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onChannelChanged(MsChannelDO channelDO) {
        // intValue() unboxes the id, so channelDO.id must not be null.
        this.channelId = channelDO.id.intValue();
        mBinding.refreshLayout.autoRefresh();
    }


    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();
        // Requires arguments, so the fragment must be created through newInstance.
        searchContent = getArguments().getString("searchContent");
        EventBus.getDefault().register(this);
        bindEmptyView(mBinding.lootViewContainer, mBinding.rvZone);
        if (mBinding.rvZone.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mBinding.rvZone.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        layoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rvZone.setRecycledViewPool(viewPool);
        mBinding.rvZone.setLayoutManager(layoutManager);
        mBinding.rvZone.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.rvZone.setAdapter(delegateAdapter);
        // The post adapter starts with no items, and searchObserver fills it.
        zoneAdapter = new ZoneVItemZoneAdapter(new EmptyVlayoutHelper(), null, 0);
        ZoneItemClickListener clickListener = new ZoneItemClickListener(BaseFragment.TAG, getActivity(), this, getFragmentManager());
        zoneAdapter.childClickListeners.clear();
        zoneAdapter.childClickListeners.add(clickListener);
        userAdapter = new ZoneVlItemSearchResultUserAdapter(null);
        tagAdapter = new ZoneVlItemSearchResultTagAdapter(null);
        classifyAdapter = new ZoneVlItemSearchResultClassifytAdapter(null);
        classifyAdapter.listener = this::onChannelChanged;
        adapters.add(userAdapter);
        adapters.add(tagAdapter);
        adapters.add(classifyAdapter);
        adapters.add(zoneAdapter);
        delegateAdapter.addAdapters(adapters);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new SearchResultRefreshListener(this));
        // Starts the first search as soon as the view is set up.
        mBinding.refreshLayout.autoRefresh();
    }


    public Observer<MsSearchDTO> searchObserver = (searchBean) -> {
        // Both indicators close before any check, so they stop even when the observer returns
        // early.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // nothing found and nothing shown yet: show the empty view
        if (searchBean.getUsers() == null && searchBean.getChannels() == null && searchBean.getTags() == null && (searchBean.getPosts() == null || searchBean.getPosts().size() == 0)) {
            // The no-data view appears only when no posts are on screen yet. If earlier posts are
            // shown, an empty result falls through to the normal update below.
            if (zoneAdapter.getItemCount() == 0) {
                showNoDatas();
                return;
            }
        }

        List<MsSearchDTO> searchBeans = new ArrayList<>();
        searchBeans.add(searchBean);
        // Page 1 replaces all four sections. Later pages only append posts, and the user, tag and
        // category sections keep their first-page content.
        if (mViewModel.page == 1) {
            userAdapter.setItems(searchBeans);
            tagAdapter.setItems(searchBeans);
            classifyAdapter.setItems(searchBeans);
            zoneAdapter.setItems(searchBean.getPosts());
        } else {
            zoneAdapter.addItems(searchBean.getPosts());
        }
    };

    @Override
    public void initViewObservable() {
        mViewModel.searchResult.observe(getViewLifecycleOwner(), searchObserver);
    }

    /**
     * 刷新搜索内容
     */
    public void updateSearchContent(String searchContent) {
        this.searchContent = searchContent;
        // All sections are cleared before the refresh, so results for the old keyword are not left
        // on screen while the new search runs.
        userAdapter.setItems(null);
        tagAdapter.setItems(null);
        classifyAdapter.setItems(null);
        zoneAdapter.setItems(null);
        mBinding.refreshLayout.autoRefresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN delivery runs the handler on the main thread, so it can update the post adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState post) {
        AppHelper.updateAdapterByEvent(post, zoneAdapter);
    }


}

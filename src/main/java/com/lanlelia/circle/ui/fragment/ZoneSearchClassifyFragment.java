/*
 * Builds a search landing screen as one RecyclerView, in which a virtual layout manager and a
 * delegate adapter stack several section adapters that end in a post list. The search view model
 * comes from the activity scope and the main view model is scoped to this fragment. Setup requests
 * hot search data, and hotSearchObserver passes it to the hot user and hot tag sections. Tapping a
 * category in the content section stores its tag, sets the page to 1 and starts a refresh, and
 * loadChannelPosts copies that page into the main view model before it requests the tag's posts.
 * An event bus subscription forwards state events to the post adapter while the view exists.
 */
package com.lanlelia.circle.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.bean.MsSearchHotDTO;
import com.lanlelia.circle.bean.ZoneMenuFunctionBean;
import com.lanlelia.circle.databinding.ZoneFragmentSearchClassifyBinding;
import com.lanlelia.circle.viewmodel.ZoneMainViewModel;
import com.lanlelia.circle.viewmodel.ZoneSearchViewModel;
import com.lanlelia.circle.vladapter.ZoneVItemZoneAdapter;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchClassifyContentAdapter;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchHistoryAdapter;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchHotTagAdapter;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchHotUserAdapter;
import com.lanlelia.commonlib.base.BaseFragment;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import app.base.ui.list.layout.EmptyVlayoutHelper;
import app.util.AppHelper;
import app.model.FlagState;
import app.zone.ui.SearchClassifyRefreshListener;
import zone.click.ZoneItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ZoneSearchClassifyFragment extends BaseMvvmFragment<ZoneSearchViewModel, ZoneFragmentSearchClassifyBinding> {

    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;
    /**
     * Holds the tag of the last tapped category and stays null until onChannelClick runs.
     */
    public String channelTag;
    public ZoneVItemZoneAdapter zoneAdapter;
    public ZoneVlItemSearchClassifyContentAdapter contentAdapter;
    public ZoneVlItemSearchHotUserAdapter hotUserAdapter;
    public ZoneVlItemSearchHotTagAdapter hotTagAdapter;
    /**
     * Scoped to this fragment in createViewModel, while mViewModel is shared through the activity.
     */
    public ZoneMainViewModel mainViewModel;


    /** The landing's search view model, for the refresh listener. */
    public static ZoneSearchViewModel viewModelOf(ZoneSearchClassifyFragment fragment) {
        return fragment.mViewModel;
    }

    /**
     * Loads the chosen category's posts at the search view model's page, which the refresh
     * listener resets to 1 on refresh and advances on load more.
     */
    public void loadChannelPosts() {
        // Copying the page before every request keeps the main view model's paging in step with
        // the search view model's counter.
        mainViewModel.pageNum = mViewModel.page;
        mainViewModel.loadPosts(channelTag, "", 0L);
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_search_classify;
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
    public ZoneSearchViewModel createViewModel() {
        // The main view model is keyed to this fragment and added as a lifecycle observer, so it
        // receives this fragment's lifecycle events.
        mainViewModel = new ViewModelProvider(this).get(ZoneMainViewModel.class);
        getLifecycle().addObserver(mainViewModel);
        // Taking the search view model from the activity lets other fragments of the same activity
        // share it, and requireActivity throws if the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(ZoneSearchViewModel.class);
    }

    @Override
    public void commonNetworkErrorListener(Throwable exception) {
        // Both indicators are closed after the base handling, so a failed request does not leave a
        // refresh or load-more spinner running.
        super.commonNetworkErrorListener(exception);
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.finishRefresh();
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.finishLoadMore();
    }

    /**
     * The position is not used, and only the bean's tag matters. Load more is switched on here
     * because setup leaves it off until a category has been chosen.
     */
    public void onChannelClick(int position, ZoneMenuFunctionBean bean) {
        this.channelTag = bean.channelTag;
        ((ZoneSearchViewModel) mViewModel).page = 1;
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.autoRefresh();
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();
        EventBus.getDefault().register(this);
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.setEnableAutoLoadMore(false);
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.setEnableLoadMore(false);
        // Turning off change animations stops rows from cross-fading when the adapter reports
        // updates.
        if (((ZoneFragmentSearchClassifyBinding) mBinding).rv.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) ((ZoneFragmentSearchClassifyBinding) mBinding).rv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        layoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        // This RecyclerView gets its own view pool instead of sharing one.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        ((ZoneFragmentSearchClassifyBinding) mBinding).rv.setRecycledViewPool(viewPool);
        ((ZoneFragmentSearchClassifyBinding) mBinding).rv.setLayoutManager(layoutManager);
        ((ZoneFragmentSearchClassifyBinding) mBinding).rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((ZoneFragmentSearchClassifyBinding) mBinding).rv.setAdapter(delegateAdapter);
        // The post adapter receives the main view model's posts list at construction, and
        // postsObserver never hands it new data but only calls notifyDataSetChanged.
        zoneAdapter = new ZoneVItemZoneAdapter(new EmptyVlayoutHelper(), mainViewModel.posts, 0);
        ZoneItemClickListener clickListener = new ZoneItemClickListener(BaseFragment.TAG, getActivity(), this, getFragmentManager());
        // Clearing first leaves this fragment's click listener as the only one on the post
        // adapter.
        zoneAdapter.childClickListeners.clear();
        zoneAdapter.childClickListeners.add(clickListener);

        List<String> tabs = new ArrayList<>();
        tabs.add("");
        contentAdapter = new ZoneVlItemSearchClassifyContentAdapter(tabs);
        // The hot sections start with null items until hotSearchObserver fills them.
        hotUserAdapter = new ZoneVlItemSearchHotUserAdapter(null);
        hotTagAdapter = new ZoneVlItemSearchHotTagAdapter(null);
        // Sections appear in the order they are added: content, history, hot users, hot tags, posts.
        delegateAdapter.addAdapter(contentAdapter);
        // No field keeps the history adapter, so nothing in this class updates it after it is
        // added.
        delegateAdapter.addAdapter(new ZoneVlItemSearchHistoryAdapter());
        delegateAdapter.addAdapter(hotUserAdapter);
        delegateAdapter.addAdapter(hotTagAdapter);
        delegateAdapter.addAdapter(zoneAdapter);

        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.setEnableLoadMore(false);
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.setOnRefreshLoadMoreListener(new SearchClassifyRefreshListener(ZoneSearchClassifyFragment.this));
        // Taps in the content section are routed to onChannelClick.
        contentAdapter.listener = this::onChannelClick;
        ((ZoneSearchViewModel) mViewModel).loadHotSearch();
    }


    public Observer<MsSearchHotDTO> hotSearchObserver = (dto) -> {
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.finishRefresh();
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.finishLoadMore();
        // The single DTO is wrapped in a one-element list because the section adapters take lists,
        // and both sections receive the same list.
        List<MsSearchHotDTO> list = new ArrayList<>();
        list.add(dto);
        hotUserAdapter.setItems(list);
        hotTagAdapter.setItems(list);
    };


    /**
     * The delivered data is ignored, because the adapter already holds the list it shows.
     */
    public Observer<List<MsPostDTO>> postsObserver = (data) -> {
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.finishLoadMore();
        ((ZoneFragmentSearchClassifyBinding) mBinding).refreshLayout.finishRefresh();
        zoneAdapter.notifyDataSetChanged();
    };


    @Override
    public void initViewObservable() {
        ((ZoneSearchViewModel) mViewModel).hotSearch.observe(getViewLifecycleOwner(), hotSearchObserver);
        // Both observers are tied to the view lifecycle, so they detach when the view is destroyed
        // and are attached again if the view is recreated.
        mainViewModel.postsLiveData.observe(getViewLifecycleOwner(), postsObserver);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the EventBus.getDefault().register(this) call in initDataAndEvent. Both run once per view.
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN delivery runs the handler on the main thread, so it can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState post) {
        AppHelper.updateAdapterByEvent(post, zoneAdapter);
    }

}

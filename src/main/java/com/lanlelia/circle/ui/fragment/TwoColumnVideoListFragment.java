/*
 * Shows one channel's posts as a two-column grid of video cards, loaded page by page through
 * DouYinMainModel, and opens a full-screen player when a card is tapped. The adapter is built on
 * the view model's own posts list, so dataObserver only refreshes the grid, ends the loading
 * indicators and toggles the empty view. EventBus events keep the grid in step with the rest of
 * the app: a failed Result whose code matches this channel reloads page 1, FlagState events patch
 * the matching cards, and an ItemInfo event scrolls the grid back to the top.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.bean.VideoExtraData;
import com.lanlelia.circle.databinding.FragmentMultiPicModeBinding;
import com.lanlelia.circle.databinding.ItemVideoMediumBinding;
import com.lanlelia.circle.enums.VipEnum;
import com.lanlelia.circle.ui.activity.FullScreenVideoLisActivity;
import com.lanlelia.circle.viewmodel.DouYinMainModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.http.exception.ServerException;
import com.lanlelia.commonlib.utils.RVGridMarginDecoration;

import app.model.FlagState;
import app.model.ItemInfo;
import app.model.Result;
import app.image.loader.GlideImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
  描述 : 双列视频列表
 */
public class TwoColumnVideoListFragment extends BaseMvvmFragment<DouYinMainModel, FragmentMultiPicModeBinding> {
    /**
     * Read from the arguments in initDataAndEvent; it is compared with Result.code and
     * ItemInfo.timestamp to pick out events meant for this channel.
     */
    public long channelId;
    public TwoColumnVideoAdapter adapter;
    /**
     * Set when an event-driven reload starts and cleared by whichever finishes first, dataObserver
     * or commonNetworkErrorListener, each of which then posts a single Result(true).
     */
    public boolean refreshPending;
    public static TwoColumnVideoListFragment newInstance(Long channelId) {
        Bundle bundle = new Bundle();
        // putLong takes a primitive long, so a null channelId fails here on unboxing.
        bundle.putLong("channelId", channelId);
        TwoColumnVideoListFragment fragment = new TwoColumnVideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_multi_pic_mode;
    }

    @Override
    public Class<DouYinMainModel> onBindViewModel() {
        return DouYinMainModel.class;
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
    public void initDataAndEvent() {
        channelId = getArguments().getLong("channelId");
        // Registered here and unregistered in onDestroyView, so the subscriber methods below only
        // run while the view exists.
        EventBus.getDefault().register(this);

        bindEmptyView(mBinding.emptyView, mBinding.recyclerView);
        // The request starts before the adapter is built; its result arrives through pageLiveData,
        // which initViewObservable observes.
        mViewModel.loadPosts(channelId);

        // The adapter holds mViewModel.posts itself rather than a copy, which is why the observer
        // calls notifyDataSetChanged and never passes new data.
        adapter = new TwoColumnVideoAdapter(mViewModel.posts);
        mBinding.recyclerView.addItemDecoration(new RVGridMarginDecoration(12, 2));
        adapter.setOnItemClickListener((adapter, view, pos) -> {
            VideoExtraData videoExtraData = new VideoExtraData();
            // this.adapter is needed because the lambda's first parameter is also named adapter.
            videoExtraData.postId = this.adapter.getData().get(pos).post.id;
            videoExtraData.pos = pos;
            // Passes the current page number and page size along with the position so the
            // full-screen list can carry on paging from where this grid is.
            videoExtraData.currentPageNum = mViewModel.pageNum;
            videoExtraData.pageSize = mViewModel.pageSize;
            videoExtraData.channelId = channelId;
            videoExtraData.userId = this.adapter.getData().get(pos).user.id;
            FullScreenVideoLisActivity.start(getActivity(), videoExtraData);
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The skeleton stays up until hideSkeleton runs in dataObserver or in
        // commonNetworkErrorListener.
        showRecycleSkeleton(mBinding.recyclerView, adapter, R.layout.item_video_medium_skeleton);

        // Pull-to-refresh is turned off, so only load-more can fetch pages; it bumps pageNum
        // before requesting, for example from 1 to 2.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.pageNum++;
            mViewModel.loadPosts(channelId);
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.pageLiveData.observe(getViewLifecycleOwner(), dataObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(Result result) {
        // Only a Result with success false and a code equal to this channelId causes a reload; it
        // resets paging to page 1 and marks refreshPending.
        if (!result.success) {
            if (result.code == channelId) {
                refreshPending = true;
                mViewModel.pageNum = 1;
                mViewModel.loadPosts(channelId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState flagState) {
        // The event's pageNum field picks which card field changes: 0 sets star and starCount, 1
        // sets commentCount, 6 sets buy, and any other value does nothing. Every card whose post
        // id equals targetId is updated, then the whole grid is redrawn.
        int type = flagState.pageNum;
        int i = 0;
        if (type == 0) {
            for (; i < adapter.getData().size(); i++) {
                if (adapter.getItem(i) != null && adapter.getItem(i).post.id.equals(flagState.targetId)) {
                    adapter.getItem(i).star = flagState.enabled;
                    adapter.getItem(i).post.starCount = flagState.status;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (type == 1) {
            for (; i < adapter.getData().size(); i++) {
                if (adapter.getItem(i) != null && adapter.getItem(i).post.id.equals(flagState.targetId)) {
                    adapter.getItem(i).post.commentCount = flagState.status;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (type == 6) {
            for (; i < adapter.getData().size(); i++) {
                if (adapter.getItem(i) != null && adapter.getItem(i).post.id.equals(flagState.targetId)) {
                    adapter.getItem(i).buy = flagState.checked;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTabBottomDouble(ItemInfo itemInfo) {
        // Reacts only to a "PAGE_VIDEO" label with type 1 whose timestamp equals this channel, and
        // scrolls only while no refresh or load is running and the grid has at least one card.
        if (itemInfo.label.equals("PAGE_VIDEO") && itemInfo.type == 1) {
            if (itemInfo.timestamp.equals(channelId)) {
                if (!mBinding.refreshLayout.isRefreshing() && !mBinding.refreshLayout.isLoading() && adapter.getData().size() > 0) {
                    mBinding.recyclerView.smoothScrollToPosition(0); // 滚到顶部
                }
            }
        }
    }

    /**
     * Runs on every page result, whether from the first load, load-more or an event-driven reload.
     */
    public Observer<BasePageBean<MsPostDTO>> dataObserver = bean -> {
        if (refreshPending) {
            refreshPending = false;
            EventBus.getDefault().post(new Result(true));
        }
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        hideSkeleton();
        if (adapter.getData().size() == 0) {
            showEmptyView(getString(R.string.zone_no_data), null);
        }else{
            hideEmptyView();
        }
        // If pageNum is 3 and the server reports 3 pages, load-more is closed with no more data;
        // at pageNum 2 it is reset so the next pull loads again.
        if (mViewModel.pageNum >= bean.getPages()) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.refreshLayout.resetNoMoreData();
        }
    };

    @Override
    public void commonNetworkErrorListener(Throwable e) {
        super.commonNetworkErrorListener(e);
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        if (refreshPending) {
            refreshPending = false;
            EventBus.getDefault().post(new Result(true));
        }
        hideSkeleton();
        if (adapter.getData().size() == 0) {
            if (e instanceof ServerException) {
                showNoDatas();
            } else {
                showNetError();
            }
        }else{
            hideEmptyView();
        }
    }

    /**
     * Binds each post to a medium video card, filling in level and star count and choosing the
     * corner tag.
     */
    public static class TwoColumnVideoAdapter extends BaseQuickAdapter<MsPostDTO, BaseDataBindingHolder<ItemVideoMediumBinding>> {

        public TwoColumnVideoAdapter(List<MsPostDTO> list) {
            super(R.layout.item_video_medium, list);
        }

        @Override
        public void convert(BaseDataBindingHolder<ItemVideoMediumBinding> baseDataBindingHolder, MsPostDTO dto) {
            ItemVideoMediumBinding binding = baseDataBindingHolder.getDataBinding();
            binding.setItem(dto);
            // 没有封面时用视频地址加载
            GlideImageLoader.getInstance().loadForContextSized(getContext(), binding.ivCover, dto.video.cover != null ? dto.video.cover : dto.video.url, 0);
            binding.tvLevel.setText("LV." + dto.user.level);
            binding.tvStarCount.setText("好评数" + dto.post.starCount);
            // A grade that fromGrade cannot map falls back to VipEnum.NO.
            VipEnum ve = VipEnum.fromGrade(dto.post.allowVipGrade);
            if (ve == null) {
                ve = VipEnum.NO;
            }
            // Tag order: bought posts always show the purchased tag; otherwise a feeType of 2
            // shows a VIP tag; anything else hides the tag.
            if (dto.buy) {
                // 已购买的显示“已购买”
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText("已购买");
                binding.tvTag.setBackgroundResource(R.drawable.zone_media_tag_left_yellow_bg);
            } else if (dto.video.feeType == 2) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setBackgroundResource(R.drawable.zone_media_tag_left_bg);
                // An ordinal of 0 is shown using VIP_1's note, an ordinal above 4 hides the tag
                // and stops binding, and ordinals 1 to 4 show their own note followed by the
                // suffix.
                int ordinal = ve.ordinal();
                if (ordinal == 0) {
                    ve = VipEnum.VIP_1;
                } else if (ordinal > 4) {
                    binding.tvTag.setVisibility(View.GONE);
                    return;
                }
                binding.tvTag.setText(ve.note + "免费");
            } else {
                binding.tvTag.setVisibility(View.GONE);
            }
        }
    }
}

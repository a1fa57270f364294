/*
 * Drives a full-screen video feed that moves one page at a time: a PagerSnapHelper snaps the list
 * to single pages, and this layout manager reacts when pages settle by acting on the fragment it
 * reaches through the listener. When the first page attaches, it starts the video at the
 * fragment's initial position and may prefetch the next URL. When scrolling stops on a different
 * page, it updates the fragment's current position and loads that post's detail. It may also
 * request the next page of posts, then plays the page's video and prefetches the following one.
 * Both callbacks cast the listener to VideoDouYinModeListFragment.Listener, so it must be of that
 * type once set.
 */
package com.lanlelia.circle.utils.douyin;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.FragmentVideoDouyinModeBinding;
import com.lanlelia.circle.databinding.ItemVideoLargeBinding;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment.Listener;
import com.lanlelia.circle.viewmodel.DouYinMainModel;

import app.zone.ui.UrlPrefetchTask;
import zone.callback.DanmakuTag;
import app.util.log.core.ExceptionLogger;

public class DouYinLayoutManager extends LinearLayoutManager {

    public DanmakuTag listener;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public RecyclerView recyclerView;
    /**
     * Signed distance of the latest scroll step, written by both scroll overrides and read by the
     * child-detach listener.
     */
    public int lastScrollDelta;
    public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Playback starts only when the attached view is the only child, so the views that
            // attach while scrolling between pages do not trigger this path.
            if (listener != null && getChildCount() == 1) {
                Listener pageListener = (Listener) listener;
                try {
                    VideoDouYinModeListFragment fragment = pageListener.fragment;
                    // first page laid out: start playing it and prefetch the next one
                    TextureView textureView = (TextureView) fragment.layoutManager.findViewByPosition(fragment.initialPosition)
                            .findViewById(R.id.surface_view);
                    fragment.playerManager.play(fragment.adapter.getData().get(fragment.initialPosition).getVideoUrl(), textureView);
                    // The check needs two items after the initial one: with 10 items, position 7
                    // prefetches item 8, but position 8 prefetches nothing.
                    if (fragment.initialPosition < fragment.adapter.getItemCount() - 2) {
                        String nextUrl = fragment.adapter.getData().get(fragment.initialPosition + 1).getVideoUrl();
                        ThreadUtils.executeByIo(new UrlPrefetchTask(fragment, null, nextUrl));
                    }
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            // the released page's position is read but nothing further is done with it
            if (lastScrollDelta >= 0) {
                if (listener != null) getPosition(view);
            } else {
                if (listener != null) getPosition(view);
            }
        }
    };

    public DouYinLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper must be attached to this view before onScrollStateChanged can find the
        // snapped page.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    /**
     * 布局加载完毕回调
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
    }

    /**
     * 滑动停止回调
     */
    @Override
    public void onScrollStateChanged(int state) {
        // The snapped page is looked up on every state change, before the idle check.
        int pos = getPosition(snapHelper.findSnapView(this));
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // A single child means the snap has finished and one page fills the list.
            if (getChildCount() == 1) {
                Listener pageListener = (Listener) listener;
                VideoDouYinModeListFragment fragment = pageListener.fragment;
                // Settling back on the same page skips everything below, so a drag that snaps back
                // does not restart its video.
                if (fragment.currentPosition != pos) {
                    DouYinMainModel viewModel = (DouYinMainModel) fragment.mViewModel;
                    // close to the end of a full page: load the next page
                    if (viewModel.posts.size() >= viewModel.pageSize && viewModel.posts.size() - 5 <= pos) {
                        viewModel.pageNum++;
                        viewModel.loadPosts(fragment.extraData.channelId);
                    }
                    // Updated before the detail load so other readers, such as LikeView's long
                    // press, see the new page.
                    fragment.currentPosition = pos;
                    viewModel.loadPostDetail(String.valueOf(((MsPostDTO) fragment.adapter.getItem(pos)).post.id));
                    fragment.listener.onTimeChanged(fragment.adapter.getData().get(pos).user.id);
                    FragmentVideoDouyinModeBinding binding = (FragmentVideoDouyinModeBinding) fragment.mBinding;
                    // The loading view is shown, a pause icon left over from the previous page is
                    // cleared, and the new page's texture is hidden before play is called.
                    binding.loadingView.setVisibility(View.VISIBLE);
                    binding.pauseIcon.setVisibility(View.INVISIBLE);
                    TextureView textureView = ((ItemVideoLargeBinding) ((BaseDataBindingHolder) binding.recyclerView
                            .findViewHolderForAdapterPosition(pos)).getDataBinding()).surfaceView;
                    textureView.setVisibility(View.INVISIBLE);
                    fragment.playerManager.play(fragment.adapter.getData().get(pos).getVideoUrl(), textureView);
                    int next = pos + 1;
                    // Unlike the first page, any following item is prefetched here: with 10 items,
                    // stopping at position 8 prefetches item 9.
                    if (fragment.adapter.getData().size() > next) {
                        String nextUrl = fragment.adapter.getData().get(next).getVideoUrl();
                        ThreadUtils.executeByIo(new UrlPrefetchTask(fragment, null, nextUrl));
                    }
                }
            }
        }
    }

    /**
     * 不要忘记记录上次滑动距离
     *
     * @param dx       x轴滑动距离
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign of this value is read later, by the child-detach listener.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * 不要忘记记录上次滑动距离
     *
     * @param dy       y轴滑动距离
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

}

/*
 * Shows posts as a vertical, one-page-at-a-time video feed with a paid preview gate. On the first
 * load it fetches pages until it reaches the page the caller came from, finds the starting post,
 * and only then builds the adapter, layout manager and player callbacks. Selecting a page plays
 * that post and reloads its detail, and postLiveData merges the returned purchase and VIP state
 * into the list. While resumed, a one-second timer pauses any post not free for VIP users once it
 * has played six seconds and shows a purchase dialog that cannot be cancelled. EventBus FlagState
 * events keep like, comment, follow, block and collect state in the list in step with other
 * screens.
 */
package com.lanlelia.circle.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ReflectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.bean.VideoExtraData;
import com.lanlelia.circle.databinding.FragmentVideoDouyinModeBinding;
import com.lanlelia.circle.databinding.ItemVideoLargeBinding;
import com.lanlelia.circle.dialog.DouyinCommentBottomDialog;
import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.dialog.ZoneRewardActivationDialog;
import com.lanlelia.circle.dialog.ZoneRewardActivationDialog.ActionListener;
import com.lanlelia.circle.dialog.ZoneSendGiftDialog;
import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.enums.VipEnum;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.circle.manager.VideoPlayerManager;
import com.lanlelia.circle.utils.douyin.DouYinLayoutManager;
import com.lanlelia.circle.viewmodel.DouYinMainModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.utils.AppLoginUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import org.greenrobot.eventbus.EventBus;
import app.util.AppHelper;
import app.model.FlagState;
import app.api.ApiManager;
import app.zone.ui.ItemShowAnimatorListener;
import app.zone.ui.AnimatorStartListener;
import app.zone.ui.ItemHideAnimatorListener;
import app.zone.ui.PostLikeListener;
import zone.callback.PlaybackCallback;
import zone.callback.DanmakuTag;
import app.config.FormatUtil;
import app.image.loader.GlideImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import app.network.retrofit.ObservableSchedulerAdapter;

public class VideoDouYinModeListFragment extends BaseMvvmFragment<DouYinMainModel, FragmentVideoDouyinModeBinding> {
    /**
     * Stays true until the first-load page walk in postListObserver ends, so setupAdapter and
     * setupRefresh run exactly once.
     */
    public boolean          firstLoad        = true;
    /**
     * Index of the post the caller opened, used only for the first scrollToPosition; stays 0 if
     * that post is not in the loaded pages.
     */
    public int              initialPosition  = 0;
    /**
     * Index into the adapter data of the page being played; almost every handler reads the current
     * post through adapter.getItem(currentPosition).
     */
    public int              currentPosition  = 0;
    public VideoPlayerManager playerManager;
    public DouYinLayoutManager layoutManager;
    /**
     * Player position saved when the preview gate pauses, so playback can continue from that point
     * if the post turns out to be free.
     */
    public long playbackPosition;
    public VideoExtraData extraData;
    /**
     * The host activity, cast in onAttach; avatar and nickname taps call onFinished on it.
     */
    public PlaybackCallback listener;
    public DouYinAdapter    adapter;
    public ZoneCommonApiImpl commonApi;
    /**
     * Set while the purchase dialog exists. showRewardDialog returns early while it is non-null,
     * and its visibility blocks page changes and resuming. onDismissed and the free-browse path in
     * postLiveData clear it.
     */
    public ZoneRewardActivationDialog rewardDialog;
    public AccountDetail   accountDetail;
    /**
     * Created in onResume only when null and disposed and nulled in onPause, so at most one tick
     * timer runs per resumed period.
     */
    public Disposable timerDisposable;

    /**
     * Stores extraData under "videoExtraData", the key initDataAndEvent reads back.
     */
    public static VideoDouYinModeListFragment newInstance(VideoExtraData extraData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoExtraData", extraData);
        VideoDouYinModeListFragment fragment = new VideoDouYinModeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Layout 布局id, 必须实现
     */
    @Override
    public int onBindLayout() {
        return R.layout.fragment_video_douyin_mode;
    }

    /**
     * 业务主要代码实现的地方
     */
    @Override
    public void initViewObservable() {
        // The page list is observed with the view lifecycle owner, and single-post detail (next
        // statement) with the fragment itself.
        mViewModel.pageLiveData.observe(getViewLifecycleOwner(), postListObserver);
        // Detail for one post arrives here, either after a page change, after resuming, or after a
        // purchase. The first list entry with the same post id takes the new buy flag, VIP-free
        // flag and video.
        mViewModel.postLiveData.observe(this, post -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getPost().getId().equals(post.getPost().getId())) {
                    adapter.getData().get(i).setBuy(post.isBuy());
                    adapter.getData().get(i).setVipCanFreeBrowse(post.isVipCanFreeBrowse());
                    adapter.getData().get(i).setVideo(post.getVideo());
                    // The post became free while the gate dialog is up. The event describes the
                    // item at currentPosition, playback resumes at playbackPosition and the dialog
                    // is closed.
                    if (post.isVipCanFreeBrowse() && rewardDialog != null && rewardDialog.isVisible()) {
                        FlagState flagState = new FlagState();
                        flagState.setPageNum(6);
                        flagState.setTargetId(adapter.getItem(currentPosition).getPost().getId());
                        flagState.setPinned(adapter.getItem(currentPosition).isVipCanFreeBrowse());
                        flagState.setChecked(adapter.getItem(currentPosition).isBuy());
                        EventBus.getDefault().post(flagState);
                        playerManager.play(adapter.getItem(currentPosition).getVideoUrl(), playbackPosition);
                        mBinding.ivPlay.setVisibility(View.GONE);
                        rewardDialog.dismiss();
                        rewardDialog = null;
                        // Returns from the observer lambda only; the loop has nothing left to do
                        // once the dialog is handled.
                        return;
                    } else if (rewardDialog != null && rewardDialog.isVisible()) {
                        // Still paid: the dialog stays open and its price hint is rebuilt from the
                        // updated item.
                        rewardDialog.setContentText(AppHelper.buildPriceHint(adapter.getItem(currentPosition)));
                    }
                    break;
                }
            }
        });
    }

    /**
     * 变量id, 必须实现
     */
    @Override
    public int onBindVariableId() {
        return 0;
    }

    /**
     * 初始化
     */
    @Override
    public void initDataAndEvent() {
        EventBus.getDefault().register(this);
        // Requires the arguments set by newInstance; extraData.channelId drives every page load
        // below.
        extraData = (VideoExtraData) getArguments().getSerializable("videoExtraData");
        // Starts the first-load walk; postListObserver decides whether more pages are needed
        // before the list is built.
        mViewModel.loadPosts(extraData.channelId);

        commonApi = new ZoneCommonApiImpl(getContext(), this);
        playerManager = new VideoPlayerManager(getContext(), this);

        // Closing finishes the whole host activity, not just this fragment.
        mBinding.ivClose.setOnClickListener(v -> getActivity().finish());
        mBinding.ivMenu.setOnClickListener(this::showItemMenu);
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        // Network failures end any running refresh or load-more so the pull header and footer stop
        // spinning.
        super.commonNetworkErrorListener(throwable);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    public final void setupAdapter() {
        // The adapter is handed mViewModel.posts itself, so pages merged into that list show up
        // after the notifyDataSetChanged in postListObserver.
        adapter = new DouYinAdapter(mViewModel.posts);
        layoutManager = new DouYinLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        // Positions the feed on the caller's post before any page is selected.
        mBinding.recyclerView.scrollToPosition(initialPosition);
        // Further pages are loaded only when the user pulls up, never automatically.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnablePureScrollMode(false);
        mBinding.refreshLayout.setEnableOverScrollBounce(false);
    }

    /**
     * Must run after setupAdapter, because it assigns listeners on layoutManager, which
     * setupAdapter creates.
     */
    public final void setupRefresh() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; refresh below restarts from page 1.
                mViewModel.pageNum++;
                mViewModel.loadPosts(extraData.channelId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.pageNum = 1;
                mViewModel.loadPosts(extraData.channelId);
            }
        });
        // The empty Listener base is overridden here with the feed's page handling.
        layoutManager.listener = new Listener(this) {
            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // While the gate dialog is showing, page changes are ignored and currentPosition
                // keeps pointing at the gated post, so the dialog's buttons still act on it.
                if (rewardDialog != null && rewardDialog.isVisible()) return;
                currentPosition = position;
                playerManager.play(adapter.getItem(currentPosition).getVideoUrl());
                mBinding.ivPlay.setVisibility(View.GONE);
                // The detail comes back through postLiveData and updates the buy and VIP-free
                // state of this item.
                mViewModel.loadPostDetail(String.valueOf(adapter.getItem(currentPosition).getPost().getId()));
            }
        };
        playerManager.callback = new PlayerCallbackImpl(this) {
            @Override
            public void onCreated() {
                // Plays the current post once the player reports it has been created.
                playerManager.play(adapter.getItem(currentPosition).getVideoUrl());
            }

            @Override
            public void onLoadStart(@NotNull DataSpec dataSpec) {
                // Shows the loading animation for the whole time media data is being fetched.
                mBinding.loadView.playAnim();
            }

            @Override
            public void onLoadCompleted(@NotNull DataSpec dataSpec) {
                mBinding.loadView.stopAnim();
                mBinding.ivPlay.setVisibility(View.GONE);
            }

            @Override
            public void onLoadCanceled(@NotNull DataSpec dataSpec) {
                mBinding.loadView.stopAnim();
                mBinding.ivPlay.setVisibility(View.GONE);
            }

            @Override
            public void onLoadError(@NotNull IOException e) {
                mBinding.loadView.stopAnim();
                mBinding.ivPlay.setVisibility(View.VISIBLE);
                mBinding.ivPlay.setOnClickListener(v -> {
                    if (playerManager.isPlaying()) {
                        mBinding.ivPlay.setVisibility(View.GONE);
                        playerManager.pause();
                    } else {
                        mBinding.ivPlay.setVisibility(View.GONE);
                        playerManager.resume();
                    }
                });
                playerManager.next(adapter.getItem(currentPosition).getVideoUrl());
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Mirrors the player's loading state on the loading animation.
                if (isLoading)
                    mBinding.loadView.playAnim();
                else
                    mBinding.loadView.stopAnim();
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement PlaybackCallback, or this cast throws
        // ClassCastException.
        listener = (PlaybackCallback) this.getActivity();
    }

    public Observer<BasePageBean<MsPostDTO>> postListObserver = postBean -> {
        // First load only. If the caller's page number is larger than the loaded pageNum, the next
        // page is requested instead of building the list. For example, with getCurrentPageNum() at
        // 3 and pageNum at 1, pages 2 and 3 are requested, and setup runs once pageNum reaches 3.
        if (firstLoad) {
            mBinding.ivWaitLoading.setVisibility(View.GONE);
            if (extraData.getCurrentPageNum() > mViewModel.pageNum) {
                mViewModel.pageNum++;
                mViewModel.loadPosts(extraData.getChannelId());
            } else {
                // Finds the caller's post among everything loaded so far; if no id matches, both
                // positions stay 0.
                for (int i = 0; i < mViewModel.posts.size(); i++) {
                    if (mViewModel.posts.get(i).getPost().getId().equals(extraData.getPostId())) {
                        initialPosition = i;
                        currentPosition = i;
                        break;
                    }
                }
                setupAdapter();
                setupRefresh();
                firstLoad = false;
                // firstLoad is already false here, so later deliveries skip this branch.
                mViewModel.loadPostDetail(String.valueOf(adapter.getItem(currentPosition).getPost().getId()));
            }
        }

        // Every delivery ends refresh and load-more. The adapter is still null during the
        // first-load page walk, hence the check.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // For example, with 5 pages in total and pageNum at 5, the footer switches to its
        // no-more-data state.
        if (mViewModel.pageNum >= postBean.getPages())
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    };

    /**
     * On success this calls the resume path again. That restarts playback when no reward dialog is
     * visible and reloads account and post detail when logged in. Code 3 shows the server message
     * with a confirm button, code 4 shows the diamond hint, and other codes show the message
     * through ToastUtils.showShort.
     */
    public void handleRewardResponse(BaseResponse response) throws Throwable {
        // Closes the loading indicator opened by the dialog's first button before any result is
        // shown.
        dismissLoading();
        if (response.isSuccess()) {
            onResume();
        } else {
            if (response.code == 3) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.zone_dialog_hint));
                bundle.putString("content", response.msg);
                bundle.putString("submitText", getString(R.string.common_text_confirm));
                // The confirm action receives this response, so onRechargeHintConfirm sees code 3.
                new ZoneSimpleHintDialog(dialog -> onRechargeHintConfirm(response, dialog), bundle).show(getChildFragmentManager(), "ZoneSimpleHintDialog");
            } else if (response.code == 4) {
                showDiamondHintDialog();
            } else {
                ToastUtils.showShort(response.msg);
            }
        }
    }

    /**
     * 请求失败
     */
    public void onRequestError(Throwable throwable) throws Throwable {
        // Shows the exception's message and closes the loading indicator started before the
        // purchase call.
        ToastUtils.showShort(throwable.getMessage());
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState refreshEvent) {
        // Like change: the first post with the target id takes star from enabled and starCount
        // from status. The visible count is updated only if that row is currently bound.
        if (refreshEvent.pageNum == 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).post.id.equals(refreshEvent.targetId)) {
                    adapter.getData().get(i).star = refreshEvent.enabled;
                    adapter.getData().get(i).post.starCount = refreshEvent.status;
                    TextView textView = (TextView) adapter.getViewByPosition(i, R.id.tv_show_like_num);
                    if (textView != null) {
                        textView.setText((refreshEvent.status) + "");
                    }
                    break;
                }
            }
        } else if (refreshEvent.pageNum == 1) {
            // Comment change: status becomes the first matching post's commentCount and, when
            // bound, its visible count.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).post.id.equals(refreshEvent.targetId)) {
                    adapter.getData().get(i).post.commentCount = refreshEvent.status;
                    TextView textView = (TextView) adapter.getViewByPosition(i, R.id.tv_show_comment_num);
                    if (textView != null) {
                        textView.setText((refreshEvent.status) + "");
                    }
                    break;
                }
            }
        } else if (refreshEvent.pageNum == 2) {
            // Follow change, matched by user id with no break, so every post by that author is
            // updated. Bound rows fade the follow icon; unbound rows are redrawn through convert.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).user.id.equals(refreshEvent.userId)) {
                    adapter.getData().get(i).follow = refreshEvent.hasMore;
                    ImageView imageView = (ImageView) adapter.getViewByPosition(i, R.id.iv_follow);
                    if (imageView != null) {
                        if (refreshEvent.hasMore) {
                            ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1, 0);
                            alpha.setDuration(200);
                            alpha.start();
                            imageView.setVisibility(View.GONE);
                        } else {
                            ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0, 1);
                            alpha.setDuration(200);
                            alpha.start();
                            imageView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } else if (refreshEvent.pageNum == 5) {
            // Block change: every post by the user takes selected as its black flag.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).user.id.equals(refreshEvent.userId)) {
                    adapter.getData().get(i).black = refreshEvent.selected;
                }
            }
        } else if (refreshEvent.pageNum == 4) {
            // Collect change: the first post with the target id takes visible as its collect flag.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).post.id.equals(refreshEvent.targetId)) {
                    adapter.getData().get(i).collect = refreshEvent.visible;
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback stays paused while the gate dialog is showing; otherwise it resumes and the
        // play icon is hidden.
        if (rewardDialog == null || !rewardDialog.isVisible()) {
            playerManager.resume();
            mBinding.ivPlay.setVisibility(View.INVISIBLE);
        }
        // Ticks once per second, starting one second after subscribing; each tick runs onWatchTick
        // and errors go to LogUtils.e.
        if (timerDisposable == null)
            timerDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS).compose(new ObservableSchedulerAdapter<>())
                    .subscribe(this::onWatchTick, LogUtils::e, Functions.EMPTY_ACTION);
        // When logged in, refreshes the account balance for the gate dialog label and, once the
        // list exists, the current post's detail.
        if (AppLoginUtils.isLogin()) {
            commonApi.addDisposable(ApiManager.getInstance().api.getAccountDetail().compose(new ObservableSchedulerAdapter<>())
                    .subscribe(this::onAccountLoaded, LogUtils::e, Functions.EMPTY_ACTION));
            // The bounds checks cover resuming before the first page has built the adapter and a
            // currentPosition beyond the list.
            if (currentPosition >= 0 && adapter != null && currentPosition < adapter.getData().size() && adapter.getData().size() > 0)
                mViewModel.loadPostDetail(String.valueOf(adapter.getItem(currentPosition).post.id));
        }
    }

    // Preview ends after six seconds unless the post is free for VIP users
    public void onWatchTick(Long tick) throws Throwable {
        // The division truncates: a position of 5999 gives 5 and playback continues, while 6000
        // gives 6 and the gate applies. Later ticks pause again, but showRewardDialog returns at
        // once while the dialog exists.
        if ((playerManager.getCurrentPosition() / 1000) >= 6 && !adapter.getItem(currentPosition).vipCanFreeBrowse) {
            playerManager.pause();
            playbackPosition = playerManager.getCurrentPosition();
            showRewardDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops both playback and the preview timer; onResume restarts both.
        playerManager.pause();
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initDataAndEvent, so no FlagState events reach a
        // fragment without a view.
        EventBus.getDefault().unregister(this);
    }

    public void onAccountLoaded(BaseResponse<AccountDetail> response) throws Throwable {
        if (response.isSuccess()) {
            // The account is kept for later dialog labels; if data is null, both label builders
            // fall back to a zero balance.
            accountDetail = response.data;
            if (rewardDialog != null && rewardDialog.isVisible()) {
                String content;
                // coinType 2 shows the zuanshi balance, and any other value shows the gold
                // balance. showRewardDialog builds the same label.
                if (adapter.getItem(currentPosition).video.coinType == 2) {
                    content = getString(R.string.zone_reward_3, FormatUtil.formatAmount(accountDetail == null ? new BigDecimal("0") : accountDetail.zuanshi.getAmount()), "钻石");
                } else {
                    content = getString(R.string.zone_reward_3, FormatUtil.formatAmount(accountDetail == null ? new BigDecimal("0") : accountDetail.gold.getAmount()), "金币");
                }
                // Any exception while setting the label is printed and ignored, leaving the
                // previous text.
                try {
                    rewardDialog.binding.tvFirstBtn.setText(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opened for response code 4; its confirm action opens the task screen through
     * onTaskHintConfirm.
     */
    public final void showDiamondHintDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.zone_dialog_hint));
        bundle.putString("content", "钻石不足，完成任务即可获取更多钻石");
        bundle.putString("submitText", getString(R.string.common_text_confirm));
        new ZoneSimpleHintDialog(dialog -> onTaskHintConfirm(dialog), bundle).show(getChildFragmentManager(), "ZoneSimpleHintDialog");
    }

    public void onRechargeHintConfirm(BaseResponse response, ZoneSimpleHintDialog dialog) {
        if (response.code == 3) {
            // Only the code 3 hint dialog calls this, so the check always passes here. The purse
            // activity's static start method is invoked by name with the context and 2.
            ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity").method("start", getContext(), 2);
        }
        dialog.dismiss();
    }

    public void onTaskHintConfirm(ZoneSimpleHintDialog dialog) {
        // The task activity class is resolved by name and started with a plain Intent.
        ReflectUtils utils = ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineTaskActivity");
        startActivity(new Intent(getContext(), (Class<?>) utils.get()));
        dialog.dismiss();
    }

    public void showItemMenu(View view) {
        // The menu always acts on the post at currentPosition.
        ZoneItemMenuBottomDialog menuDialog = new ZoneItemMenuBottomDialog(adapter.getItem(currentPosition));
        menuDialog.show(getChildFragmentManager(), "ZoneMenuBottomDialog");
    }

    public final void showRewardDialog() {
        // Repeated timer ticks call this every second while the gate holds, so an existing dialog
        // is never replaced.
        if (rewardDialog != null)
            return;

        String content;
        if (adapter.getItem(currentPosition).video.coinType == 2) {
            content = getString(R.string.zone_reward_3, FormatUtil.formatAmount(accountDetail == null ? new BigDecimal("0") : accountDetail.zuanshi.getAmount()), "钻石");
        } else {
            content = getString(R.string.zone_reward_3, FormatUtil.formatAmount(accountDetail == null ? new BigDecimal("0") : accountDetail.gold.getAmount()), "金币");
        }
        // The second button is hidden when the post's allowed VIP grade maps to VIP_9. Its text
        // depends on whether the user is already a VIP.
        VipEnum vipEnum = VipEnum.fromGrade(adapter.getItem(currentPosition).post.allowVipGrade);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("content", AppHelper.buildPriceHint(adapter.getItem(currentPosition)));
        bundle.putBoolean("isShowTopImage", true);
        bundle.putBoolean("cancelable", false);
        bundle.putString("firstButtonText", content);
        bundle.putString("secondButtonText", getString(AppHelper.isVip() ? R.string.zone_get_vip_update_hint : R.string.zone_get_vip_hint));
        bundle.putBoolean("secondButtonVisibility", vipEnum != VipEnum.VIP_9);
        ZoneRewardActivationDialog.ActionListener listener = new ZoneRewardActivationDialog.ActionListener() {
            @Override
            public void onFirstButtonClick(ZoneRewardActivationDialog dialog) {
                // Buying needs a login. The purchase result goes to handleRewardResponse while the
                // dialog stays open. On success the detail reload reaches postLiveData, which
                // closes the dialog once the post is VIP-free and otherwise refreshes its price
                // hint.
                if (!AppLoginUtils.isLogin())
                    AppLoginUtils.goToLogin();
                else {
                    showLoading(R.string.common_text_loading);
                    commonApi.addDisposable(ApiManager.getInstance().api.buyPost(adapter.getItem(currentPosition).post.id).compose(new ObservableSchedulerAdapter<>())
                            .subscribe(response -> handleRewardResponse(response), throwable -> onRequestError(throwable), Functions.EMPTY_ACTION));
                }
            }

            @Override
            public void onAlbumClick(ZoneRewardActivationDialog dialog) {
                // Delegates to the interface's default behaviour.
                ActionListener.super.onAlbumClick(dialog);
            }

            @Override
            public void onSecondButtonClick(ZoneRewardActivationDialog dialog) {
                if (!AppLoginUtils.isLogin())
                    AppLoginUtils.goToLogin();
                else {
                    // Opens the purse activity through its static start method, with the context
                    // as the only argument.
                    ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity").method("start", getContext());
                }
            }

            @Override
            public void onDismissed(ZoneRewardActivationDialog dialog) {
                // If the post is still not free, the video restarts from 0, so the gate will fire
                // again after six seconds. A free post resumes from where it paused. Clearing
                // rewardDialog lets the gate show a new dialog.
                if (!adapter.getItem(currentPosition).vipCanFreeBrowse) {
                    String videoUrl = adapter.getItem(currentPosition).getVideoUrl();
                    playerManager.player.prepare(playerManager.buildMediaSource(videoUrl));
                    playerManager.player.seekTo(0L);
                    playerManager.player.setPlayWhenReady(true);
                    mBinding.ivPlay.setVisibility(View.GONE);
                } else {
                    playerManager.resume();
                }
                rewardDialog = null;
            }
        };
        rewardDialog = new ZoneRewardActivationDialog(listener, bundle);
        // The preview has ended: neither back nor an outside touch may close the dialog.
        rewardDialog.setCancelable(false);
        rewardDialog.show(getChildFragmentManager(), "ZoneRewardDialog");
    }

    public final class DouYinAdapter extends BaseQuickAdapter<MsPostDTO, BaseDataBindingHolder<ItemVideoLargeBinding>> {
        /** The fragment showing this list; the like overlay reaches the player through it. */
        public final VideoDouYinModeListFragment fragment = VideoDouYinModeListFragment.this;

        public DouYinAdapter(List<MsPostDTO> data) {
            super(R.layout.item_video_large, data);
        }

        /**
         * Binds one feed row: item data, cover and avatar images, counts, the follow and like
         * icons, and every click handler.
         */
        @Override
        public void convert(BaseDataBindingHolder<ItemVideoLargeBinding> helper, MsPostDTO item) {
            ItemVideoLargeBinding binding = helper.getDataBinding();
            binding.setItem(item);
            GlideImageLoader.getInstance().loadImage(getContext(), binding.ivCover, item.video.cover, 0);
            GlideImageLoader.getInstance().loadImage(getContext(), binding.ivAvatar, item.user.avatar, 0);

            binding.ivGift.setOnClickListener(v -> onGiftClick(binding, item, v));
            // Avatar and nickname taps both call the host activity's onFinished.
            binding.ivAvatar.setOnClickListener(v -> listener.onFinished());
            binding.tvNickname.setOnClickListener(v -> listener.onFinished());
            binding.tvShowCommentNum.setText(FormatUtil.formatCount(item.post.commentCount + "", false));
            binding.tvShowLikeNum.setText(FormatUtil.formatCount(item.post.starCount + "", false));

            // The follow button is hidden on the user's own posts and on authors already followed;
            // otherwise it fades in each time the row is bound.
            if (item.user.id.equals(AppHelper.getCurrentUser().id))
                binding.ivFollow.setVisibility(View.GONE);
            else if (item.follow)
                binding.ivFollow.setVisibility(View.GONE);
            else {
                binding.ivFollow.setVisibility(View.VISIBLE);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.ivFollow, "alpha", 0, 1);
                alpha.setDuration(200);
                alpha.start();
            }

            // The like icon reflects item.star as it stood when the row was bound.
            if (item.star)
                binding.ivLike.setImageDrawable(getResources().getDrawable(R.drawable.ic_like));
            else
                binding.ivLike.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_not));
            binding.ivFollow.setOnClickListener(v -> onFollowClick(item, binding, v));
            // Applies the new item's bindings immediately, so a recycled row does not show the
            // previous post.
            binding.executePendingBindings();

            binding.ivComment.setOnClickListener(v -> onCommentClick(binding, item, v));
            binding.ivShare.setOnClickListener(v -> onShareClick(binding, v));
            binding.ivLike.setOnClickListener(v -> onLikeClick(item, binding, v));
            binding.likeLayout.setCallBack(new PostLikeListener(this, item, binding));
        }

        /**
         * Gifts need a login; the gift dialog is opened for the post's author id.
         */
        private void onGiftClick(ItemVideoLargeBinding binding, MsPostDTO item, View view) {
            if (!AppLoginUtils.isLogin())
                AppLoginUtils.goToLogin();
            else {
                playScaleBounce(binding.ivGift);
                ZoneSendGiftDialog dialog = new ZoneSendGiftDialog(item.user.id);
                dialog.show(getChildFragmentManager(), "ZoneSendGiftDialog");
            }
        }

        private void onCommentClick(ItemVideoLargeBinding binding, MsPostDTO item, View view) {
            if (!AppLoginUtils.isLogin())
                AppLoginUtils.goToLogin();
            else {
                playScaleBounce(binding.ivComment);
                DouyinCommentBottomDialog bottomDialog = new DouyinCommentBottomDialog(item);
                bottomDialog.show(getChildFragmentManager(), "DouyinCommentBottomDialog");
            }
        }

        /**
         * The share sheet uses the activity's fragment manager, not this fragment's child manager.
         */
        private void onShareClick(ItemVideoLargeBinding binding, View view) {
            playScaleBounce(binding.ivShare);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowTopCard", false);
            FragmentActivity activity = getActivity();
            ZoneShareBottomDialog dialog = new ZoneShareBottomDialog(activity, bundle);
            dialog.show(getActivity().getSupportFragmentManager(), "share");
        }

        /**
         * The like request is sent, then the icon is chosen from the pre-click star value. An
         * unliked post plays the like animation and shows the filled icon; a liked one bounces
         * back to the outline. item.star is not changed here; onRefreshEvent with pageNum 0 writes
         * it.
         */
        private void onLikeClick(MsPostDTO item, ItemVideoLargeBinding binding, View view) {
            if (!AppLoginUtils.isLogin())
                AppLoginUtils.goToLogin();
            else {
                commonApi.like(item, false);
                if (!item.star) {
                    binding.likeAnimView.setVisibility(View.VISIBLE);
                    binding.likeAnimView.playAnimation();
                    binding.ivLike.setImageDrawable(getResources().getDrawable(R.drawable.ic_like));
                } else {
                    playScaleBounce(binding.ivLike);
                    binding.ivLike.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_not));
                }
            }
        }

        /**
         * Only following is possible from here; tapping when already following does nothing.
         */
        private void onFollowClick(MsPostDTO item, ItemVideoLargeBinding binding, View view) {
            if (!AppLoginUtils.isLogin())
                AppLoginUtils.goToLogin();
            else {
                if (!item.follow) {
                    commonApi.follow(item, false);
                    ObjectAnimator hide = ObjectAnimator.ofFloat(binding.ivFollow, "alpha", 1, 0);
                    hide.setDuration(200);
                    hide.start();

                    // Chain: hide fades the follow icon out, then set1 rotates and fades in the
                    // followed icon, and then set2 shrinks it. Each step starts from the previous
                    // one's listener.
                    ObjectAnimator oa1 = ObjectAnimator.ofFloat(binding.ivFollowed, "rotation", -180, 0);
                    ObjectAnimator oa2 = ObjectAnimator.ofFloat(binding.ivFollowed, "alpha", 0, 1);
                    ObjectAnimator oa3 = ObjectAnimator.ofFloat(binding.ivFollowed, "scaleX", 1, 0);
                    ObjectAnimator oa4 = ObjectAnimator.ofFloat(binding.ivFollowed, "scaleY", 1, 0);
                    oa1.setInterpolator(new DecelerateInterpolator());
                    oa2.setInterpolator(new DecelerateInterpolator());

                    AnimatorSet set1 = new AnimatorSet();
                    // An AnimatorSet duration overrides its children's, so each stage of the chain
                    // takes 500 ms.
                    set1.setDuration(500);
                    set1.play(oa1).with(oa2);

                    AnimatorSet set2 = new AnimatorSet();
                    set2.setDuration(500);
                    set2.play(oa3).with(oa4);

                    hide.addListener(new ItemShowAnimatorListener(this, binding, set1));
                    set1.addListener(new AnimatorStartListener(this, set2));
                    set2.addListener(new ItemHideAnimatorListener(this, binding));

                    // Marked followed right away so a rebind hides the follow button even before
                    // any FlagState event arrives.
                    item.follow = true;
                    ToastUtils.showShort(R.string.zone_circle_already_follow);
                }
            }
        }
    }

    /**
     * Tap feedback: grows the view from 70% to full size on both axes over 100 ms.
     */
    public static void playScaleBounce(ImageView view) {
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 0.7f, 1.0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 0.7f, 1.0f);

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(100);
        animSet.play(anim1).with(anim2);
        animSet.start();
    }

    /**
     * Page listener of the feed's layout manager. It carries the fragment, through which the layout
     * manager reaches the list, the player and the current position.
     */
    public static class Listener implements DanmakuTag {
        public final VideoDouYinModeListFragment fragment;

        public Listener(VideoDouYinModeListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageRelease(boolean isNext, int position) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    /**
     * Player callback of the feed. It carries the fragment, through which VideoPlayerManager reaches
     * the binding, the current post and the paid-preview dialog.
     */
    public abstract static class PlayerCallbackImpl implements VideoPlayerManager.PlayerCallback {
        public final VideoDouYinModeListFragment fragment;

        public PlayerCallbackImpl(VideoDouYinModeListFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The fragment's binding, for the player callbacks outside this class. */
    public static FragmentVideoDouyinModeBinding getBinding(VideoDouYinModeListFragment fragment) {
        return fragment.mBinding;
    }

    /** Same as getBinding; the player callbacks use both names. */
    public static FragmentVideoDouyinModeBinding getDataBinding(VideoDouYinModeListFragment fragment) {
        return fragment.mBinding;
    }

    @Override
    public Class<DouYinMainModel> onBindViewModel() {
        return DouYinMainModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // NewInstanceFactory builds DouYinMainModel through its no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }
}

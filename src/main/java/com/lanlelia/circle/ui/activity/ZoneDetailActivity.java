/*
 * Shows one post above its comment list and a reply box, in a RecyclerView driven by a vlayout
 * DelegateAdapter. initDataAndEvent reads the "id" and "comment" extras, registers with EventBus,
 * wires the refresh, scroll and text listeners, then calls loadData, which asks the view model for
 * the post. The first post delivered builds the post, title, comment and empty adapters in that
 * order; later deliveries only replace the post item, while comment pages fill or extend the
 * comment adapter. The static accessors at the end hand the view model, binding and loadData to
 * the listeners in app.zone.hint, and onDestroy undoes the EventBus registration.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.bean.ZoneTitleBean;
import com.lanlelia.circle.databinding.ZoneActivityDetailBinding;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.circle.viewmodel.ZoneNewsDetailViewModel;
import com.lanlelia.circle.vladapter.ZoneVItemDetailCommentAdapter;
import com.lanlelia.circle.vladapter.ZoneVItemEmptyAdapter;
import com.lanlelia.circle.vladapter.ZoneVItemTitleAdapter;
import com.lanlelia.circle.vladapter.ZoneVItemZoneAdapter;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.login.utils.AppLoginUtils;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import app.util.AppHelper;
import app.model.FlagState;
import app.zone.hint.ZoneDetailRefreshListener;
import app.zone.hint.ZoneDetailScrollListener;
import app.zone.hint.ZoneDetailTextWatcher;
import app.ui.util.StatusBarUtil;
import zone.click.ZoneItemClickListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;

public class ZoneDetailActivity extends BaseMvvmActivity<ZoneNewsDetailViewModel, ZoneActivityDetailBinding> {
    public Long postId;
    public MsPostDTO post;
    public boolean openComment, needsScroll;
    public int pendingScrollPosition;
    public ZoneCommonApiImpl commonApi;
    public DelegateAdapter delegateAdapter;
    public VirtualLayoutManager layoutManager;
    public ZoneVItemDetailCommentAdapter commentAdapter;
    public ZoneVItemEmptyAdapter emptyAdapter;
    public ZoneVItemZoneAdapter postAdapter;
    public boolean firstLoad = true;

    //启动器
    public static void start(Context context, Long circleId, boolean isHideReplyBox) {
        Intent intent = new Intent(context, ZoneDetailActivity.class);
        intent.putExtra("comment", isHideReplyBox);
        intent.putExtra("id", circleId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_detail;
    }

    @Override
    public void initDataAndEvent() {
        EventBus.getDefault().register(this);
        commonApi = new ZoneCommonApiImpl(this, this);

        // A missing extra gives 0, which is still sent to the view model, as "0".
        postId = getIntent().getLongExtra("id", 0L);
        openComment = getIntent().getBooleanExtra("comment", false);
        // Kept hidden until setupAdapters or addPostItem binds a non-null post, so the box only
        // appears once there is a post to reply to.
        mViewDataBinding.layoutReplyBox.setVisibility(View.GONE);

        mViewDataBinding.actionbar.setTitle(getString(R.string.zone_detail));
        mViewDataBinding.actionbar.getLeftImageView().setOnClickListener(l -> finish());

        // Run through post so it happens after the input field is attached; the status bar view is
        // what gets passed to setApplyWindowInsets, and isChildHandleWindowInsets returns true for
        // this screen.
        mViewDataBinding.etContent.post(() -> setApplyWindowInsets(mViewDataBinding.viewStatusBar));

        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new ZoneDetailRefreshListener(this));

        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        mViewDataBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewDataBinding.recyclerView.setAdapter(delegateAdapter);
        mViewDataBinding.recyclerView.addOnScrollListener(new ZoneDetailScrollListener(this));

        // Starts disabled; the editor action below sends only while the button is enabled, so this
        // one state gates both ways of sending.
        mViewDataBinding.btnSend.setEnabled(false);
        mViewDataBinding.etContent.addTextChangedListener(new ZoneDetailTextWatcher(this));
        // The keyboard's send action goes through performClick, so it passes the same login check
        // as a tap; returning true consumes the action, and false leaves any other action to
        // default handling.
        mViewDataBinding.etContent.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND && mViewDataBinding.btnSend.isEnabled()) {
                mViewDataBinding.btnSend.performClick();
                return true;
            }
            return false;
        });
        mViewDataBinding.btnSend.setOnClickListener(v -> {
            // A logged-out user is sent to login, and the typed text stays in the field.
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
                return;
            }
            sendComment();
        });

        // Dismissed by the post observer or by commonNetworkErrorListener.
        showLoading(R.string.common_text_loading);
        loadData();
    }

    /**
     * Re-enables load-more because the comment observer turns it off when there are no comments;
     * the id goes as a string, so postId 42 is sent as "42".
     */
    public final void loadData() {
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(true);
        mViewModel.loadPost(String.valueOf(postId));
    }

    @Override
    public void initViewObservable() {
        mViewModel.postLiveData.observe(this, p -> {
            post = p;

            dismissLoading();

            // The count stays 0 until setupAdapters has run with a non-null post, so the first
            // delivery builds the list and any later one, such as after a refresh event, only
            // swaps the post item.
            if (delegateAdapter.getItemCount() > 0) {
                addPostItem(post);
            } else {
                setupAdapters(post);
            }

            mViewDataBinding.smartRefreshLayout.finishRefresh();
            mViewDataBinding.smartRefreshLayout.finishLoadMore();

            // openComment is cleared first so this scroll happens on one delivery only; the 200 ms
            // delay lets the new items lay out before visible positions are read.
            if (openComment) {
                openComment = false;
                mViewDataBinding.recyclerView.postDelayed(() -> scrollToComment(false), 200L);
            }

            firstLoad = false;
        });

        mViewModel.commentsLiveData.observe(this, it -> {
            // Page 1 replaces the list, so a reload drops the old comments; any later page
            // appends.
            if (mViewModel.commentPageNum == 1) {
                commentAdapter.setItems(it);
            } else {
                commentAdapter.addItems(it);
            }

            mViewDataBinding.smartRefreshLayout.finishRefresh();
            mViewDataBinding.smartRefreshLayout.finishLoadMore();

            List<String> items = new ArrayList<>();

            // With no comments after the update, one "empty" row is shown and load-more is
            // disabled; otherwise the empty adapter gets an empty list, which removes that row.
            // Load-more comes back on only in loadData.
            if (commentAdapter.getItems().size() < 1) {
                items.add("empty");
                emptyAdapter.setItems(items);
                mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                emptyAdapter.setItems(items);
            }
        });
    }

    public final void scrollToComment(boolean isHideReplyBox) {
        int position = 0;
        // The target is the adapter count minus 3. For a count of 4 that is position 1.
        position = delegateAdapter.getAdaptersCount();
        // With the four adapters from setupAdapters and one post item at position 0, position 1 is
        // the comment title row.
        scrollToPosition(mViewDataBinding.recyclerView, position - 3, isHideReplyBox);
    }

    /**
     * Picks one of three moves from the first and last visible layout positions. Targets above the
     * view use smoothScrollToPosition; visible targets are scrolled by their child's top so they
     * reach the top edge, e.g. first 3 and target 5 give child index 2; targets below the view
     * also use smoothScrollToPosition.
     */
    public final void scrollToPosition(RecyclerView recyclerView, int target, boolean isHideReplyBox) {
        int first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int last = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (target < first) {
            recyclerView.smoothScrollToPosition(target);
        } else if (target <= last) {
            int index = target - first;
            if (index >= 0 && index < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(index).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(target);
            // With true the method returns after starting the scroll; with false the target is
            // kept in pendingScrollPosition and needsScroll is set.
            if (isHideReplyBox) {
                return;
            } else {
                pendingScrollPosition = target;
                needsScroll = true;
            }
        }
    }

    @Override
    public Class<ZoneNewsDetailViewModel> onBindViewModel() {
        return ZoneNewsDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // NewInstanceFactory creates the view model through its no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    /**
     * 设置适配器
     */
    public final void setupAdapters(MsPostDTO data) {
        // A null post builds nothing, leaving the adapter count at 0 and the reply box hidden, so
        // the next post delivery comes back here.
        if (data == null) {
            return;
        }

        // Order matters: post, title, comments, empty; scrollToComment counts on exactly these
        // four adapters.
        LinkedList adapters = new LinkedList();
        mViewDataBinding.layoutReplyBox.setVisibility(View.VISIBLE);

        List<MsPostDTO> posts = new ArrayList<>(1);
        posts.add(data);
        postAdapter = new ZoneVItemZoneAdapter(new LinearLayoutHelper(), posts, 1);
        ZoneItemClickListener clickListener = new ZoneItemClickListener(TAG, this, this, getSupportFragmentManager());
        // Cleared first so the post row has just these two listeners: the shared
        // ZoneItemClickListener and the keyboard opener below.
        postAdapter.childClickListeners.clear();
        postAdapter.childClickListeners.add(clickListener);
        // This runs alongside the shared clickListener. Only taps on the comment icon or comment
        // count are handled here, by passing the input field to KeyboardUtils.showSoftInput.
        postAdapter.childClickListeners.add(((BaseVlayoutAdapter.ItemChildClickListener) (adapter, view, position) -> {
            if (view.getId() == R.id.iv_comment || view.getId() == R.id.tv_comment) {
                KeyboardUtils.showSoftInput(mViewDataBinding.etContent);
            }
        }));
        adapters.add(postAdapter);

        List<ZoneTitleBean> titles = new ArrayList<>();
        titles.add(new ZoneTitleBean(getString(R.string.zone_circle_all_comment), "1"));
        ZoneVItemTitleAdapter adapter = new ZoneVItemTitleAdapter(new SingleLayoutHelper(), titles);
        adapters.add(adapter);
        // Both start without items; the comment observer fills commentAdapter and decides whether
        // emptyAdapter shows its single row.
        commentAdapter = new ZoneVItemDetailCommentAdapter(new LinearLayoutHelper(), null);
        adapters.add(commentAdapter);
        emptyAdapter = new ZoneVItemEmptyAdapter(new LinearLayoutHelper(), null);
        adapters.add(emptyAdapter);
        delegateAdapter.addAdapters(adapters);
    }

    /**
     * Handles each post delivery after the first: it replaces the post adapter's list with a new
     * one-item list and leaves title, comments and the empty row as they are. A null post changes
     * nothing.
     */
    public final void addPostItem(MsPostDTO post) {
        if (post == null) {
            return;
        }

        mViewDataBinding.layoutReplyBox.setVisibility(View.VISIBLE);

        List<MsPostDTO> posts = new ArrayList<>(1);
        posts.add(post);
        postAdapter.setItems(posts);
    }

    /**
     * Does nothing while post is null, so the typed text stays; otherwise it publishes the field's
     * text for that post, then hides the keyboard and clears the field.
     */
    public final void sendComment() {
        if (post != null) {
            commonApi.publishComment(post, mViewDataBinding.etContent.getText().toString(), true);
            KeyboardUtils.hideSoftInput(mViewDataBinding.etContent);
            mViewDataBinding.etContent.setText("");
        }
    }

    @Override
    public boolean isChildHandleWindowInsets() {
        return true;
    }

    @Override
    public void setStatusBarFontColor() {
        StatusBarUtil.setStatusBarDarkMode(this);
    }

    @Override
    public void commonNetworkErrorListener(Throwable throwable) {
        super.commonNetworkErrorListener(throwable);
        // A failed load-more moves commentPageNum back by one, e.g. 3 to 2; the greater-than-1
        // check keeps it from going below 1.
        if (mViewDataBinding.smartRefreshLayout.isLoading() && mViewModel.commentPageNum > 1) {
            mViewModel.commentPageNum--;
        }
        // Both finish calls and dismissLoading run on every error, so the indicators stop
        // whichever request failed.
        mViewDataBinding.smartRefreshLayout.finishRefresh();
        mViewDataBinding.smartRefreshLayout.finishLoadMore();
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState event) {
        // Delivered on the main thread. Page 1 reloads the post through loadData; any other page
        // number passes the event and the post adapter to AppHelper.updateAdapterByEvent.
        if (event.pageNum == 1) {
            loadData();
        } else {
            AppHelper.updateAdapterByEvent(event, postAdapter);
        }
    }

    /**
     * The view model of the given screen, for its listeners in app.zone.hint.
     */
    public static ZoneNewsDetailViewModel viewModelOf(ZoneDetailActivity activity) {
        return activity.mViewModel;
    }

    /**
     * The binding of the given screen, for its listeners in app.zone.hint.
     */
    public static ZoneActivityDetailBinding bindingOf(ZoneDetailActivity activity) {
        return activity.mViewDataBinding;
    }

    /**
     * Reloads the post of the given screen, for its refresh listener.
     */
    public static void loadDataOf(ZoneDetailActivity activity) {
        activity.loadData();
    }
}

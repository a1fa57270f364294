/*
 * Shows a post's comments in a bottom sheet that opens fully expanded, pages through them from the
 * server, and lets the user write a new comment. onCreateDialog binds the layout and wires a
 * DelegateAdapter on a VirtualLayoutManager that holds a comment adapter followed by an
 * empty-state adapter. It also requests page 1. Paging state lives in pageNum and pageSize:
 * loadComments sends them, and onCommentsLoaded replaces the list for page 1 and appends for later
 * pages. The load-more listener and the EventBus refresh handler change pageNum before calling
 * loadComments. The post has to be in the arguments before onCreate runs.
 */
package com.lanlelia.circle.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.DouyinDialogCommentBinding;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.circle.vladapter.ZoneVItemDetailCommentAdapter;
import com.lanlelia.circle.vladapter.ZoneVItemEmptyAdapter;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.AppHelper;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.api.ApiManager;
import app.model.FlagState;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DouyinCommentBottomDialog extends BottomSheetDialogFragment {

    public DouyinDialogCommentBinding binding;
    /**
     * Set in onCreateDialog and read in onStart; the fragment runs onCreateDialog first, so it is
     * set by the time onStart uses it.
     */
    public BottomSheetBehavior sheetBehavior;

    public MsPostDTO post;

    public ZoneCommonApiImpl commentApi;
    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;
    public ZoneVItemDetailCommentAdapter commentAdapter;
    public ZoneVItemEmptyAdapter emptyAdapter;
    /**
     * Order matters: DelegateAdapter lays out its sub-adapters in list order, so the empty marker
     * comes after the comment rows.
     */
    public LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * One-based page index sent with each request. Load-more increments it, a failed later page
     * moves it back, and a page-1 FlagState event resets it to 1.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Used by the fragment manager when it restores the sheet; onCreate reads the post back.
     */
    public DouyinCommentBottomDialog() {
    }

    /**
     * The post is also written to the arguments bundle, so a sheet recreated through the
     * no-argument constructor gets it back in onCreate.
     */
    public DouyinCommentBottomDialog(MsPostDTO post) {
        this.post = post;
        Bundle arguments = new Bundle();
        arguments.putSerializable("post", post);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the sheet
        // must first be created through the one-argument constructor.
        post = (MsPostDTO) requireArguments().getSerializable("post");
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate rather than onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.douyin_dialog_comment, null, false);

        // 逐个查找布局中的视图，缺少任一视图时抛出异常
        int viewId = R.id.button_send;
        QMUIRoundButton sendButton = view.findViewById(viewId);
        if (sendButton != null) {
            viewId = R.id.iv_close;
            ImageView closeImage = view.findViewById(viewId);
            if (closeImage != null) {
                viewId = R.id.ll_comment;
                LinearLayout commentLayout = view.findViewById(viewId);
                if (commentLayout != null) {
                    viewId = R.id.rv_list;
                    RecyclerView recyclerView = view.findViewById(viewId);
                    if (recyclerView != null) {
                        viewId = R.id.srl;
                        SmartRefreshLayout smartRefreshLayout = view.findViewById(viewId);
                        if (smartRefreshLayout != null) {
                            viewId = R.id.tv_comment;
                            TextView commentText = view.findViewById(viewId);
                            if (commentText != null) {
                                // The layout root is cast to QMUIRoundLinearLayout, so the layout
                                // must keep that view type at its root.
                                binding = new DouyinDialogCommentBinding((QMUIRoundLinearLayout) view,
                                        sendButton, closeImage, commentLayout, recyclerView, smartRefreshLayout, commentText);
                                dialog.setContentView(binding.rootView);

                                // Clearing the background of the library's sheet container lets
                                // only the root layout's own background show.
                                View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
                                bottomSheet.setBackgroundResource(android.R.color.transparent);
                                // The behaviour is taken from the root's parent, the sheet
                                // container that setContentView placed it in.
                                sheetBehavior = BottomSheetBehavior.from((View) binding.rootView.getParent());

                                // Balanced by the unregister in onDestroy; while registered,
                                // FlagState events reach onRefreshEvent on the main thread.
                                EventBus.getDefault().register(this);

                                commentApi = new ZoneCommonApiImpl(getContext(), this);

                                pageNum = 1;
                                loadComments();

                                layoutManager = new VirtualLayoutManager(getContext());
                                delegateAdapter = new DelegateAdapter(layoutManager, false);
                                // Pull-to-refresh is off, so the refresh layout only supplies the
                                // load-more footer; page 1 is reloaded through onRefreshEvent
                                // instead.
                                binding.refreshLayout.setNestedScrollingEnabled(false);
                                binding.refreshLayout.setEnableRefresh(false);
                                binding.commentList.setLayoutManager(layoutManager);
                                binding.commentList.setOverScrollMode(View.OVER_SCROLL_NEVER);
                                binding.commentList.setAdapter(delegateAdapter);

                                commentAdapter = new ZoneVItemDetailCommentAdapter(new LinearLayoutHelper(), null);
                                adapters.add(commentAdapter);
                                emptyAdapter = new ZoneVItemEmptyAdapter(new LinearLayoutHelper(), null);
                                adapters.add(emptyAdapter);
                                delegateAdapter.setAdapters(adapters);
                                delegateAdapter.notifyDataSetChanged();

                                // Tapping the comment bar opens the input dialog, not an inline
                                // editor.
                                binding.contentLayout.setOnClickListener(this::showCommentDialog);

                                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                                    // 加载下一页
                                    pageNum++;
                                    loadComments();
                                });

                                binding.closeIcon.setOnClickListener(v -> {
                                    this.dismiss();
                                });

                                return dialog;
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the first lookup that returned null, so the exception names
        // exactly that view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded rather than at its peek height.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState flagState) {
        // Only page-1 events are acted on: the list is fetched again from the start and
        // onCommentsLoaded replaces it. Other page numbers are ignored.
        if (flagState.pageNum == 1) {
            pageNum = 1;
            loadComments();
        }
    }

    // 弹出评论的弹窗
    public void showCommentDialog(View view) {
        // The input dialog is shown with the child fragment manager, so it belongs to this sheet.
        // Any text it returns is posted for this sheet's post.
        Bundle bundle = new Bundle();
        bundle.putCharSequence("commentHint", getString(R.string.zone_comment_hint));
        ZoneCommentDialog.CommentListener listener = content -> {
            commentApi.postComment(post, content, false);
        };
        ZoneCommentDialog dialog = new ZoneCommentDialog(listener, bundle);
        dialog.show(getChildFragmentManager(), ZoneCommentDialog.class.getSimpleName());
    }

    // 获取评论列表
    public final void loadComments() {
        HashMap<String, Object> params = new HashMap<>();
        // The post id comes from the nested post object of the MsPostDTO; selfUserId is the
        // signed-in user's id.
        params.put("postId", this.post.post.id);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("selfUserId", AppHelper.getCurrentUser().id);

        // The subscription is handed to commentApi.addDisposable, not kept by this class.
        commentApi.addDisposable(ApiManager.getInstance().api.getCommentList(params)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::onCommentsLoaded,
                        throwable -> {
                            // Rolls back the increment made by load-more so the next attempt asks
                            // for the same page. For example, if page 3 fails, pageNum returns to
                            // 2 and the next load-more requests 3 again; page 1 is never lowered.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            // Passing false ends the footer's loading state as a failure.
                            binding.refreshLayout.finishLoadMore(false);
                            ToastUtils.showShort(throwable.getMessage());
                        },
                        () -> binding.refreshLayout.finishLoadMore()));
    }

    /**
     * Called with each response. Page 1 replaces the adapter's items and later pages append to
     * them, so pageNum must still hold the page that was requested.
     */
    public void onCommentsLoaded(BaseResponse result) throws Throwable {
        if (result.isSuccess()) {
            // The data is used as a raw List and handed straight to the adapter.
            List items = (List) result.data;
            if (pageNum == 1) {
                commentAdapter.setItems(items);
            } else {
                commentAdapter.addItems(items);
            }
            // Any comment present clears the empty marker, so it never shows alongside comments.
            if (commentAdapter.items.size() > 0) {
                emptyAdapter.setItems(null);
            }
        } else {
            ToastUtils.showShort(result.msg);
        }
        // Runs for failed responses too, so a first page that fails with an empty list still shows
        // the empty marker.
        if (commentAdapter.items.size() < 1) {
            List<String> list = new ArrayList<>();
            list.add("empty");
            // 展示空提示
            emptyAdapter.setItems(list);
            // With nothing loaded, the load-more footer is switched off.
            binding.refreshLayout.setEnableLoadMore(false);
        }

    }
}

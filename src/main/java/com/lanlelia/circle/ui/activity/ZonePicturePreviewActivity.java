/*
 * Shows a post's pictures full screen in a swipeable pager, with an author bar, follow, star,
 * collect, gift and comment actions, and a danmaku layer that shows comments. launch packs the
 * post, start index and transition name into the intent, and initDataAndEvent turns the post into
 * a URL list, caps that list at the free-browse count, and wires up the pager and buttons.
 * onResume asks the view model to reload the post. For albums its live data replaces postData and
 * may unlock the full list, and the comments live data fills the danmaku layer once. FlagState
 * events update the follow, star and collect flags in postData, updateActionButtons redraws every
 * action from those flags, and GiftQueueEntry events drive the gift overlay.
 */
package com.lanlelia.circle.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ReflectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.circle.bean.MsAlbumDetailsDTO;
import com.lanlelia.circle.bean.MsImageResourceDO;
import com.lanlelia.circle.bean.MsPostCommentDTO;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.ZoneActivityPicturePreviewBinding;
import com.lanlelia.circle.dialog.ZoneCommentDialog;
import com.lanlelia.circle.dialog.ZoneRewardActivationDialog;
import com.lanlelia.circle.dialog.ZoneSendGiftDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.circle.utils.danmu.model.DanmakuEntity;
import com.lanlelia.circle.viewmodel.ZoneNewsDetailViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.view.CircleProgressView;
import com.lanlelia.login.utils.AppLoginUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.anbetter.danmuku.view.IDanMuParent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppHelper;
import app.api.ApiManager;
import app.zone.hint.PicturePreviewLayoutListener;
import app.zone.hint.PicturePreviewSharedElementCallback;
import app.zone.hint.PicturePreviewPageCallback;
import app.zone.hint.ProgressViewListener;
import app.zone.hint.PicturePreviewHintDialogListener;
import app.zone.hint.PreviewHintListener;
import zone.danmu.DanmakuManager;
import app.model.FlagState;
import app.common.ImageRequestManager;
import app.image.loader.GlideImageLoader;
import app.common.GlideRequestBuilder;
import app.image.loader.ProgressInterceptor;
import app.ui.util.ResourceUtils;
import gift.overlay.GiftOverlayManager;
import gift.overlay.GiftQueueEntry;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.common.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;

public class ZonePicturePreviewActivity extends BaseMvvmActivity<ZoneNewsDetailViewModel, ZoneActivityPicturePreviewBinding> {

    public MsPostDTO postData;
    public int initialPosition;
    public String sharedElementName;
    public List<String> imageUrls = new ArrayList<>();
    public PictureAdapter pictureAdapter;
    public boolean barrageEnabled;
    /**
     * Null until the first comment list arrives; showComments uses that null as its "not built
     * yet" test, and the comment dialog only adds a live danmaku once it is set.
     */
    public DanmakuManager danmakuController;
    //最大可显示的图片数量
    public int maxVisibleImages = 6;
    public ZoneRewardActivationDialog rewardDialog;//附件内容激活弹窗
    public ZoneCommonApiImpl commonApi;
    public AccountDetail accountDetail;
    /**
     * Only ever set here, to false, by loadAlbumImages.
     */
    public boolean albumLocked;

    /**
     * The cast means a non-empty sharedElementName needs an Activity context. An empty name skips
     * the scene transition and starts the screen plainly.
     */
    public static void launch(Context context, MsPostDTO postData, int pos, View shareView, String sharedElementName) {
        Intent intent = new Intent(context, ZonePicturePreviewActivity.class);
        intent.putExtra("data", postData);
        intent.putExtra("pos", pos);
        intent.putExtra("sharedElementName", sharedElementName);
        if (StringUtils.isEmpty(sharedElementName)) {
            context.startActivity(intent);
        } else {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, shareView, sharedElementName);
            ContextCompat.startActivity(context, intent, optionsCompat.toBundle());
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition must run after super.finish for the zero animations to replace
        // the default exit animation.
        super.finish();
        //取消返回时的切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_picture_preview;
    }

    @Override
    public void initDataAndEvent() {
        // The enter transition stays paused until supportStartPostponedEnterTransition is called,
        // so the shared picture can pair with a page that has not been laid out yet.
        supportPostponeEnterTransition();
        postData = (MsPostDTO) getIntent().getSerializableExtra("data");
        initialPosition = getIntent().getIntExtra("pos", 0);
        sharedElementName = getIntent().getStringExtra("sharedElementName");
        // Registration here is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        commonApi = new ZoneCommonApiImpl(this, this);
        //true   " 默认开启弹幕";
        barrageEnabled = SPUtils.getInstance().getBoolean("ZoneBarrage", true);
        mViewDataBinding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new PicturePreviewLayoutListener(this));
        updateActionButtons();
        ArrayList<String> urlList = new ArrayList<>();
        // Only "image" and "imageAlbum" fill the list. Any other type leaves imageUrls empty and
        // maxVisibleImages at 6.
        switch (postData.getPost().getPostType()) {
            case "imageAlbum":
                for (MsAlbumDetailsDTO dto : postData.album.albumDetailList) {
                    urlList.add(dto.url);
                }
                // Albums cap the pager at the free-browse count unless the viewer may browse
                // freely. Image posts always show every picture.
                if (postData.isVipCanFreeBrowse()) {
                    maxVisibleImages = Integer.MAX_VALUE;
                } else {
                    maxVisibleImages = postData.getFreeBrowseCount();
                }
                imageUrls = urlList;
                break;
            case "image":
                for (MsImageResourceDO mirdo : postData.image) {
                    urlList.add(mirdo.url);
                }
                maxVisibleImages = Integer.MAX_VALUE;
                imageUrls = urlList;
                break;
        }

        //如果图片大于设置的最大值，截取前固定数量的图片
        List<String> pagerList;
        // The sublist is copied because subList is only a view of imageUrls. Example: an album of
        // 10 URLs with a free count of 6 gives a pager of the first 6, and an image post is never
        // cut because its cap is Integer.MAX_VALUE.
        if (imageUrls.size() > maxVisibleImages && !postData.isVipCanFreeBrowse()) {
            pagerList = new ArrayList<>(imageUrls.subList(0, maxVisibleImages));
        } else {
            pagerList = imageUrls;
        }
        // The start index is pulled back into the shortened list. With 6 pages and pos 8, the
        // pager opens on index 5.
        if (initialPosition > pagerList.size() - 1) {
            initialPosition = pagerList.size() - 1;
        }

        // Image posts count against their own URL list, but albums count against
        // album.totalImagesCount. A capped album opened at pos 8 with 10 images in total therefore
        // shows "6/10", though only 6 pages can be swiped.
        if (postData.getPost().getPostType().equals("image")) {
            mViewDataBinding.tvIndicator.setText((initialPosition + 1) + "/" + imageUrls.size());
        } else if (postData.getPost().getPostType().equals("imageAlbum")) {
            mViewDataBinding.tvIndicator.setText((initialPosition + 1) + "/" + postData.album.totalImagesCount);
        }
        GlideImageLoader.getInstance().loadContext(mContext, mViewDataBinding.ivAvatar, postData.getUser().getAvatar(), R.drawable.default_useravatar, R.drawable.default_useravatar);
        mViewDataBinding.tvNickname.setText(postData.getUser().getNickName());
        pictureAdapter = new PictureAdapter(pagerList);
        mViewDataBinding.viewPager.setAdapter(pictureAdapter);
        // Three pages either side of the current one are kept built, so their Glide loads and
        // progress listeners stay in place while swiping.
        mViewDataBinding.viewPager.setOffscreenPageLimit(3);
        mViewDataBinding.viewPager.setCurrentItem(initialPosition, false);
        mViewDataBinding.viewPager.registerOnPageChangeCallback(new PicturePreviewPageCallback(this));
        //点击
        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_img) {
                if (mViewDataBinding.llBottom.getVisibility() == View.VISIBLE) {
                    mViewDataBinding.llTop.setVisibility(View.GONE);
                    mViewDataBinding.llBottom.setVisibility(View.GONE);
                } else {
                    mViewDataBinding.llTop.setVisibility(View.VISIBLE);
                    mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mViewDataBinding.llUser.setOnClickListener(v -> ZonePersonalDetailsActivity.start(v.getContext(), postData.getUser().getId()));
        // Each of these actions sends a logged-out user to login and stops there. The result comes
        // back as a FlagState event handled by onRefreshEvent, not as a return value here.
        mViewDataBinding.tvFollow.setOnClickListener(v -> {
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
                return;
            }
            commonApi.follow(postData);
        });
        mViewDataBinding.llStar.setOnClickListener(v -> {
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
                return;
            }
            commonApi.star(postData);
        });
        mViewDataBinding.ivGift.setOnClickListener(v -> {
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
                return;
            }
            new ZoneSendGiftDialog(postData.getUser().getId()).show(getSupportFragmentManager(), "ZoneSendGiftDialog");
        });
        mViewDataBinding.ivCollect.setOnClickListener(v -> {
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
                return;
            }
            commonApi.collect(postData);
        });
        // The flag is saved under the same "ZoneBarrage" key it is read from in initDataAndEvent,
        // so the choice outlasts this screen.
        mViewDataBinding.ivBarrage.setOnClickListener(v -> {
            barrageEnabled = !barrageEnabled;
            SPUtils.getInstance().put("ZoneBarrage", barrageEnabled);
            updateActionButtons();
        });
        mViewDataBinding.tvComment.setOnClickListener(v -> {
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
                return;
            }
            new ZoneCommentDialog.Builder().setListener(content -> {
                DanmakuEntity danmakuEntity = new DanmakuEntity();
                danmakuEntity.setDanmakuType(0);
                danmakuEntity.setAvatar(AppHelper.getCurrentUser().getAvatar());
                danmakuEntity.setContent(content);
                // Once the danmaku layer exists, the new comment shows as a danmaku right away,
                // before postComment has returned.
                if (danmakuController != null) {
                    danmakuController.addDanmaku(danmakuEntity);
                }
                commonApi.postComment(postData, content);
            }).build().show(getSupportFragmentManager(), "ZoneCommentDialog");
        });
    }

    @Override
    public void initViewObservable() {
        // For image posts only the cap is reset, and postData is kept. For albums the reloaded
        // post replaces postData. Its free-browse and bought flags are then posted as a FlagState
        // with pageNum 6. This activity receives that event too, but pageNum 6 matches no branch
        // of onRefreshEvent, so only updateActionButtons runs there.
        mViewModel.postLiveData.observe(this, pictureList -> {
            if (postData.getPost().getPostType().equals("image")) {
                maxVisibleImages = Integer.MAX_VALUE;
            } else if (postData.getPost().getPostType().equals("imageAlbum")) {
                postData = pictureList;
                FlagState flagState = new FlagState();
                flagState.setPageNum(6);
                flagState.setTargetId(postData.getPost().getId());
                flagState.setPinned(postData.isVipCanFreeBrowse());
                flagState.setChecked(postData.isBuy());
                EventBus.getDefault().post(flagState);
                loadAlbumImages();
            }
        });

        mViewModel.commentsLiveData.observe(this, this::showComments);

    }

    @Override
    public void onBackPressed() {
        // The shared-element callback is set before supportFinishAfterTransition so that the
        // return animation can use it.
        setEnterSharedElementCallback(new PicturePreviewSharedElementCallback(this));
        supportFinishAfterTransition();
    }

    @Override
    public Class<ZoneNewsDetailViewModel> onBindViewModel() {
        return ZoneNewsDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // The gift overlay is dismissed before unregistering, so no GiftQueueEntry event can reach
        // the overlay while the screen is being torn down.
        GiftOverlayManager.getInstance(this).dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * @param event 操作点赞、关注、收藏之后传递事件，重新刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState event) {
        // Each pageNum reuses a different FlagState field. With 0, enabled is the star state and
        // status is the star count; with 2, hasMore is the follow state, matched on the user id;
        // with 4, visible is the collect state. Events for another post or user change nothing,
        // but the buttons are still redrawn.
        if (event.pageNum == 0) {
            if (postData.getPost() != null && postData.getPost().getId().equals(event.targetId)) {
                postData.star = event.enabled;
                postData.post.starCount = event.status;
            }
        } else if (event.pageNum == 2) {
            if (postData.getUser() != null && postData.getUser().getId().equals(event.userId)) {
                postData.follow = event.hasMore;
            }
        } else if (event.pageNum == 4) {
            if (postData.getPost() != null && postData.getPost().getId().equals(event.targetId)) {
                postData.collect = event.visible;
            }
        }
        updateActionButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account request runs only when logged in, and a failure is only logged. The post
        // reload runs on every resume, so returning from login, wallet or task screens refreshes
        // the unlock state.
        if (AppLoginUtils.isLogin()) {
            addSubscribe(
                    ApiManager.getInstance().api.getAccountDetail().compose(new ObservableSchedulerAdapter<>())
                            .subscribe(this::onAccountLoaded, throwable -> LogUtils.e(throwable), Functions.EMPTY_ACTION));
        }
        // handleCommentResult calls onResume directly after a successful comment, so this reload
        // also runs without a lifecycle resume.
        mViewModel.loadPost(String.valueOf(postData.getPost().getId()));
    }

    /**
     * 初始化弹幕布局
     */
    public void showComments(List<MsPostCommentDTO> pictureList) {
        // Only the first comment list builds the layer. Later lists from reloads are ignored, so
        // comments already on screen are not added twice.
        if (danmakuController != null) return;

        mViewDataBinding.danmakuView.prepare();
        danmakuController = new DanmakuManager(mContext);
        IDanMuParent danmakuView = mViewDataBinding.danmakuView;
        if (danmakuView != null) {
            danmakuView.clear();
        }
        // The view is registered through a WeakReference, so the manager's listener list does not
        // keep the danmaku view alive after this screen goes.
        ArrayList danmakuViews = danmakuController.listeners;
        if (danmakuViews != null) {
            danmakuViews.add(new WeakReference(danmakuView));
        }
        // A null list builds an empty layer. Each comment becomes a type-0 danmaku with the
        // commenter's avatar and text.
        for (int i = 0; pictureList != null && i < pictureList.size(); i++) {
            MsPostCommentDTO commentDTO = pictureList.get(i);
            String text = commentDTO.comment.content;
            DanmakuEntity danmakuEntity = new DanmakuEntity();
            danmakuEntity.setDanmakuType(0);
            danmakuEntity.setAvatar(commentDTO.user.avatar);
            danmakuEntity.setContent(text);
            //添加弹幕实体
            danmakuController.addDanmaku(danmakuEntity);
        }
    }

    /**
     * A failure with code 3 shows the server's message in a hint dialog. Code 4 opens the
     * diamond-shortage dialog, and any other code shows the message as a toast.
     */
    public void handleCommentResult(BaseResponse response) throws Throwable {
        dismissLoading();
        if (response.isSuccess()) {
            //刷新详情页面
            onResume();
        } else {
            if (response.getCode() == 3) {
                Bundle aData = new Bundle();
                aData.putString("title", getString(R.string.zone_dialog_hint));
                aData.putString("content", response.getMsg());
                aData.putString("submitText", getString(R.string.common_text_confirm));
                ZoneSimpleHintDialog aDialog = new ZoneSimpleHintDialog(new PreviewHintListener(this), aData);
                aDialog.show(getSupportFragmentManager(), "ZoneSimpleHintDialog");
            } else if (response.getCode() == 4) {
                showDiamondShortageDialog();
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        }
    }

    /**
     * 更新弹幕、关注、点赞、收藏按钮及点赞数
     */
    public void updateActionButtons() {
        // Redraws everything from barrageEnabled and postData alone, so it can run before any
        // reload, after each FlagState event and after the barrage toggle.
        if (barrageEnabled) {
            mViewDataBinding.ivBarrage.setImageResource(R.drawable.all_exo_icon_open_barrage);
        } else {
            mViewDataBinding.ivBarrage.setImageResource(R.drawable.all_exo_icon_close_barrage);
        }
        //关注
        if (postData.follow) {
            mViewDataBinding.tvFollow.setText(getString(R.string.zone_circle_already_follow));
            mViewDataBinding.tvFollow.setBackgroundResource(R.drawable.zone_picture_preview_follow_y_bg);
        } else {
            mViewDataBinding.tvFollow.setText(getString(R.string.zone_circle_follow));
            mViewDataBinding.tvFollow.setBackgroundResource(R.drawable.zone_picture_preview_follow_n_bg);
        }
        //点赞
        if (postData.star) {
            mViewDataBinding.ivStar.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(android.R.color.holo_red_light)));
        } else {
            // An unstarred icon takes the theme's text colour from the attribute, while a starred
            // one is always red.
            mViewDataBinding.ivStar.setImageTintList(ColorStateList.valueOf(ResourceUtils.resolveAttr(R.attr.attr_textcolor)));
        }
        //收藏
        if (postData.collect) {
            mViewDataBinding.ivCollect.setImageDrawable(ResourceUtils.getTintedDrawable(this, R.drawable.zone_ic_collect_y, android.R.color.holo_red_light));
        } else {
            mViewDataBinding.ivCollect.setImageDrawable(ResourceUtils.getTintedDrawable(this, R.drawable.zone_ic_collect_n, android.R.color.white));
        }
        mViewDataBinding.tvStarCount.setText(String.valueOf(postData.post.starCount));
        //开启或者关闭弹幕
        mViewDataBinding.danmakuView.hideAllDanMuView(!barrageEnabled);
    }

    public void onError(Throwable throwable) throws Throwable {
        ToastUtils.showShort(throwable.getMessage());
        dismissLoading();
    }

    public void gotoMinePurse(ZoneSimpleHintDialog dialog) {
        // The wallet screen is reached by class name through reflection, calling its static start
        // with the context and 2. The dialog is closed only after that call returns.
        ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity")
                .method("start", mContext, 2);
        dialog.dismiss();
    }

    public void gotoMineTask(ZoneSimpleHintDialog dialog) {
        // The task screen's class is taken from its name by reflection and started with a plain
        // intent, and the dialog that asked for it is then closed.
        ReflectUtils reflect = ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineTaskActivity");
        Intent intent = new Intent(mContext, (Class<?>) reflect.get());
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Unlike code 3 in handleCommentResult, the message here is fixed. The choices go to a
     * PicturePreviewHintDialogListener rather than a PreviewHintListener.
     */
    public void showDiamondShortageDialog() {
        Bundle aData = new Bundle();
        aData.putString("title", getString(R.string.zone_dialog_hint));
        aData.putString("content", "钻石不足，完成任务即可获取更多钻石");
        aData.putString("submitText", getString(R.string.common_text_confirm));
        ZoneSimpleHintDialog aDialog = new ZoneSimpleHintDialog(new PicturePreviewHintDialogListener(this), aData);
        aDialog.show(getSupportFragmentManager(), "ZoneSimpleHintDialog");
    }

    /**
     * Inner class, so each page can use the activity's Glide context and progress listener. Each
     * item is one image URL.
     */
    public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PictureAdapter(List<String> list) {
            super(R.layout.zone_item_picture_preview, list);
            // Registering the picture view as a child-click view is what lets the pager's tap
            // toggle the bars.
            addChildClickViewIds(R.id.iv_img);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            String url = item;
            PhotoView photoView = helper.getView(R.id.iv_img);
            CircleProgressView progressView = helper.getView(R.id.progressBar);
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk. The
            // same drawable serves as placeholder and error image.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getContext())
                    .asDrawable()
                    .load(url)
                    .placeholder(R.drawable.icon_wait_loading)
                    .error(R.drawable.icon_wait_loading)
                    .apply(options)
                    .into(photoView);

            // The progress listener is keyed by the URL, so the interceptor can report this
            // download's progress to this page's progress view.
            ProgressInterceptor.addListener(url, new ProgressViewListener(this, progressView));
            // The transition name is the URL, so the scene transition from launch pairs with this
            // page only when the shared element name is that URL.
            ViewCompat.setTransitionName(photoView, url);
        }
    }

    /**
     * Does nothing unless the viewer may browse freely, and the shortened list then stays.
     * Otherwise albums rebuild the full URL list from the reloaded post, the adapter gets every
     * image, and the lock overlay is hidden.
     */
    public void loadAlbumImages() {
        if (postData.isVipCanFreeBrowse()) {
            if (postData.getPost().getPostType().equals("imageAlbum")) {
                ArrayList<String> urlList = new ArrayList<>();
                for (MsAlbumDetailsDTO dto : postData.album.albumDetailList) {
                    urlList.add(dto.url);
                }
                imageUrls = urlList;
            }
            pictureAdapter.setList(imageUrls);
            albumLocked = false;
            maxVisibleImages = Integer.MAX_VALUE;
            mViewDataBinding.llLock.setVisibility(View.GONE);
        }
    }

    /**
     * A failed response leaves the previous accountDetail in place.
     */
    public void onAccountLoaded(BaseResponse<AccountDetail> response) throws Throwable {
        if (response.isSuccess()) {
            this.accountDetail = response.getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(GiftQueueEntry event) {
        // The overlay manager is fetched for this activity on each event, the same call onDestroy
        // uses to dismiss it.
        GiftOverlayManager overlayManager = GiftOverlayManager.getInstance(this);
        // A count of 0 queues the gift. Any other count removes the overlay once it is empty.
        if (event.count == 0) {
            overlayManager.addGiftQueue(event.gift);
        } else {
            overlayManager.removeWhenEmpty();
        }
    }

    /**
     * The context of the given screen, for its page callback.
     */
    public static Context getActivityContext(ZonePicturePreviewActivity activity) {
        // Static accessors give the helper classes this screen's protected base-class fields
        // without those fields being made public.
        return activity.mContext;
    }

    /**
     * The view model of the given screen, for its page callback.
     */
    public static ZoneNewsDetailViewModel getViewModel(ZonePicturePreviewActivity activity) {
        return activity.mViewModel;
    }

    /**
     * Same as getViewModel; the page callback reads it under both names.
     */
    public static ZoneNewsDetailViewModel getViewModelCopy(ZonePicturePreviewActivity activity) {
        return activity.mViewModel;
    }

    /**
     * The binding of the given screen, for its page callback and layout listener.
     */
    public static ZoneActivityPicturePreviewBinding getDataBinding(ZonePicturePreviewActivity activity) {
        return activity.mViewDataBinding;
    }

    /**
     * Same as getDataBinding; the page callback reads it under both names.
     */
    public static ZoneActivityPicturePreviewBinding getBindingCopy(ZonePicturePreviewActivity activity) {
        return activity.mViewDataBinding;
    }
}

/*
 * Drives the picture preview pager. onPageSelected keeps the "current/total" indicator in sync,
 * and onPageScrolled gates a paid album. On the last free page it sets the activity's albumLocked
 * flag and shows lastPageView. Scrolling on while locked opens a ZoneRewardActivationDialog tagged
 * "ZoneRewardDialog", whose buttons buy the post, open the purse screen or request a browse. A
 * logged-out user is sent to login instead, and the activity finishes.
 */
package app.zone.hint;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ReflectUtils;
import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneActivityPicturePreviewBinding;
import com.lanlelia.circle.dialog.ZoneRewardActivationDialog;
import com.lanlelia.circle.ui.activity.ZonePicturePreviewActivity;
import com.lanlelia.circle.viewmodel.ZoneNewsDetailViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.utils.AppLoginUtils;

import com.blankj.utilcode.util.ToastUtils;
import app.util.AppHelper;
import app.api.ApiManager;
import app.config.FormatUtil;
import app.flag.Toggle;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.math.BigDecimal;
import app.network.retrofit.ObservableSchedulerAdapter;

/**
 * 页面翻页
 */
public class PicturePreviewPageCallback extends ViewPager2.OnPageChangeCallback {

    public final ZonePicturePreviewActivity activity;

    public PicturePreviewPageCallback(ZonePicturePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Called on every scroll frame. While the album is locked on the last visible page, a reward
     * dialog is built and shown unless one is already showing; otherwise the lock state is updated.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left-most visible page, so (position + 1) is its 1-based number. With
        // maxVisibleImages 3, any scroll frame on index 2 while albumLocked is set gets here.
        if (activity.albumLocked && ((position + 1) == activity.maxVisibleImages)) {
            // onPageScrolled fires many times per drag, so this tag lookup stops a second dialog
            // from being stacked on one already attached.
            if (activity.getSupportFragmentManager().findFragmentByTag("ZoneRewardDialog") != null) {
                return;
            }
            final String firstButtonText;
            // coinType 2 takes the balance from accountDetail.zuanshi with the 钻石 label; any other
            // value uses the gold balance. A null accountDetail shows a balance of 0 instead of
            // failing.
            if (activity.postData.album.albumDO.coinType == 2) {
                firstButtonText = activity.getString(R.string.zone_reward_3, FormatUtil.formatMoney(activity.accountDetail == null ? new BigDecimal("0") : activity.accountDetail.zuanshi.getAmount()), "钻石");
            } else {
                firstButtonText = activity.getString(R.string.zone_reward_3, FormatUtil.formatMoney(activity.accountDetail == null ? new BigDecimal("0") : activity.accountDetail.gold.getAmount()), "金币");
            }
            Bundle b = new Bundle();
            b.putCharSequence("content", AppHelper.buildPriceHint(activity.postData));
            b.putBoolean("isShowTopImage", true);
            b.putString("firstButtonText", firstButtonText);
            b.putBoolean("isOffer", activity.postData.hasGoodSpecialOffer);
            b.putSerializable("offerDO", activity.postData.goodSpecialOfferDO);

            b.putBoolean("secondButtonVisibility", true);
            // isCountZero is true only when remainFreeBrowseCount is exactly 0.
            boolean countZero = activity.postData.remainFreeBrowseCount == 0;
            b.putBoolean("isAlbum", true);
            b.putBoolean("isCountZero", countZero);
            // The album's own fee and coin name are passed separately from the balance shown on
            // the first button.
            String num = FormatUtil.formatMoney(activity.postData.album.albumDO.feeMoney);
            String coinName = AppHelper.getCoinTypeName(activity.postData.album.albumDO.coinType);

            b.putString("coinNum", num);
            b.putString("coinName", coinName);
            ZoneRewardActivationDialog.ActionListener listener = new ZoneRewardActivationDialog.ActionListener() {

                @Override
                public void onFirstButtonClick(ZoneRewardActivationDialog dialog) {
                    // Buys the post. The request runs through ObservableSchedulerAdapter and is
                    // registered via addSubscribe. Its result goes to handleCommentResult, or its
                    // error to onError. The dialog is dismissed as soon as the request starts, not
                    // when it completes.
                    if (!AppLoginUtils.isLogin()) {
                        AppLoginUtils.goToLogin();
                        activity.finish();
                    } else {
                        activity.showLoading(R.string.common_text_loading);
                        activity.addSubscribe(ApiManager.getInstance().api.buyPost(activity.postData.post.id).compose(new ObservableSchedulerAdapter<>())
                                .subscribe(response -> activity.handleCommentResult((BaseResponse) response),
                                        throwable -> activity.onError((Throwable) throwable), Functions.EMPTY_ACTION));
                        dialog.dismiss();
                    }
                }

                @Override
                public void onSecondButtonClick(ZoneRewardActivationDialog dialog) {
                    if (!AppLoginUtils.isLogin()) {
                        AppLoginUtils.goToLogin();
                        activity.finish();
                    } else {
                        String activityPath = "com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity";
                        // MineMyPurseActivity is reached by reflection on its class name, calling
                        // its start method with the activity's context, so a renamed or moved
                        // class fails only at run time.
                        ReflectUtils.reflect(activityPath).method("start", ZonePicturePreviewActivity.getActivityContext(activity));
                        dialog.dismiss();
                    }
                }

                @Override
                public void onAlbumClick(ZoneRewardActivationDialog dialog) {
                    if (!AppLoginUtils.isLogin()) {
                        AppLoginUtils.goToLogin();
                        activity.finish();
                    } else {
                        // Requests a browse of the post. The loading view is shown first, the
                        // call's disposable goes to the view model, and the outcome lands in
                        // onCommentPosted or onLoadError. The dialog stays open until
                        // onRewardResponse gets a value from the activity's commentResultLiveData.
                        ZoneNewsDetailViewModel viewModel = (ZoneNewsDetailViewModel) ZonePicturePreviewActivity.getViewModelCopy(activity);
                        Long id = activity.postData.post.id;
                        viewModel.getUIChangeLiveData().getShowLoadViewEvent().postValue(Toggle.enabled());
                        viewModel.addDisposable(ApiManager.getInstance().api.requestBrowsePost(id).compose(new ObservableSchedulerAdapter<>())
                                .subscribe(response -> viewModel.onCommentPosted((BaseResponse) response),
                                        throwable -> viewModel.onLoadError((Throwable) throwable), Functions.EMPTY_ACTION));
                        activity.mViewModel.commentResultLiveData.observe(activity, response -> onRewardResponse(dialog, response));
                    }
                }

                // On success this closes the dialog and reloads the post by its id. On failure the
                // dialog stays open and the server message is shown as a toast.
                public void onRewardResponse(ZoneRewardActivationDialog dialog, BaseResponse response) {
                    if (response.isSuccess()) {
                        dialog.dismiss();
                        ZoneNewsDetailViewModel viewModel = (ZoneNewsDetailViewModel) ZonePicturePreviewActivity.getViewModel(activity);
                        viewModel.loadPost(String.valueOf(activity.postData.post.id));
                    } else {
                        ToastUtils.showShort(response.msg);
                    }
                }

                @Override
                public void onDismissed(ZoneRewardActivationDialog zoneRewardActivationDialog) {
                    ZoneRewardActivationDialog.ActionListener.super.onDismissed(zoneRewardActivationDialog);
                }
            };
            // The dialog is kept on the activity, then shown under the same tag checked above.
            activity.rewardDialog = new ZoneRewardActivationDialog(listener, b);
            activity.rewardDialog.show(activity.getSupportFragmentManager(), "ZoneRewardDialog");
            // show() only queues the fragment transaction. Running it now attaches the dialog at
            // once, so the tag check on the next scroll frame already finds it.
            activity.getSupportFragmentManager().executePendingTransactions();
        } else {
            // When the album is not locked, or this is not the limit page, the lock state is set
            // here. Reaching page maxVisibleImages locks the album and reveals lastPageView. Any
            // other page unlocks it and hides that view, so scrolling back lifts the lock.
            if ((position + 1) == activity.maxVisibleImages) {
                activity.albumLocked = true;
                activity.mViewDataBinding.lastPageView.setVisibility(View.VISIBLE);
            } else {
                activity.albumLocked = false;
                activity.mViewDataBinding.lastPageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        ZoneActivityPicturePreviewBinding binding = (ZoneActivityPicturePreviewBinding) ZonePicturePreviewActivity.getBindingCopy(activity);
        // position is 0-based, so the third of ten images shows "3/10".
        binding.pageIndicator.setText((position + 1) + "/" + activity.imageUrls.size());
    }
};

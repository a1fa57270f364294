/*
 * A bottom dialog lets the current user pick one gift from a grid loaded from the server and send
 * it to the user whose id it was built with. Creating the view starts the gift-list request, and
 * every resume reloads the gold and zuanshi balances. Tapping a tile toggles selectedPosition,
 * which enables the send button and decides which tile GiftAdapter outlines. A successful send
 * posts giftEvent with count 0 and a GiftModel over EventBus, then refreshes balances; cancel and
 * dismiss each post a new entry with count 1. Failure codes 1 and 2 open hint dialogs that lead to
 * the purse or task screens.
 */
package com.lanlelia.circle.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.circle.bean.MsGiftDO;
import com.lanlelia.circle.databinding.ZoneDialogSendGiftBinding;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.view.gift.model.GiftModel;
import com.lanlelia.login.bean.AuthUser;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import app.util.AppHelper;
import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.ui.util.ResourceUtils;
import app.config.FormatUtil;
import gift.overlay.GiftQueueEntry;
import app.util.ToastUtil;
import app.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.internal.functions.Functions;
import org.greenrobot.eventbus.EventBus;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class ZoneSendGiftDialog extends DialogFragment{
    /**
     * Adapter position of the chosen tile, or -1 when none is chosen; onGiveGiftClick,
     * onSendGiftResponse and GiftAdapter.convert all read it.
     */
    public int selectedPosition = -1;
    public ZoneDialogSendGiftBinding binding;
    //用户ID
    public Long toUserId;
    //api
    public ZoneCommonApiImpl api;
    /**
     * One instance is made per dialog and reused, so each successful send overwrites its gift and
     * count and posts the same object again.
     */
    public GiftQueueEntry giftEvent;
    public GiftAdapter adapter;

    //本地设定的礼物ID，也有对应的net数据（id，name，currencyId）
    public Map<Integer, Integer> giftImages = FormatUtil.newIntegerMap();

    /**
     * The id is also stored in the arguments bundle so onCreate can read it back after the
     * fragment manager recreates the dialog.
     */
    public ZoneSendGiftDialog(Long toUserId) {
        this.toUserId = toUserId;
        giftEvent = new GiftQueueEntry();
        Bundle arguments = new Bundle();
        arguments.putSerializable("toUserId", toUserId);
        setArguments(arguments);
    }

    /**
     * Used by the fragment manager when it restores the dialog; onCreate reads the user id back.
     */
    public ZoneSendGiftDialog() {
        giftEvent = new GiftQueueEntry();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no bundle was set, so the no-argument constructor only works
        // when the framework restores saved arguments.
        toUserId = (Long) requireArguments().getSerializable("toUserId");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        GiftQueueEntry event = new GiftQueueEntry();
        event.count = 1;
        EventBus.getDefault().post(event);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating without a parent drops the root's layout params; onStart sizes the window
        // instead.
        View root = getLayoutInflater().inflate(R.layout.zone_dialog_send_gift, null, false);
        binding = ZoneDialogSendGiftBinding.bind(root);
        api = new ZoneCommonApiImpl(getContext(), this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new GiftAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        // Tapping the selected tile again clears the selection; notifyDataSetChanged rebinds every
        // tile so both the old and the new tile redraw their outline.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if(selectedPosition == position){
                selectedPosition = -1;
            }else {
                selectedPosition = position;
            }
            //根据是否选中 而设定按钮
            if(selectedPosition != -1) {
                binding.btnGiveGift.setEnabled(true);
                binding.btnGiveGift.setBgData(ColorStateList.valueOf(ResourceUtils.resolveAttr(R.attr.attr_color_orange)));
            }else {
                binding.btnGiveGift.setEnabled(false);
                binding.btnGiveGift.setBgData(ColorStateList.valueOf(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray)));
            }
            adapter.notifyDataSetChanged();
        });
        binding.tvCharge.setOnClickListener(e -> {
            // The purse screen is reached by class name through reflection, calling its static
            // start with the context; dismiss then posts the count-1 entry.
            ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity")
                    .method("start", getContext());
            dismiss();
        });
        binding.btnGiveGift.setOnClickListener(this::onGiveGiftClick);
        //获取数据
        api.addDisposable(ApiManager.getInstance().api.getGiftList().compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::onGiftsLoaded,
                        error -> ToastUtil.show(error.getMessage()),
                        Functions.EMPTY_ACTION));
        // The gift request is registered with api so it is disposed along with it; a result goes
        // to onGiftsLoaded and an error toasts the throwable's message.
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes balances after a send and when returning from the
        // task screen, which leaves this dialog open.
        loadBalance();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 调整底部弹出窗口的尺寸
        Window window = getDialog().getWindow();
        // A transparent background and zero dim leave only the layout's own drawing visible over
        // the activity.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.0f;
        // 计算出合适的宽高，将对话框宽度设置为屏幕宽度
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is the screen height divided by 2.5 and truncated, for example 2400 px gives
        // 960 px.
        lp.height = (int) (StringUtils.getScreenHeight() / 2.5);
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        GiftQueueEntry event = new GiftQueueEntry();
        event.count = 1;
        EventBus.getDefault().post(event);
        super.dismiss();
    }

    /**
     * Each gift gets giftTempImage from giftImages by its id; an exception for one gift is printed
     * and the loop goes on, so the remaining gifts are still filled and listed.
     */
    public void onGiftsLoaded(BaseResponse<List<MsGiftDO>> response) throws Throwable {
        if (response.isSuccess()) {
            List<MsGiftDO> gifts = response.data;
            for (int i = 0; i<gifts.size(); i++){
                try {
                    gifts.get(i).giftTempImage = giftImages.get(gifts.get(i).id.intValue());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            adapter.setList(gifts);
        } else {
            ToastUtil.show(response.msg);
        }
    }

    public void loadBalance() {
        api.addDisposable(ApiManager.getInstance().api.getAccountDetail().compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::onBalanceLoaded,
                        error -> ToastUtil.show(error.getMessage()),
                        Functions.EMPTY_ACTION));
    }

    /**
     * Runs only after onResume, so binding is already set; both amounts go through
     * FormatUtil.formatAmount.
     */
    public void onBalanceLoaded(BaseResponse<AccountDetail> response) throws Throwable {
        if (response.isSuccess()) {
            binding.tvGold.setText(FormatUtil.formatAmount(response.data.gold.getAmount()));
            binding.tvZuanshi.setText(FormatUtil.formatAmount(response.data.zuanshi.getAmount()));
        } else {
            ToastUtil.show(response.msg);
        }
    }

    /**
     * Does nothing with no selection, which matches the disabled button; otherwise it sends the
     * gift at the selected adapter position.
     */
    public void onGiveGiftClick(View view) {
        if(selectedPosition < 0){
            return;
        }
        MsGiftDO gift = (MsGiftDO) adapter.getItem(selectedPosition);
        sendGift(gift.id);
    }

    public void sendGift(Long id) {
        // The request always asks for exactly one gift of the given id for toUserId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("giftCount", 1);
        params.put("giftId", id);
        params.put("toUserId", toUserId);

        api.addDisposable(ApiManager.getInstance().api.giveGifts(params)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(response->onSendGiftResponse(id, (BaseResponse) response),
                        error -> ToastUtil.show(error.getMessage()),
                        Functions.EMPTY_ACTION));
    }

    /**
     * Success builds the event the gift overlay consumes; a count of 0 separates it from the
     * count-1 entries posted on cancel and dismiss.
     */
    public void onSendGiftResponse(Long id, BaseResponse response) throws Throwable {
        if (response.isSuccess()) {
            //成功后添加 礼物流信息
            GiftModel giftModel = new GiftModel();
            giftModel.giftId = id;
            giftModel.giftCount = 1;
            // The sender's name and avatar come from the logged-in user, so a user must be signed
            // in when a send succeeds.
            AuthUser user = AppHelper.getCurrentUser();
            giftModel.sendUserName = user.nickName;
            giftModel.sendUserPic = user.avatar;
            giftModel.sendGiftTime = System.currentTimeMillis();
            // The picture comes from selectedPosition at response time, so changing the selection
            // while the request is pending changes the key used.
            giftModel.giftPic = giftImages.get(selectedPosition + 1);
            giftEvent.gift = giftModel;

            giftEvent.count = 0;
            EventBus.getDefault().post(giftEvent);

            loadBalance();
        } else {
            // Code 1 shows the server message with a path to the purse, code 2 shows the
            // diamond-shortage hint, and any other code just toasts the message.
            switch (response.code){
                case 1:
                    showRechargeHint(response);
                    break;
                case 2:
                    showDiamondShortageHint();
                    break;
                default:
                    ToastUtil.show(response.msg);
                    break;
            }
        }
    }

    /**
     * The hint dialog reads title, content and submitText from the bundle and calls back on
     * confirm; showing it through the child fragment manager ties it to this dialog.
     */
    private void showRechargeHint(BaseResponse response) {
        Bundle b = new Bundle();
        b.putString("title", getString(R.string.zone_dialog_hint));
        b.putString("content", response.msg);
        b.putString("submitText", getString(R.string.common_text_confirm));

        ZoneSimpleHintDialog hintDialog = new ZoneSimpleHintDialog(dialog -> onRechargeHintConfirmed(response, dialog), b);
        hintDialog.show(getChildFragmentManager(), "ZoneSimpleHintDialog");
    }
    //跳转钱包页面

    public void onRechargeHintConfirmed(BaseResponse response, ZoneSimpleHintDialog dialog) {
        // This is reached only from the code-1 branch, so the purse opens through its reflective
        // start with the extra value 2 before the hint closes.
        if (response.code == 1) {
            ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity").method("start", getContext(), 2);
        }
        dialog.dismiss();
    }

    public final void showDiamondShortageHint () {
        Bundle b = new Bundle();
        b.putString("title", getString(R.string.zone_dialog_hint));
        b.putString("content", "钻石不足，完成任务即可获取更多钻石");
        b.putString("submitText", getString(R.string.common_text_confirm));

        ZoneSimpleHintDialog hintDialog = new ZoneSimpleHintDialog(dialog -> onTaskHintConfirmed(dialog), b);
        hintDialog.show(getChildFragmentManager(), "ZoneSimpleHintDialog");
    }
    //跳转至任务页面
    public void onTaskHintConfirmed(ZoneSimpleHintDialog dialog) {
        // The task activity class is looked up by name and started with an explicit Intent; only
        // the hint closes, and this dialog stays open.
        Class zclass = ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineTaskActivity").get();
        startActivity(new Intent(getContext(), zclass));
        dialog.dismiss();
    }

    /**
     * A raw adapter whose items are cast to MsGiftDO; the constructor ignores its argument and
     * starts empty until onGiftsLoaded calls setList.
     */
    public class GiftAdapter extends BaseQuickAdapter {

        public GiftAdapter(@Nullable List<MsGiftDO> data) {
            super(R.layout.zone_item_send_gift_dialog,null);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MsGiftDO gift = (MsGiftDO) item;
            helper.setImageResource(R.id.iv_picture, gift.giftTempImage);
            helper.setText(R.id.tv_title, gift.name);

            //原价 和优惠后价格
            SpanUtils tvMoney = new SpanUtils();
            // With an offer, two lines are shown: the discounted price in yellow, then the
            // original price at 12 dp in dark gray with a strike-through. SpanUtils setters style
            // the span appended just before them.
            if(gift.goodSpecialOfferDO != null) {
                tvMoney.append(FormatUtil.formatAmount(gift.goodSpecialOfferDO.discountPrice));
                tvMoney.setForegroundColor(ResourceUtils.getColor(R.color.color_yellow));
                tvMoney.appendLine();
                tvMoney.append(FormatUtil.formatAmount(gift.goodSpecialOfferDO.originalPrice));
                tvMoney.setFontSize(12, true);
                tvMoney.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark));
                tvMoney.setStrikethrough();
            }else {
                tvMoney.append(FormatUtil.formatAmount(gift.price));
                tvMoney.setForegroundColor(ResourceUtils.getColor(R.color.color_yellow));
            }
            helper.setText(R.id.tv_money, tvMoney.create());

            //钻石
            if(gift.currencyId == 2) {
                helper.setImageResource(R.id.iv_coin, R.drawable.ranking_item_diamond);
            }else {
                helper.setImageResource(R.id.iv_coin, R.drawable.zone_icon_gold);
            }
            QMUIRoundRelativeLayout rlItem = helper.getView(R.id.rl_root);
            // A new rounded background with a 5 dp corner is built on each bind; the selected tile
            // gets a 1 px orange stroke and the others a zero-width transparent one, and the
            // padding is kept.
            QMUIRoundButtonDrawable fuhao = new QMUIRoundButtonDrawable();
            fuhao.setCornerRadius(StringUtils.dp2px(5));
            fuhao.setIsRadiusAdjustBounds(false);
            if(helper.getAdapterPosition() == selectedPosition){
                fuhao.setStroke(1, getContext().getResources().getColor(R.color.color_orange));
            }else {
                fuhao.setStroke(0, getContext().getResources().getColor(R.color.transparent));
            }
            QMUIViewHelper.setBackgroundKeepingPadding(rlItem, fuhao);
        }

    }
}

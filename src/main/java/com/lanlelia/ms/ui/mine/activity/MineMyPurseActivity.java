/*
 * Drives a wallet and recharge screen where the user picks either a coin package from a grid or
 * one of four membership tiles, then pays through WeChat or Alipay. The fee list is requested in
 * initData and handed to the view model, which publishes it to onVipListChanged; that fills the
 * tile notes and, unless the screen was opened for coins, auto-clicks a tile. Tile clicks go
 * through onClick and initMemberDurationLayout, and duration picks go through changeVipSelect.
 * Coin clicks go through onCoinItemClick. Both paths share rechargeType, money, the four tile
 * flags, mVipDefinitionDOListBean and the coin adapter's selectedPosition, and each path clears
 * the other's selection. The buy button runs executePay, then requestOrderInfo, then charge or
 * openMemberAccount, then wxPay or aliPay, and finally dealPayResult, which reloads account data
 * after a short delay.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlelia.circle.bean.MineChargeVIPBean;
import com.lanlelia.circle.bean.MsPayResultBean;
import com.lanlelia.circle.bean.MsRechargeTagDO;
import com.lanlelia.circle.enums.VipEnum;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.bean.AuthUserDetailVo;
import com.lanlelia.ms.databinding.ActivityMyPurseBinding;
import com.lanlelia.ms.ui.mine.adapter.MemberDurationAdapter;
import com.lanlelia.ms.ui.mine.adapter.MemberRechargeAdapter;
import com.lanlelia.ms.ui.mine.adapter.MineBuyCoinListAdapter;
import com.lanlelia.ms.ui.mine.model.MineMyPurseModel;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lanlelia.ms.R;

import app.image.loader.GlideImageLoader;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.ui.util.ResourceUtils;
import app.config.FormatUtil;
import app.api.ApiManager;
import app.payment.core.alipay.AliPayHelper;
import app.payment.core.callback.PayCallback;
import app.payment.core.wechat.WechatPay;
import app.payment.core.wechat.WechatPayResultAdapter;
import app.util.log.core.ExceptionLogger;
import app.util.JsonUtils;
import app.util.SpUtils;
import app.util.ToastUtil;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import app.util.AppHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import app.common.StringUtils;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that the four membership tiles registered in initData share
 * the single onClick dispatcher.
 */
public class MineMyPurseActivity extends BaseMvvmActivity<MineMyPurseModel, ActivityMyPurseBinding> implements View.OnClickListener {

    /**
     * Passed as the "buyType" extra and read into mBuyType. It decides whether the screen starts
     * with a membership tile or with the first coin package preselected.
     */
    public static final int TYPE_BUY_VIP = 1;
    public static final int TYPE_BUY_COIN = 2;

    /**
     * Decides which order request requestOrderInfo sends and which data dealPayResult reloads
     * after a successful payment.
     */
    public static final int RECHARGE_TYPE_VIP = 1;
    public static final int RECHARGE_TYPE_COIN = 2;

    /**
     * Amount for coin orders only. It is set from the tapped package's price and reset to zero on
     * deselect; openMemberAccount ignores it.
     */
    public BigDecimal money = new BigDecimal("0");// 充值金额
    /**
     * Set to RECHARGE_TYPE_VIP by every tile open and to RECHARGE_TYPE_COIN by every coin pick.
     * Deselecting either one leaves it unchanged.
     */
    public int rechargeType;// 充值类型 1 会员 2 金币
    /**
     * True only when the user is an active member and the tier's first definition has
     * canDiffUpdateVip == 1. It switches the buy text to diffPrice and sends diffOpen=1.
     */
    public boolean isHighMember = false;// 高级会员
    /**
     * Opening a tile in onClick sets its own flag and clears the other three, so at most one of
     * these four flags is true at a time.
     */
    public boolean isSingleMonthOpen = false;// 单月会员
    public boolean isDoubleMonthOpen = false;// 双月会员
    public boolean isGoldOpen = false;// 黄金会员
    public boolean isPlatinumOpen = false;// 铂金会员

    public MineBuyCoinListAdapter mAdapter;
    public MemberRechargeAdapter mRechargeAdapter;
    public MemberDurationAdapter mDurationAdapter;
    /**
     * Duration chosen for a membership order. initMemberDurationLayout resets it to null, and
     * changeVipSelect sets it.
     */
    public MineChargeVIPBean.VipDefinitionDOListBean mVipDefinitionDOListBean;
    /**
     * Tier list from the view model. Indexes 0 to 3 feed the single-month, double-month, gold and
     * platinum tiles in that order.
     */
    public List<MineChargeVIPBean> mChargeVipS;
    public AuthUser authUser = null;
    /**
     * Holds "VIP_1" to "VIP_4" after a tile click and is reset to "" on a coin click. The buy
     * button compares it with the user's current vipType.
     */
    public String getChooseVipType = "";// 选择的vip类型
    /**
     * Besides the launch extra, changeVipSelect overwrites this with TYPE_BUY_VIP and
     * changeBuyBtnText overwrites it with TYPE_BUY_COIN.
     */
    public int mBuyType;//购买类型 1 开通会员 2 购买金币

    /**
     * Opens the screen in membership mode.
     */
    public static void start(Context context) {
        start(context, TYPE_BUY_VIP);
    }

    /**
     * The type travels as the "buyType" extra, which initDataAndEvent reads back with TYPE_BUY_VIP
     * as the default.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MineMyPurseActivity.class);
        intent.putExtra("buyType", type);
        context.startActivity(intent);
    }

    @Override
    public int onBindVariableId() {
        // Returns no binding variable id; the view model is bound explicitly with setViewModel in
        // initDataAndEvent instead.
        return 0;
    }

    @Override
    public Class<MineMyPurseModel> onBindViewModel() {
        return MineMyPurseModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Creates MineMyPurseModel through its no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void initViewObservable() {
        // Each new tier list goes to onVipListChanged, which may auto-select a tile.
        mViewModel.vipListLiveData.observe(this, this::onVipListChanged);

        // Only insertions into chargeTags are acted on; the other change callbacks do nothing.
        mViewModel.chargeTags.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MsRechargeTagDO>>() {
            @Override
            public void onChanged(ObservableList<MsRechargeTagDO> msRechargeTagDOS) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<MsRechargeTagDO> msRechargeTagDOS, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<MsRechargeTagDO> msRechargeTagDOS, int i, int i1) {
                // In coin mode the first package is preselected once tags arrive. For example, a
                // first price of 6 sets money to 6, closes any open tile and makes the button read
                // "立即购买（6元）".
                if (mBuyType == TYPE_BUY_COIN && msRechargeTagDOS != null && msRechargeTagDOS.size() > 0) {
                    mAdapter.selectedPosition = 0;
                    rechargeType = RECHARGE_TYPE_COIN;
                    money = mViewModel.chargeTags.get(0).price;
                    setVipViewGone();
                    changeBuyBtnText();
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<MsRechargeTagDO> msRechargeTagDOS, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<MsRechargeTagDO> msRechargeTagDOS, int i, int i1) {

            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_purse;
    }

    @Override
    public void initDataAndEvent() {

        // A missing extra falls back to membership mode.
        mBuyType = getIntent().getIntExtra("buyType", TYPE_BUY_VIP);

        mViewDataBinding.setViewModel(mViewModel);

        // initData must run first, because initEvent attaches listeners to mAdapter and
        // mDurationAdapter, which initData creates.
        initData();
        initEvent();
    }

    private void initData() {

        // Local copy captured by the subscribe lambdas below.
        MineMyPurseModel mViewModel = this.mViewModel;
        // The fee list goes to the view model's onChargeVipLoaded and failures go to onLoadError.
        // The subscription is registered with the view model so it is disposed with it.
        mViewModel.addDisposable(ApiManager.getInstance().api.getBuyFeeList()
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> mViewModel.onChargeVipLoaded(response),
                        throwable -> mViewModel.onLoadError(throwable), Functions.EMPTY_ACTION));
        this.mViewModel.loadAccount();

        // The adapter wraps the observable chargeTags list itself, so tags the view model inserts
        // appear without a separate setList.
        mAdapter = new MineBuyCoinListAdapter(this.mViewModel.chargeTags);
        mViewDataBinding.rvCoinList.setLayoutManager(new GridLayoutManager(MineMyPurseActivity.this, 3));
        mViewDataBinding.rvCoinList.setAdapter(mAdapter);

        mViewDataBinding.titleBar.setTitle("充值/钱包");

        // Header and VIP info come from the user held by AppHelper. onUserDataLoaded replaces this
        // user after a membership payment.
        authUser = AppHelper.getCurrentUser();
        mViewDataBinding.tvNickName.setText(authUser.nickName);
        GlideImageLoader.getInstance().loadActivity(this, mViewDataBinding.ivAvatar, authUser.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar);
        setVipInfo();

        // Both membership adapters start empty. initMemberDurationLayout and the duration click
        // fill them through setList.
        mRechargeAdapter = new MemberRechargeAdapter(this, null);
        mViewDataBinding.rvMemberRecharge.setLayoutManager(new GridLayoutManager(this, 4));
        mViewDataBinding.rvMemberRecharge.setAdapter(mRechargeAdapter);

        mDurationAdapter = new MemberDurationAdapter(this, null);
        mViewDataBinding.rvMemberDuration.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewDataBinding.rvMemberDuration.setAdapter(mDurationAdapter);

        // All four tiles route to onClick, which tells them apart by view id.
        mViewDataBinding.llSingleMonth.setOnClickListener(this);
        mViewDataBinding.llDoubleMonth.setOnClickListener(this);
        mViewDataBinding.llGold.setOnClickListener(this);
        mViewDataBinding.llPlatinum.setOnClickListener(this);
    }

    private void initEvent() {

        // The title bar's back icon closes the screen.
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());

        mAdapter.setOnItemClickListener(this::onCoinItemClick);

        // 立即购买
        mViewDataBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button refuses to proceed when no coin package is selected and no tile is
                // open.
                if (mAdapter.selectedPosition == -1
                        && !isSingleMonthOpen
                        && !isDoubleMonthOpen
                        && !isGoldOpen
                        && !isPlatinumOpen) {
                    ToastUtil.show("请选择金额");
                } else {

                    // The upgrade rule applies only to active members buying a membership. Coin
                    // purchases and non-members go straight to the payment sheet.
                    boolean superiorVipTips = authUser.getVipInfo().enable == 1 && rechargeType == RECHARGE_TYPE_VIP;
                    if (superiorVipTips) {
                        // This is a case-insensitive string comparison of names that differ only
                        // in their trailing digit. For example, choosing "VIP_4" while holding
                        // "VIP_2" gives a positive result and payment goes ahead; choosing "VIP_2"
                        // again gives 0 and is refused.
                        int result = getChooseVipType.compareToIgnoreCase(AppHelper.getCurrentUser().getVipInfo().vipType);
                        // 选中的会员类型高于当前持有的类型时才可支付
                        boolean isSuperiorVip = result > 0;
                        if (!isSuperiorVip) {
                            ToastUtil.show("只能购买更高等级的会员！");
                        } else {
                            executePay();
                        }
                    } else {
                        executePay();
                    }
                }
            }
        });

        // 交易记录
        mViewDataBinding.tvTransactionRecord.setOnClickListener(v -> MineTransactionRecordActivity.start(MineMyPurseActivity.this));

        // 金币赠送
        mViewDataBinding.tvTransCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineMyPurseActivity.this, MineTransCoinActivity.class);
                startActivity(intent);
            }
        });

        // 金币提现
        mViewDataBinding.tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineMyPurseActivity.this, MineCashActivity.class);
                startActivity(intent);
            }
        });

        // 会员期限点击
        mDurationAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<MineChargeVIPBean.VipDefinitionDOListBean>() {
            @Override
            public void onItemClick(MineChargeVIPBean.VipDefinitionDOListBean item, int position) {
                // The adapter's own item list is mutated in place, then redrawn with
                // notifyDataSetChanged.
                ArrayList<MineChargeVIPBean.VipDefinitionDOListBean> items = mDurationAdapter.items;
                // 全部非选中
                for (MineChargeVIPBean.VipDefinitionDOListBean object : items) {
                    object.isSelect = false;
                }
                // 选中其中一个
                MineChargeVIPBean.VipDefinitionDOListBean vipDefinitionDOListBean = items.get(position);
                vipDefinitionDOListBean.isSelect = true;

                // Stores the chosen definition for openMemberAccount and rewrites the buy text
                // with its fee.
                changeVipSelect(vipDefinitionDOListBean);
                mDurationAdapter.notifyDataSetChanged();
                // Shows the benefits grid with duration days, gift coins, free album issues and
                // the tier name of the tapped definition.
                mViewDataBinding.llVipBenefits.setVisibility(View.VISIBLE);
                // 可享权益
                mRechargeAdapter.setList(FormatUtil.listOf("" + vipDefinitionDOListBean.durationDays + "天",
                        "" + vipDefinitionDOListBean.giveGoid + "",
                        "" + vipDefinitionDOListBean.freeAlbum + "期",
                        vipDefinitionDOListBean.vipName));
            }
        });

        // 补差条件
        mViewDataBinding.layoutDiffPrice.ivDiffRule.setOnClickListener(this::showPriceTipDialog);
    }

    /**
     * The money argument matters only for coin orders; membership orders take their price from
     * mVipDefinitionDOListBean.
     */
    private void requestOrderInfo(BigDecimal money, String payType) {
        if (rechargeType == RECHARGE_TYPE_VIP) {
            openMemberAccount(payType);
        } else if (rechargeType == RECHARGE_TYPE_COIN) {
            charge(money, payType);
        }
    }

    /**
     * Sends the amount as text produced by FormatUtil.formatAmount, with the pay channel "wx" or
     * "ali". The loading indicator is dismissed in onChargeResult or in the error handler.
     */
    private void charge(BigDecimal money, String payType) {
        showLoading(R.string.common_text_loading);
        addSubscribe(ApiManager.getInstance().api.charge(FormatUtil.formatAmount(money), payType)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(msPayResultBean -> onChargeResult(payType, msPayResultBean), throwable -> {
                    // On failure, shows the error message and hides the loading indicator.
                    ToastUtil.show(throwable.getMessage());
                    dismissLoading();
                }, Functions.EMPTY_ACTION));
    }

    /**
     * Builds the membership order request as a map.
     */
    private void openMemberAccount(String payType) {
        HashMap<String, Object> account = new HashMap<>();
        // diffOpen is 1 when the price-difference upgrade applies (isHighMember), otherwise 0.
        account.put("diffOpen", isHighMember ? 1 : 0);
        account.put("payChannel", payType);
        // The order is always sent with useDeduction set to 0.
        account.put("useDeduction", 0);
        // mVipDefinitionDOListBean is set by changeVipSelect when an open tile has at least one
        // definition. If the tile's list is empty, it stays null and nothing is ordered.
        if (mVipDefinitionDOListBean == null) {
            ToastUtil.show("请选择金额");
            return;
        }
        // The server identifies the purchased package by this definition id.
        account.put("vipDefinitionId", mVipDefinitionDOListBean.id);
        showLoading(R.string.common_text_loading);
        addSubscribe(ApiManager.getInstance().api.openMemberAccount(account)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(msPayResultBean -> onMemberAccountResult(payType, msPayResultBean), throwable -> {
                    // On failure, shows the error message and hides the loading indicator.
                    ToastUtil.show(throwable.getMessage());
                    dismissLoading();
                }, Functions.EMPTY_ACTION));
    }


    /**
     * Tapping the selected package again deselects it and zeroes money. It does not change
     * rechargeType or reopen a tile.
     */
    public void onCoinItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        getChooseVipType = "";// 切换充值类型回归默认
        if (position == mAdapter.selectedPosition) {
            mAdapter.selectedPosition = -1;
            money = new BigDecimal("0");
        } else {
            mAdapter.selectedPosition = position;
            rechargeType = RECHARGE_TYPE_COIN;
            // Picking a package takes its price, closes any open tile and clears the membership
            // views through setVipViewGone.
            money = mViewModel.chargeTags.get(position).price;
            setVipViewGone();
        }
        // Redraws the grid so the selection highlight follows selectedPosition.
        mAdapter.notifyDataSetChanged();
        changeBuyBtnText();
    }


    /**
     * For an upgrade the button shows diffPrice, for example "立即以402.98元升级". Otherwise it shows
     * feeMoney, for example "立即开通（30.00元）".
     */
    private void changeVipSelect(MineChargeVIPBean.VipDefinitionDOListBean item) {
        mBuyType = TYPE_BUY_VIP;
        mVipDefinitionDOListBean = item;
        if (isHighMember) {
            mViewDataBinding.tvBuy.setText(new StringBuilder("立即以")
                    .append(FormatUtil.formatAmount(item.diffPrice))
                    .append("元升级").toString());
        } else {
            mViewDataBinding.tvBuy.setText(new StringBuilder("立即开通（")
                    .append(FormatUtil.formatAmount(item.feeMoney))
                    .append("元）").toString());
        }
    }

    /**
     * Switches mBuyType to coin mode. A positive money shows the amount, for example "立即购买（6元）"; a
     * zero money after deselecting shows the plain label.
     */
    private void changeBuyBtnText() {
        mBuyType = TYPE_BUY_COIN;
        if (money.compareTo(new BigDecimal(0)) > 0) {
            mViewDataBinding.tvBuy.setText(new StringBuilder("立即购买（").append(money).append("元）").toString());
        } else {
            mViewDataBinding.tvBuy.setText("立即购买");
        }
    }

    /**
     * Clears only the first open flag it finds. That is enough because tile clicks keep at most
     * one flag true.
     */
    private void setVipViewGone() {
        if (isSingleMonthOpen) {
            isSingleMonthOpen = false;
            setViewGone(mViewDataBinding.llSingleMonth);
        } else if (isDoubleMonthOpen) {
            isDoubleMonthOpen = false;
            setViewGone(mViewDataBinding.llDoubleMonth);
        } else if (isGoldOpen) {
            isGoldOpen = false;
            setViewGone(mViewDataBinding.llGold);
        } else if (isPlatinumOpen) {
            isPlatinumOpen = false;
            setViewGone(mViewDataBinding.llPlatinum);
        }
    }


    /**
     * The fourth layout is the tile being opened and gets the selected background; the other three
     * become transparent. The benefits grid is hidden until a duration is chosen.
     */
    @SuppressLint("ResourceAsColor")
    private void setSelect(LinearLayout layout, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, int type) {
        mViewDataBinding.llVipBenefits.setVisibility(View.GONE);
        layout.setBackgroundColor(Color.parseColor("#00000000"));
        layout2.setBackgroundColor(Color.parseColor("#00000000"));
        layout3.setBackgroundColor(Color.parseColor("#00000000"));
        // 最后一个为选中项
        layout4.setBackground(getResources().getDrawable(R.drawable.member_rechrage_select_bg));
        // Opening a tile cancels any coin selection, so the buy button cannot act on both.
        if (mAdapter.selectedPosition > -1) {
            mAdapter.selectedPosition = -1;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示补差价规则弹框
     */
    public void showPriceTipDialog(View v) {
        // Builds the popup body by hand: a padded 12sp text view stating the price-difference
        // formula, colored with the theme's primary color.
        TextView textView = new TextView(this);
        int dp10 = StringUtils.dpToPx(10.0F);
        textView.setPadding(dp10, dp10, dp10, dp10);
        textView.setText("（选中会员的日价格 - 当前会员的日价格）* 会员剩余天数");
        textView.setTextSize(12);
        textView.setTextColor(ResourceUtils.resolveAttr(R.attr.colorPrimary));
        // A 340dp-wide QMUI popup with its background and border in the theme back color and
        // rounded 20dp corners.
        QMUIPopup popup = FormatUtil.createPopupBuilder(this, StringUtils.dpToPx(340.0F));
        popup.borderWidth(0);
        popup.bgColor(ResourceUtils.resolveAttr(R.attr.attr_backcolor));
        popup.borderColor(ResourceUtils.resolveAttr(R.attr.attr_backcolor));
        popup.view(textView);
        popup.radius(StringUtils.dpToPx(20.0F));
        // Shown from the tapped rule icon with a 20dp horizontal offset, no arrow, a shadow and a
        // grow-from-center animation.
        QMUIPopup normalPopup = popup;
        normalPopup.offsetX(StringUtils.dpToPx(20.0F));
        normalPopup.offsetYIfTop(StringUtils.dpToPx(5.0F));
        normalPopup.arrow(false);
        normalPopup.shadow(true);
        normalPopup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
        normalPopup.onDismiss(() -> {

        });
        // 显示对话框
        normalPopup.show(v);
    }

    /**
     * 显示 VIP 列表
     */
    public void onVipListChanged(List<MineChargeVIPBean> mChargeVipS) {
        // Kept so that later tile clicks can read each tier's definitions.
        this.mChargeVipS = mChargeVipS;
        // Notes are filled only when exactly four tiers arrive. Each try hides its note when that
        // tier's definition list is missing or empty, instead of crashing.
        if (mChargeVipS.size() == 4) {// 会员 集合大小为 4
            try {
                mViewDataBinding.tvSingleMonthNote.setText(mChargeVipS.get(0).vipDefinitionDOList.get(0).note);
            } catch (Exception e) {
                mViewDataBinding.tvSingleMonthNote.setVisibility(View.GONE);
            }
            try {
                mViewDataBinding.tvDoubleMonthNote.setText(mChargeVipS.get(1).vipDefinitionDOList.get(0).note);
            } catch (Exception e) {
                mViewDataBinding.tvDoubleMonthNote.setVisibility(View.GONE);
            }
            try {
                mViewDataBinding.tvGoldNote.setText(mChargeVipS.get(2).vipDefinitionDOList.get(0).note);
            } catch (Exception e) {
                mViewDataBinding.tvGoldNote.setVisibility(View.GONE);
            }
            try {
                mViewDataBinding.tvPlatinumNote.setText(mChargeVipS.get(3).vipDefinitionDOList.get(0).note);
            } catch (Exception e) {
                mViewDataBinding.tvPlatinumNote.setVisibility(View.GONE);
            }
        }

        // In coin mode no tile is auto-opened, so the preselected coin package stays in effect.
        if (mBuyType == TYPE_BUY_COIN) {
            return;
        }

        // 根据用户所购买会员类型，自动选择当前vip控件
        if (AppHelper.getCurrentUser().getVipInfo().enable == 1) {
            VipEnum vipEnum = VipEnum.fromType(AppHelper.getCurrentUser().getVipInfo().vipType);
            if (vipEnum == VipEnum.VIP_1) {
                mViewDataBinding.llDoubleMonth.callOnClick();
            } else if (vipEnum == VipEnum.VIP_2) {
                mViewDataBinding.llGold.callOnClick();
            } else if (vipEnum == VipEnum.VIP_3) {
                mViewDataBinding.llPlatinum.callOnClick();
            } else if (vipEnum == VipEnum.VIP_4) {
                mViewDataBinding.llPlatinum.callOnClick();
            }
        } else {
            // 如果不是会员，默认选中铂金会员
            mViewDataBinding.llPlatinum.callOnClick();
        }

    }

    @SuppressLint("ResourceAsColor")
    private void setViewGone(LinearLayout layout) {
        mViewDataBinding.llVipBenefits.setVisibility(View.GONE);
        mViewDataBinding.llVipContent.setVisibility(View.GONE);
        mViewDataBinding.tvUpgradePackage.setVisibility(View.GONE);
        layout.setBackgroundColor(Color.parseColor("#00000000"));
        mViewDataBinding.tvBuy.setText("立即购买");
    }

    /**
     * 初始化会员持续时间显示 逻辑
     * 补差权益、可享权益
     */
    private void initMemberDurationLayout(ObservableArrayList<MineChargeVIPBean.VipDefinitionDOListBean> canDiffList) {
        // Cleared first so that a tier with no definitions leaves nothing to order;
        // openMemberAccount then shows "请选择金额".
        mVipDefinitionDOListBean = null;
        if (authUser.getVipInfo().enable == 1) {
            // Eligibility for the price-difference upgrade is judged from the first definition
            // only.
            if (canDiffList.size() > 0 && canDiffList.get(0).canDiffUpdateVip == 1) {// 可以补差
                isHighMember = true;
                setHighMemberLayout();
            } else {
                isHighMember = false;
                mViewDataBinding.tvUpgradePackage.setVisibility(View.GONE);
                mViewDataBinding.rvMemberDuration.setVisibility(View.VISIBLE);
                mViewDataBinding.layoutDiffPrice.llDiffPrice.setVisibility(View.GONE);
            }
        } else {
            isHighMember = false;
            mViewDataBinding.tvUpgradePackage.setVisibility(View.GONE);
            mViewDataBinding.rvMemberDuration.setVisibility(View.VISIBLE);
            mViewDataBinding.layoutDiffPrice.llDiffPrice.setVisibility(View.GONE);
        }

        // The first definition is selected and drives the button text and benefits; all the others
        // are unselected.
        for (int i = 0; i < canDiffList.size(); i++) {
            MineChargeVIPBean.VipDefinitionDOListBean vipDefinitionDOListBean = canDiffList.get(i);
            if (i == 0) {
                vipDefinitionDOListBean.isSelect = true;
                mViewDataBinding.llVipBenefits.setVisibility(View.VISIBLE);
                changeVipSelect(vipDefinitionDOListBean);

                // On the upgrade path the benefits grid shows diffDays and diffGiveFreeCount with
                // an empty coin cell, and the diff panel shows the daily price.
                if (isHighMember) {// 如果可以补差
                    // 补差权益
                    mRechargeAdapter.setList(FormatUtil.listOf("" + vipDefinitionDOListBean.diffDays + "天",
                            "",
                            "" + vipDefinitionDOListBean.diffGiveFreeCount + "期",
                            vipDefinitionDOListBean.vipName));
                    // dayPrice
                    mViewDataBinding.layoutDiffPrice.tvDayPrice.setText(FormatUtil.formatAmount(vipDefinitionDOListBean.diffDayPrice));
                    // 您可补差价
                    SpanUtils diffTipSs = new SpanUtils();
                    // Each setForegroundColor applies to the text appended just before it: "您可"
                    // and the day count in the text color, "补差价" in the primary color.
                    diffTipSs.append("您可");
                    diffTipSs.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor));
                    diffTipSs.append("补差价");
                    diffTipSs.setForegroundColor(ResourceUtils.resolveAttr(R.attr.colorPrimary));
                    diffTipSs.append("升级" + vipDefinitionDOListBean.diffDays + "天");
                    diffTipSs.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor));
                    mViewDataBinding.layoutDiffPrice.tvDiffTip.setText(diffTipSs.create());
                    // 211天 ¥ 402.98
                    // diffDayPrice
                    SpanUtils priceTipSs = new SpanUtils();
                    // Renders as, for example, "211天 ¥402.98", with the price in the amount color.
                    priceTipSs.append(vipDefinitionDOListBean.diffDays + "天 ");
                    priceTipSs.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor));
                    // price
                    priceTipSs.append("¥" + FormatUtil.formatAmount(vipDefinitionDOListBean.diffPrice));
                    priceTipSs.setForegroundColor(ResourceUtils.resolveAttr(R.attr.attr_amount_textcolor));
                    mViewDataBinding.layoutDiffPrice.tvDiffPrice.setText(priceTipSs.create());
                } else {
                    // 可享权益
                    mRechargeAdapter.setList(FormatUtil.listOf("" + vipDefinitionDOListBean.durationDays + "天",
                            "" + vipDefinitionDOListBean.giveGoid + "",
                            "" + vipDefinitionDOListBean.freeAlbum + "期",
                            vipDefinitionDOListBean.vipName));
                }
            } else {
                vipDefinitionDOListBean.isSelect = false;
            }
        }
        // The duration list is filled only after the selection flags are set, so the first item
        // appears selected.
        mDurationAdapter.setList(canDiffList);
        // The membership content area is shown even when the list is empty.
        mViewDataBinding.llVipContent.setVisibility(View.VISIBLE);
    }

    /**
     * Upgrade members see the price-difference panel in place of the duration list; others see the
     * list. The upgrade link stays hidden in both cases.
     */
    private void setHighMemberLayout() {
        if (isHighMember) {// 如果可以补差
            mViewDataBinding.tvUpgradePackage.setText("其他套餐 >");
            mViewDataBinding.tvUpgradePackage.setVisibility(View.GONE);
            mViewDataBinding.rvMemberDuration.setVisibility(View.GONE);
            mViewDataBinding.layoutDiffPrice.llDiffPrice.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvUpgradePackage.setText("升级套餐 >");
            mViewDataBinding.tvUpgradePackage.setVisibility(View.GONE);
            mViewDataBinding.rvMemberDuration.setVisibility(View.VISIBLE);
            mViewDataBinding.layoutDiffPrice.llDiffPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 会员开通下单回调
     * 按支付渠道调起支付
     */
    public void onMemberAccountResult(String rechargeType, MsPayResultBean msPayResultBean) throws Throwable {
        // The String parameter carries the pay channel ("ali" or "wx") passed from
        // openMemberAccount. A non-zero code shows the server message and starts no payment.
        dismissLoading();
        if (msPayResultBean.code == 0) {
            if (rechargeType.equals("ali")) {
                aliPay(msPayResultBean);
            } else if (rechargeType.equals("wx")) {
                wxPay(msPayResultBean);
            }
        } else {
            ToastUtil.show(msPayResultBean.msg);
        }
    }

    /**
     * Same flow as onMemberAccountResult, used for coin orders coming from charge.
     */
    public void onChargeResult(String rechargeType, MsPayResultBean msPayResultBean) throws Throwable {
        dismissLoading();
        if (msPayResultBean.code == 0) {// 成功
            // 开始充值
            if (rechargeType.equals("ali")) {
                aliPay(msPayResultBean);
            } else if (rechargeType.equals("wx")) {
                wxPay(msPayResultBean);
            }
        } else {
            ToastUtil.show(msPayResultBean.msg);
        }
    }


    /**
     * Offers two payment channels; the sheet position maps to the channel passed on.
     */
    private void executePay() {
        QMUIBottomSheet.BottomListSheetBuilder sheet = new QMUIBottomSheet.BottomListSheetBuilder(MineMyPurseActivity.this);

        Drawable selectedWechatIcon = getResources().getDrawable(R.drawable.icon_weixinzhifu);
        QMUIBottomSheetListItemModel wechatItem = new QMUIBottomSheetListItemModel("微信支付", "微信支付");
        wechatItem.image(selectedWechatIcon);
        sheet.addItem(wechatItem);
        Drawable selectedAlipayIcon = getResources().getDrawable(R.drawable.icon_zhifubaozhifu);
        QMUIBottomSheetListItemModel alipayItem = new QMUIBottomSheetListItemModel("支付宝", "支付宝");
        alipayItem.image(selectedAlipayIcon);
        sheet.addItem(alipayItem);

        sheet.setTitle("请选择支付方式");
        sheet.setAddCancelBtn(true);
        sheet.setCancelText("取消");
        sheet.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Position 0 is WeChat ("wx") and position 1 is Alipay ("ali"). The cancel button
                // dismisses the sheet without ordering.
                if (position == 0) {

                    requestOrderInfo(money, "wx");

                } else if (position == 1) {

                    requestOrderInfo(money, "ali");
                }
            }
        });
        sheet.build().show();

    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {
        // Each tile toggles: tapping an open tile closes it, and tapping a closed one opens it and
        // closes the others.
        if (v.getId() == R.id.ll_single_month) {
            if (isSingleMonthOpen) {
                setViewGone(mViewDataBinding.llSingleMonth);
                isSingleMonthOpen = false;
            } else {
                getChooseVipType = "VIP_1";
                rechargeType = RECHARGE_TYPE_VIP;
                isSingleMonthOpen = true;
                isDoubleMonthOpen = false;
                isGoldOpen = false;
                isPlatinumOpen = false;
                // The clicked tile is passed last so that setSelect highlights it.
                setSelect(mViewDataBinding.llPlatinum, mViewDataBinding.llGold, mViewDataBinding.llDoubleMonth, mViewDataBinding.llSingleMonth, 0);
                List<MineChargeVIPBean> mChargeVipS = this.mChargeVipS;
                ObservableArrayList<MineChargeVIPBean.VipDefinitionDOListBean> canDiffList = new ObservableArrayList<>();
                // Before the tier list has loaded, mChargeVipS is null. The empty list then shows
                // an empty duration row and blocks ordering.
                if (mChargeVipS != null) {
                    if (mChargeVipS.size() >= 1) {
                        List<MineChargeVIPBean.VipDefinitionDOListBean> vipDefinitionDOList = mChargeVipS.get(0).vipDefinitionDOList;
                        canDiffList.addAll(vipDefinitionDOList);
                    }
                }
                initMemberDurationLayout(canDiffList);
            }
        } else if (v.getId() == R.id.ll_double_month) {
            if (isDoubleMonthOpen) {
                setViewGone(mViewDataBinding.llDoubleMonth);
                isDoubleMonthOpen = false;
            } else {
                getChooseVipType = "VIP_2";
                rechargeType = RECHARGE_TYPE_VIP;
                isDoubleMonthOpen = true;
                isSingleMonthOpen = false;
                isGoldOpen = false;
                isPlatinumOpen = false;
                setSelect(mViewDataBinding.llSingleMonth, mViewDataBinding.llPlatinum, mViewDataBinding.llGold, mViewDataBinding.llDoubleMonth, 1);
                List<MineChargeVIPBean> mChargeVipS = this.mChargeVipS;
                ObservableArrayList<MineChargeVIPBean.VipDefinitionDOListBean> canDiffList = new ObservableArrayList<>();
                if (mChargeVipS != null) {
                    if (mChargeVipS.size() >= 2) {
                        List<MineChargeVIPBean.VipDefinitionDOListBean> vipDefinitionDOList = mChargeVipS.get(1).vipDefinitionDOList;
                        canDiffList.addAll(vipDefinitionDOList);
                    }
                }
                initMemberDurationLayout(canDiffList);
            }
        } else if (v.getId() == R.id.ll_gold) {
            if (isGoldOpen) {
                setViewGone(mViewDataBinding.llGold);
                isGoldOpen = false;
            } else {
                getChooseVipType = "VIP_3";
                rechargeType = RECHARGE_TYPE_VIP;
                isGoldOpen = true;
                isDoubleMonthOpen = false;
                isSingleMonthOpen = false;
                isPlatinumOpen = false;
                setSelect(mViewDataBinding.llSingleMonth, mViewDataBinding.llDoubleMonth, mViewDataBinding.llPlatinum, mViewDataBinding.llGold, 2);
                List<MineChargeVIPBean> mChargeVipS = this.mChargeVipS;
                ObservableArrayList<MineChargeVIPBean.VipDefinitionDOListBean> canDiffList = new ObservableArrayList<>();
                if (mChargeVipS != null) {
                    if (mChargeVipS.size() >= 3) {
                        List<MineChargeVIPBean.VipDefinitionDOListBean> vipDefinitionDOList = mChargeVipS.get(2).vipDefinitionDOList;
                        canDiffList.addAll(vipDefinitionDOList);
                    }
                }
                initMemberDurationLayout(canDiffList);
            }
        } else if (v.getId() == R.id.ll_platinum) {
            if (isPlatinumOpen) {
                isPlatinumOpen = false;
                setViewGone(mViewDataBinding.llPlatinum);
            } else {
                getChooseVipType = "VIP_4";
                rechargeType = RECHARGE_TYPE_VIP;
                isPlatinumOpen = true;
                isGoldOpen = false;
                isDoubleMonthOpen = false;
                isSingleMonthOpen = false;
                setSelect(mViewDataBinding.llSingleMonth, mViewDataBinding.llDoubleMonth, mViewDataBinding.llGold, mViewDataBinding.llPlatinum, 3);
                List<MineChargeVIPBean> mChargeVipS = this.mChargeVipS;
                ObservableArrayList<MineChargeVIPBean.VipDefinitionDOListBean> canDiffList = new ObservableArrayList<>();
                if (mChargeVipS != null) {
                    // The platinum tile needs a fourth tier, which is read from index 3.
                    if (mChargeVipS.size() >= 4) {// 四个会员权益 VIP_1 VIP_2 VIP_3 VIP_4
                        List<MineChargeVIPBean.VipDefinitionDOListBean> vipDefinitionDOList = mChargeVipS.get(3).vipDefinitionDOList;
                        canDiffList.addAll(vipDefinitionDOList);
                    }
                }
                initMemberDurationLayout(canDiffList);
            }
        }
    }

    /**
     * On code 0, the refreshed user is saved as JSON under "userData_v2" and kept in authUser.
     * initDataAndEvent then reruns, which requests the fee list and account again and recreates
     * the adapters.
     */
    public void onUserDataLoaded(BaseResponse<AuthUserDetailVo> AuthUserDetailVoBaseResponse) throws Throwable {
        if (AuthUserDetailVoBaseResponse.code == 0) {
            SpUtils.getInstance().putString("userData_v2", JsonUtils.toJson(AuthUserDetailVoBaseResponse.data.authUser));
            authUser = AuthUserDetailVoBaseResponse.data.authUser;
            // 用户数据更新后重新初始化页面
            initDataAndEvent();
        }
    }

    private void wxPay(MsPayResultBean msPayResultBean) {
        // The server's payResult object is serialized to JSON and stored in WechatPay.payParams,
        // then parsed back below.
        String paymentByWithXinOpenFull = JsonUtils.toJson(msPayResultBean.payResult);
        PayCallback paymentResultCallback = new PayCallback() {
            @Override
            public void onPayResult(int status, String message) {
                // Status 0 counts as success; status 4 shows "取消支付", and any other status shows
                // the given message.
                dealPayResult(status == 0, status == 4 ? "取消支付" : message);
            }
        };
        // A single WechatPay instance is created lazily and reused across payments; its result
        // listener is replaced on each call.
        if (WechatPay.instance == null) {
            WechatPay.instance = new WechatPay(MineMyPurseActivity.this, "YOUR_WECHAT_APP_ID");
        }
        WechatPay wxManager = WechatPay.instance;
        WechatPayResultAdapter resultAdapter = new WechatPayResultAdapter(paymentResultCallback);
        wxManager.payParams = paymentByWithXinOpenFull;
        wxManager.resultListener = resultAdapter;
        // 微信未安装或版本不支持支付
        if (!(wxManager.api.isWXAppInstalled() && wxManager.api.getWXAppSupportAPI() >= 570425345)) {
            WechatPay.ResultListener listener = wxManager.resultListener;
            if (listener != null) {
                ((WechatPayResultAdapter) listener).onResult(1);
            }
        } else {
            JSONObject payParams;
            // Unparseable pay parameters report result code 2.
            try {
                payParams = new JSONObject(wxManager.payParams);
            } catch (JSONException e) {
                e.printStackTrace();
                WechatPay.ResultListener listener = wxManager.resultListener;
                if (listener != null) {
                    ((WechatPayResultAdapter) listener).onResult(2);
                }
                return;
            }
            // All seven fields must be non-empty. If any is missing, result code 2 is reported
            // instead of sending a request.
            if (!TextUtils.isEmpty(payParams.optString("appid")) && !TextUtils.isEmpty(payParams.optString("partnerid"))
                    && !TextUtils.isEmpty(payParams.optString("prepayid"))
                    && !TextUtils.isEmpty(payParams.optString("packageValue"))
                    && !TextUtils.isEmpty(payParams.optString("noncestr"))
                    && !TextUtils.isEmpty(payParams.optString("timestamp")) && !TextUtils.isEmpty(payParams.optString("sign"))) {
                PayReq request = new PayReq();
                request.appId = payParams.optString("appid");
                request.partnerId = payParams.optString("partnerid");
                request.prepayId = payParams.optString("prepayid");
                request.packageValue = payParams.optString("packageValue");
                request.nonceStr = payParams.optString("noncestr");
                request.timeStamp = payParams.optString("timestamp");
                request.sign = payParams.optString("sign");
                // sendReq checks WeChat's signature and the request, then opens WeChat's pay
                // entry. A failed check is only logged; no result reaches the listener.
                if (!wxManager.api.sendReq(request)) {
                    Log.e("MicroMsg.SDK.WXApiImplV10", "sendReq failed");
                }
            } else {
                WechatPay.ResultListener listener = wxManager.resultListener;
                if (listener != null) {
                    ((WechatPayResultAdapter) listener).onResult(2);
                }
            }
        }
    }

    /**
     * Reads the order string from payInfo. The result callback is stored in the static
     * AliPayHelper.callback, so it always belongs to the latest payment.
     */
    private void aliPay(MsPayResultBean msPayResultBean) {
        String paymentByAilPayOpenFull = msPayResultBean.payResult.payInfo;
        AliPayHelper.callback = new PayCallback() {
            @Override
            public void onPayResult(int status, String message) {
                // Status 9000 counts as success with no message; 6001 shows "取消支付", and any other
                // status shows the message from the callback.
                dealPayResult(
                        status == 9000,
                        status == 9000 ? "" : (status == 6001 ? "取消支付" : message)
                );
            }
        };
        // Runs the Alipay helper on a new thread, off the main thread.
        Runnable payRunnable = () -> {
            AliPayHelper.pay(MineMyPurseActivity.this, paymentByAilPayOpenFull);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Fetches the current user. Success goes to onUserDataLoaded, and errors are only logged.
     */
    private void refreshUserData() {
        addSubscribe(ApiManager.getInstance().api.getCurrentUserData()
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::onUserDataLoaded, throwable -> ExceptionLogger.logException(throwable), Functions.EMPTY_ACTION));
    }

    /**
     * Reports the outcome with a toast. On success, data is reloaded 800 ms later through a
     * Handler created on the calling thread.
     */
    private void dealPayResult(boolean isOk, String errorMsg) {
        if (isOk) {
            ToastUtil.show("支付成功");
            new Handler().postDelayed(() -> {
                // A membership purchase reloads both the user (for the new VIP info) and the
                // account; a coin purchase reloads only the account.
                if (RECHARGE_TYPE_VIP == rechargeType) {
                    refreshUserData();
                    mViewModel.loadAccount();
                } else if (RECHARGE_TYPE_COIN == rechargeType) {
                    mViewModel.loadAccount();
                }
            }, 800);
        } else {
            ToastUtil.show(errorMsg);
        }
    }

    /**
     * The end time and tier name appear only for an active member with a non-empty endTime;
     * otherwise the end-time text is cleared and the tier label hidden. The badge is updated in
     * both cases.
     */
    private void setVipInfo() {
        if (authUser.getVipInfo().enable == 1 && !StringUtils.isEmpty(authUser.getVipInfo().endTime)) {
            mViewDataBinding.tvVipEndTime.setText(new StringBuilder("会员到期时间：")
                    .append(authUser.getVipInfo().endTime).toString());
            // The tier label is the note of the VipEnum matching the user's vipType.
            mViewDataBinding.tvVipType.setText(VipEnum.fromType(authUser.getVipInfo().vipType).note);
            mViewDataBinding.tvVipType.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvVipEndTime.setText("");
            mViewDataBinding.tvVipType.setVisibility(View.GONE);
        }
        // 徽章显示
        AppHelper.setVipBadge(authUser.getVipInfo(), mViewDataBinding.ivVipBadge);
    }
}

/*
 * Fills the gift order detail screen from a successful BaseResponse by writing into the activity's
 * view binding, and shows res.msg as a toast on failure. The trxType string from accountHistoryDO
 * decides two things. It decides whether the gift-send amount and rows are filled and shown:
 * count, name, receiver and a profile link. It is also matched against AccountTrxTypeEnum constant
 * names to pick the type label. Tapping the receiver profile row goes through openUserProfile to
 * open that user's personal page.
 */
package app.mine.listener;

import android.view.View;
import android.widget.TextView;

import com.lanlelia.circle.bean.MsGiftDTO;
import com.lanlelia.circle.bean.MsOrderDetailDO;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.ms.ui.mine.activity.MineOrderGiftDetailActivity;
import com.lanlelia.ms.ui.mine.enums.AccountTrxTypeEnum;

import com.blankj.utilcode.util.ToastUtils;
import app.util.AppHelper;
import app.config.FormatUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 礼物详情加载成功回调
 */
public class GiftDetailLoadConsumer implements Consumer<BaseResponse<MsOrderDetailDO>> {
    /**
     * Held so the callback can reach the view binding and serve as the context that starts the
     * profile page.
     */
    private final MineOrderGiftDetailActivity activity;

    public GiftDetailLoadConsumer(MineOrderGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseResponse<MsOrderDetailDO> res) throws Throwable {
        if (res.isSuccess()) {
            MsOrderDetailDO msOrderDetailDO = res.data;
            // giftDTO and accountHistoryDO are read without null checks, so a success response
            // must carry both.
            MsGiftDTO msGiftDTO = msOrderDetailDO.giftDTO;
            //交易类型
            String trxType = msOrderDetailDO.accountHistoryDO.trxType;
            //1.交易时间
            activity.mViewDataBinding.tvTradeTime.setText(msGiftDTO.sendReceiveTime);
            // 3.送出礼物的金额
            if("GIVEGIFTS".equals(trxType)) {
                // Example: a totalPrice formatted as 10 and a coin name C give the text -10C; the
                // minus sign marks gifts sent out.
                activity.mViewDataBinding.tvAmount.setText("-" + FormatUtil.formatPrice(msGiftDTO.totalPrice) + AppHelper.getCoinTypeName(msGiftDTO.currencyId));
            }
            if ("GIVEGIFTS".equals(trxType)) {
                //送出礼物时隐藏
                activity.mViewDataBinding.layoutHint.setVisibility(View.INVISIBLE);
                //7.数量
                activity.mViewDataBinding.tvGiftCount.setText(msGiftDTO.sendReceiveCount + "个 ");
                //礼物名称
                activity.mViewDataBinding.tvGiftName.setText(msGiftDTO.name);
                //10.收礼人
                activity.mViewDataBinding.tvReceiver.setText(msGiftDTO.toUser.nickName);
                //显示礼物信息，点击打开收礼人主页
                activity.mViewDataBinding.layoutGiftCount.setVisibility(View.VISIBLE);
                activity.mViewDataBinding.layoutGiftName.setVisibility(View.VISIBLE);
                activity.mViewDataBinding.layoutReceiver.setVisibility(View.VISIBLE);
                activity.mViewDataBinding.lineGiftCount.setVisibility(View.VISIBLE);
                activity.mViewDataBinding.lineGiftName.setVisibility(View.VISIBLE);
                activity.mViewDataBinding.layoutReceiverProfile.setVisibility(View.VISIBLE);
                // The lambda captures this response's msGiftDTO, so the click opens the receiver
                // from the most recently applied response.
                activity.mViewDataBinding.layoutReceiverProfile.setOnClickListener(v -> {
                    openUserProfile(msGiftDTO, v);
                });
            }
            //11.金币类型
            activity.mViewDataBinding.tvCurrency.setText(AppHelper.getCoinTypeName(msGiftDTO.currencyId));

            //6.交易类型
            TextView textView = activity.mViewDataBinding.tvTrxType;
            // Matches trxType against each constant's name() exactly and case-sensitively. A null
            // or unmatched type falls back to UNKNOW, so tvTrxType always gets a label.
            AccountTrxTypeEnum enumByValue = null;
            for (AccountTrxTypeEnum trxTypeEnum : AccountTrxTypeEnum.values()) {
                if (trxTypeEnum.name().equals(trxType)) {
                    enumByValue = trxTypeEnum;
                    break;
                }
            }
            if (enumByValue == null) {
                enumByValue = AccountTrxTypeEnum.UNKNOW;
            }
            textView.setText(enumByValue.label);
        } else {
            // On failure only res.msg is shown as a toast. No view is updated.
            ToastUtils.showShort(res.msg);
        }
    }

    /**
     * 打开用户信息
     */
    public void openUserProfile(MsGiftDTO msGiftDTO, View view) {
        // Starts the personal details page for the gift's receiver by toUser.id, launched from the
        // held activity.
        ZonePersonalDetailsActivity.start(activity, msGiftDTO.toUser.id);
    }
}

/*
 * Fills the order detail screen from a successful BaseResponse by writing order fields into the
 * activity's view binding. The optional account history record only drives the trade description
 * text. orderDO supplies the time, the amount, the order number and the payment channel. It also
 * supplies the order type, whose label is looked up in OrderTypeEnum.
 */
package app.mine.listener;

import com.lanlelia.circle.bean.MsOrderDetailDO;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.ms.ui.mine.activity.MineOrderDetailActivity;
import com.lanlelia.ms.ui.mine.enums.OrderTypeEnum;

import com.blankj.utilcode.util.ToastUtils;
import app.config.FormatUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 订单详情加载成功回调
 */
public class OrderDetailLoadConsumer implements Consumer<BaseResponse<MsOrderDetailDO>> {
    private final MineOrderDetailActivity activity;

    public OrderDetailLoadConsumer(MineOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseResponse<MsOrderDetailDO> res) throws Throwable {
        // A failed response only shows res.msg as a toast and leaves every view unchanged.
        if (res.isSuccess()) {
            // orderDO is dereferenced below without a check, so a success response needs it, while
            // accountHistoryDO may be absent.
            MsOrderDetailDO data = res.data;
            MsOrderDetailDO.OrderDOBean orderDO = data.orderDO;
            MsOrderDetailDO.AccountHistoryDOBean accountHistoryDO = data.accountHistoryDO;
            // When accountHistoryDO is null, or trxType is neither of the two handled types,
            // tvTradeDesc keeps its previous text.
            if(accountHistoryDO != null) {
                // 类型：AccountTrxTypeEnum
                String trxType = accountHistoryDO.trxType;
                //充值
                if ("RECHARGE".equals(trxType)) {
                    // Example: amount 100 gives 充值100金币. The amount is concatenated as is, not
                    // passed through formatPrice.
                    activity.mViewDataBinding.tvTradeDesc.setText("充值" + res.data.accountHistoryDO.amount + "金币");
                } else if ("BUY_VIP".equals(trxType)) {
                    activity.mViewDataBinding.tvTradeDesc.setText("赠送" + res.data.accountHistoryDO.amount + "金币");
                }
            }
            // 1.交易时间
            activity.mViewDataBinding.tvTradeTime.setText(orderDO.gmtModified);
            // 2.订单金额
            activity.mViewDataBinding.tvOrderAmount.setText("-" + FormatUtil.formatPrice(orderDO.orderAmount) + "元");
            // 4.订单编号
            activity.mViewDataBinding.tvOrderNo.setText(orderDO.orderBh);
            // 5.支付方式
            activity.mViewDataBinding.tvPayChannel.setText(orderDO.payChannel.equals("ali") ? "支付宝" : "微信");
            // 6.订单类型：OrderTypeEnum，未匹配时为 UNKNOW
            OrderTypeEnum orderTypeEnum = OrderTypeEnum.UNKNOW;
            // Compares each constant's orderType with the response value; the first match wins,
            // otherwise the UNKNOW default stays.
            for (OrderTypeEnum typeEnum : OrderTypeEnum.values()) {
                if (typeEnum.orderType.equals(orderDO.orderType)) {
                    orderTypeEnum = typeEnum;
                    break;
                }
            }
            activity.mViewDataBinding.tvOrderType.setText(orderTypeEnum.note);
        } else {
            ToastUtils.showShort(res.msg);
        }
    }
}

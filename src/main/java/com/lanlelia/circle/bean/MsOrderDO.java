/*
 * Order record: order number, user, order and paid amounts as BigDecimal, trade number and status,
 * pay channel, pay info, type, note and gmt fields.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MsOrderDO implements Serializable {

    public Long id;

    public String orderBh;

    public Long userId;

    public BigDecimal orderAmount;

    public BigDecimal buyerPaidAmount;

    public String tradeNo;

    public String tradeStatus;

    public String payChannel;

    /** 通知信息 */
    public String payInfo;

    public String orderType;

    public String note;

    public String gmtCreate;

    public String gmtModified;

}

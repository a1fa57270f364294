/*
 * Holds one detailed order view made of three parts: an account history entry, the order itself
 * and a gift DTO, each in a public field with no logic of its own. The two nested types are static
 * and Serializable, so the whole object can be serialized along with its parts.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 详细订单信息
 **/
public class MsOrderDetailDO implements Serializable {

    public AccountHistoryDOBean accountHistoryDO;
    public OrderDOBean orderDO;
    public MsGiftDTO giftDTO;

    public static class AccountHistoryDOBean implements Serializable {

        public int id;
        public int userId;
        public String recordId;
        public String trxType;
        public double amount;
        public double balance;
        public int currencyId;
        public int isCompleteSett;
        public String fundDirection;
        public String remark;
        public int allowSett;
        public String gmtCreate;
        public String gmtModified;
        public Object trxTypeName;
    }

    public static class OrderDOBean implements Serializable{

        public int id;
        public String orderType;
        public String orderBh;
        public String tradeNo;
        public Object buyerPaidAmount;
        public int userId;
        public String payChannel;
        /**
         * The order amount is a BigDecimal, while the account entry's amount and balance are
         * doubles.
         */
        public BigDecimal orderAmount;
        public String payInfo;
        public Object note;
        public String tradeStatus;
        public String gmtCreate;
        public String gmtModified;
    }
}

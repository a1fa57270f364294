/*
 * Order types, each pairing an orderType string that equals the constant's own name with a Chinese
 * note.
 */
package com.lanlelia.ms.ui.mine.enums;

public enum OrderTypeEnum {

    CHARGE("CHARGE", "充值"),
    BUY_VIP("BUY_VIP", "购买会员"),
    BUY_VIP_DIFF_PRICE("BUY_VIP_DIFF_PRICE", "补差价升级会员"),
    UNKNOW("UNKNOW", "未知");

    public String orderType;

    public String note;

    OrderTypeEnum(String orderType, String note) {
        this.orderType = orderType;
        this.note = note;
    }
}

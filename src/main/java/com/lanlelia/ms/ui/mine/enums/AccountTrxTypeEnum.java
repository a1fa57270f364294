/*
 * Kinds of account transaction, each paired with a Chinese display label and a lowercase message
 * key; every key starts with "trx_" except UNKNOW's "unknow".
 */
package com.lanlelia.ms.ui.mine.enums;

public enum AccountTrxTypeEnum {
    RECHARGE("充值金币", "trx_recharge"),
    BUY_VIP("购买会员", "trx_buy_vip"),
    GIVEGIFTS("赠送礼物", "trx_give_gifts"),
    RECEIVEGIFTS("收取礼物", "trx_receive_gifts"),
    BUY_POST_ALBUM("购买专辑", "trx_buy_post_album"),
    BUY_POST_VIDEO("购买视频", "trx_buy_post_video"),
    TASK_REWARD("完成任务奖励", "trx_task_reward"),
    INVITE("邀请新人获得钻石", "trx_invite"),
    UNKNOW("未知奖励", "unknow");

    public String label;
    public String messageKey;

    AccountTrxTypeEnum(String label, String messageKey) {
        this.label = label;
        this.messageKey = messageKey;
    }
}

/*
 * Carries the reply to a payment request: a code and message, the payment order id, the channel
 * and a nested PayResultBean whose fields cover the parameters of several pay channels, with
 * unused ones left null.
 */
package com.lanlelia.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 支付返回信息
 **/
public class MsPayResultBean  implements Serializable {

    public int code;
    public String msg;
    public PayResultBean payResult;
    public String paymentOrderId;
    public String channel;

    public static class PayResultBean  implements Serializable {
        public String out_trade_no;
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * package is a Java keyword, so Gson maps the JSON key package onto packageX.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;
        //私有云支付宝支付报文
        public String payInfo;
        //htt支付
        public String clientToken;
        //麦想支付
        public String packageValue;

        public String appId;
    }
}

package com.sdk.base.framework.bean;

/**
 * Stand-in for the China Unicom one-tap SDK's page result (com.sdk.base.framework.bean
 * .OauthResultMode); the SDK is not served by any registry.
 */
public class OauthResultMode {

    public final int code;
    public final int status;
    public final Object object;
    public final String msg;
    public final String seq;

    public OauthResultMode(int code, int status, Object object, String msg, String seq) {
        this.code = code;
        this.status = status;
        this.object = object;
        this.msg = msg;
        this.seq = seq;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public Object getObject() {
        return object;
    }

    public String getMsg() {
        return msg;
    }

    public String getSeq() {
        return seq;
    }
}

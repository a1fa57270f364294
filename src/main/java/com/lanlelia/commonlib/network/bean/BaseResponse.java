/*
 * Wraps a server reply as a numeric code, a message and a typed data payload; callers check
 * isSuccess before reading the payload through getData.
 */
package com.lanlelia.commonlib.network.bean;

import java.io.Serializable;

/**
 * 网络返回基类
 *
 * 指定了返回格式的泛型，目标泛型。
 * data是泛型T,你可以把你的data实体类填入其中。
 */

public class BaseResponse<T> implements Serializable {
     public int code;
     public String msg;
     public T data;

    public int getCode() {
        return code;
    }
    public T getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success; any other value, positive or negative, is treated as a
     * failure.
     */
    public boolean isSuccess() {
        return code==0;
    }


    @Override
    public String toString() {
        return "BaseResponse{" +
                ", code='" + code + '\'' +
                ", description='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}

/*
 * Holds one user's VIP status: type, start and end times as strings, and an enable flag.
 * AuthUser.getVipInfo creates a default record with enable 0 when none is present.
 */
package com.lanlelia.login.bean;

import java.io.Serializable;

public class MsVipInfoDO implements Serializable {

    /**
     * Fixed so that serialized records keep matching this class.
     */
    public static final long serialVersionUID = 1L;
    /**
     * 用户ID
     */

    public Long userId;
    /**
     * vip类型
     */

    public String vipType;

    public Integer freeAlbumCount;
    /**
     * vip开始时间
     */

    public String startTime;
    /**
     * vip结束时间
     */

    public String endTime;
    /**
     * 启用状态
     */

    public Integer enable;

}

/*
 * Joins one banner record with its image and video resources, either of which may be null.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

/**
 * 用户首页轮播图
 **/
public class MsUserBannerDTO implements Serializable {
    public MsUserBannerDO userBannerDO;
    public MsImageResourceDO imageResourceDO;
    public MsVideoResourceDO videoResourceDO;

}

package com.lanlelia.circle.bean;

import java.io.Serializable;

/**
 * userId is an Integer here, unlike the Long user ids in other beans.
 */
public class MsUserBannerDO implements Serializable {

    //id
    public Long id;
    //用户ID
    public Integer userId;
    //资源ID
    public Long resId;
    //资源类型
    public Integer resType;
    //是否删除
    public Integer isDeleted;
    //生成时间
    public String gmtCreate;
    //修改时间
    public String gmtModified;
}

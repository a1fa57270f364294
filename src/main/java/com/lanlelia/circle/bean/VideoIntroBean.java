package com.lanlelia.circle.bean;

import java.io.Serializable;

/**
 * Deprecated, so every use draws a compiler warning.
 */
@Deprecated
public class VideoIntroBean implements Serializable{
    //视频最新ID
    public String id;
    //视频Url
    public String videoUrl;
    //作者名字
    public String name;
    //作者星赞
    public String likes;
    //作者头像信息
    public String avatar;
    //视频简介
    public String intro;
    //视频类型（免费、收费、VIP、限时免费）
    public int type;
    //是否关注
    public int isFollow;
    //是否点赞
    public int isLike;
    //是否在线
    public String onlineStatus;
    //VIP等级
    public String level;
    //视频收费标签
    public int tagMode;
    /**
     * price and priceVip are strings; parse them before any arithmetic.
     */
    public String price;
    public String priceVip;
}

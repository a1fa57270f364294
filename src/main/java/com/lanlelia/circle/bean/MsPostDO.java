package com.lanlelia.circle.bean;

import java.io.Serializable;

public class MsPostDO implements Serializable {
    //id
    public Long id;
    //主播ID
    public Long userId;
    //内容
    public String content;
    //访客可见等级
    public String allowVipGrade;
    //转发Id
    public Long originalPostId;

    //是否转发
    public Integer isTransmit;
    //PostType  帖子类型  枚举值 imageAlbum，video，dyVideo
    public String postType;

    //评论数
    public Integer commentCount;
    //星赞数
    public Integer starCount;
    //阅读数
    public Integer readCount;
    //是否删除
    public Integer isDeleted;
    //生成时间
    public String gmtCreate;
    //修改时间
    public String gmtModified;
    /**
     * Returns the boxed id, which may be null; unboxing it into a long then throws.
     */
    public Long getId() {
        return id;
    }
    /**
     * MsPostDTO reads this to choose cover and video; types other than video, dyVideo and
     * imageAlbum get an empty string there.
     */
    public String getPostType() {
        return postType;
    }

}

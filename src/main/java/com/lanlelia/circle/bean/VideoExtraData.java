/*
 * Carries the paging context of a video list: channel, user, post id, current page, total count,
 * page size and position.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

/**
 * 额外数据
 */

public class VideoExtraData implements Serializable{

    public long channelId;
    public long userId;
    //当前页码
    public int currentPageNum;
    /**
     * postId may be null, unlike the primitive channelId and userId, which default to 0.
     */
    public Long postId;
    //当前数据总数
    public int allSize;
    //每页个数
    public int pageSize;
    //当前位置
    public int pos;
    public long getChannelId() {
        return channelId;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public Long getPostId() {
        return postId;
    }
}

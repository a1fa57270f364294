package com.lanlelia.circle.bean;

import java.io.Serializable;

/**
 * 评论详情
 **/
public class MsPostCommentDO implements Serializable {

    //id
    public Long id;
    //帖子id
    public Long postId;

    //用户ID
    public Long userId;

    //内容
    public String content;

    //引用的评论ID
    public Long quoteCommentId;

    //是否删除
    public Integer isDeleted;

    //生成时间
    public String gmtCreate;

    //修改时间
    public String gmtModified;

}

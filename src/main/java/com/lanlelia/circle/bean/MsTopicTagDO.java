package com.lanlelia.circle.bean;

import java.io.Serializable;

/**
 * 话题标签 table
 **/
public class MsTopicTagDO  implements Serializable {

    //id
    public Long tagId;
    //key
    public String tagName;
    //排序
    public Integer sort;
    //是否删除
    public Integer isDeleted;
    //生成时间
    public String gmtCreate;
    //修改时间
    public String gmtModified;
}

/*
 * Two-level category tree: each MsChannelDO holds a children list of Channel entries, which point
 * back through parentId and add a tag and a deletion flag.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类别 属性bean
 * */
public class MsChannelDO implements Serializable {

    public Long id;

    public Long parentId;

    public String name;

    public String gmtCreate;

    public String gmtModified;

    public List<Channel> children;

    public static class Channel implements Serializable{

        public Long id;

        public Long parentId;

        public String name;

        public String tag;

        public Integer isDeleted;

        public String gmtCreate;

        public String gmtModified;
    }
}

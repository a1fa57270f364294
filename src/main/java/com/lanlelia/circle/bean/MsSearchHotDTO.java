/*
 * Holds the users and topic tags of a global search as two lists, either of which may be null.
 */
package com.lanlelia.circle.bean;

import com.lanlelia.login.bean.AuthUser;

import java.io.Serializable;
import java.util.List;

/**
 * 全局搜索
 **/
public class MsSearchHotDTO  implements Serializable {

    public List<AuthUser> authUserList;
    public List<MsTopicTagDO> topicTagDOList;

}

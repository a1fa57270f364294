package com.lanlelia.circle.bean;

import com.lanlelia.login.bean.AuthUser;

import java.io.Serializable;
import java.util.List;

/**
 * 全局搜索主页
 **/
public class MsSearchDTO implements Serializable {

    /**
     * Getters return the stored lists themselves; any may be null, and changes to them change this
     * object.
     */
    public List<AuthUser> getAuthUsers() {
        return authUsers;
    }

    public List<MsChannelDO> getMsChannelDOS() {
        return msChannelDOS;
    }

    public List<MsPostDTO> getMsPostDTO() {
        return msPostDTO;
    }

    public List<MsTopicTagDO> getTopicTagDOS() {
        return topicTagDOS;
    }

    /** The users found, as the result page reads them. */
    public List<AuthUser> getUsers() {
        return authUsers;
    }

    /** The channels found, as the result page reads them. */
    public List<MsChannelDO> getChannels() {
        return msChannelDOS;
    }

    /** The posts found, as the result page reads them. */
    public List<MsPostDTO> getPosts() {
        return msPostDTO;
    }

    /** The topic tags found, as the result page reads them. */
    public List<MsTopicTagDO> getTags() {
        return topicTagDOS;
    }

    public List<AuthUser> authUsers;
    public List<MsChannelDO> msChannelDOS;
    public List<MsPostDTO> msPostDTO;
    public List<MsTopicTagDO> topicTagDOS;

}

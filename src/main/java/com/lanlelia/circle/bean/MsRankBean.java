/*
 * Pairs a post purchase record with the user who owns the post. Both nested types are static and
 * Serializable, and each getter returns its field as is.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 专辑排序
 **/
public class MsRankBean implements Serializable {

    public PostBuyRecordDOBean postBuyRecordDO;
    public OwnerUserBean ownerUser;

    public PostBuyRecordDOBean getPostBuyRecordDO() {
        return postBuyRecordDO;
    }

    public OwnerUserBean getOwnerUser() {
        return ownerUser;
    }

    public static class PostBuyRecordDOBean implements Serializable {

        /**
         * Fields typed Object hold whatever the deserializer gives them, so reading them as
         * numbers or text needs a type check and cast.
         */
        public Object gmtCreate;
        public Object id;
        public Object gmtModified;
        public int postId;
        public int count;
        public int ownerUserId;
        public int price;
        public int currencyId;
        public String postType;
        public Object buyerUserId;

        public int getPostId() {
            return postId;
        }
    }

    public static class OwnerUserBean implements Serializable{

        /**
         * The owner id is a long here, while PostBuyRecordDOBean keeps ownerUserId as an int.
         */
        public long id;
        public String userName;
        public String nickName;
        public String phoneNumber;
        public int userType;
        public int sex;
        public String tag;
        public int level;
        public String createTime;
        public Object deviceId;
        public int occupation;
        public String birthday;
        public int fansSize;
        public int followSize;
        public int feeling;
        public int amount;
        public int diffAmount;
        public Object city;
        public Object vipInfo;
        public String avatar;
        public boolean isDeleted;
        public String updateTime;
        public String personalSignature;
        public List<?> authRoles;

        public long getId() {
            return id;
        }
    }
}

/*
 * Holds one AdBannerDOBean describing a banner: resource and thumbnail URLs, action and action
 * path, type codes, title and gmt fields. Only the action fields have getters; the rest are read
 * as public fields.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class BannerOriginBean implements Serializable {
    public AdBannerDOBean adBannerDO;

    public AdBannerDOBean getAdBannerDO() {
        return adBannerDO;
    }

    public static class AdBannerDOBean implements Serializable{
        public String resThumbUrl;
        public String action;
        public String actionPath;
        public String gmtCreate;
        public String gmtModified;
        /**
         * id, isDeleted, resId, resType and type are primitive ints, so a missing value reads as 0
         * rather than null.
         */
        public int id;
        public int isDeleted;
        public int resId;
        public int resType;
        public String title;
        public int type;
        public String resUrl;

        public String getAction() {
            return action;
        }

        public String getActionPath() {
            return actionPath;
        }

        /**
         * Lists every field except resUrl.
         */
        @Override
        public String toString() {
            return "AdBannerDOBean{" +
                "resThumbUrl='" + resThumbUrl + '\'' +
                ", action='" + action + '\'' +
                ", actionPath='" + actionPath + '\'' +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", gmtModified='" + gmtModified + '\'' +
                ", id=" + id +
                ", isDeleted=" + isDeleted +
                ", resId=" + resId +
                ", resType=" + resType +
                ", title='" + title + '\'' +
                ", type=" + type +
                '}';
        }
    }
}

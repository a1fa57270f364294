/*
 * Banner image with a link; getActionPath exposes the underscored field action_path.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    public String img;
    public String url;

    public String action;

    public String action_path;

    public String getAction() {
        return action;
    }

    public String getActionPath() {
        return action_path;
    }

    public String getImg() {
        return img;
    }

    /**
     * Leaves action and action_path null.
     */
    public BannerBean(String img, String url){
        this.img = img;
        this.url = url;
    }

    /**
     * Fills all four fields, for banners that carry an action.
     */
    public BannerBean(String img, String url, String action, String action_path){
        this.img = img;
        this.url = url;

        this.action = action;
        this.action_path = action_path;
    }
}

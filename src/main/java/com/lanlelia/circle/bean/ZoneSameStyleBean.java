/*
 * Holds an image and a title; the constructor leaves isScreenOut unset, so it stays false until
 * changed.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class ZoneSameStyleBean implements Serializable {

    public String img;
    public String title;
    //是否下架
    public boolean isScreenOut;
    public ZoneSameStyleBean(String img, String title) {
        this.img = img;
        this.title = title;
    }
}

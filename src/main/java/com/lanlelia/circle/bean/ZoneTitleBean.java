/*
 * Pairs a title with a type string, both set through the constructor.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class ZoneTitleBean implements Serializable{

    public String title;
    public String type;

    public ZoneTitleBean(String title, String type) {
        this.title = title;
        this.type = type;
    }
}

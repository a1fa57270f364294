/*
 * A menu entry filled through its constructor, pairing a title and a channel tag with an int icon.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class ZoneMenuFunctionBean implements Serializable{

    public String title;
    public int icon;
    public String channelTag;

    public ZoneMenuFunctionBean(String title, int icon, String channelTag) {
        this.title = title;
        this.icon = icon;
        this.channelTag = channelTag;
    }
}

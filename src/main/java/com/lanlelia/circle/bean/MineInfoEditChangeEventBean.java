/*
 * Event object carrying one int changeStatus, which toString prints for logging.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class MineInfoEditChangeEventBean implements Serializable {

    /**
     * Set through the constructor, but public, so receivers can also change it.
     */
    public int changeStatus;

    public MineInfoEditChangeEventBean(int changeStatus) {
        this.changeStatus = changeStatus;
    }
    @Override
    public String toString() {
        return "MineInfoEditChangeEventBean{" +
                "changeStatus=" + changeStatus +
                '}';
    }
}

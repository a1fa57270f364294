/*
 * Serializable pair of a text string and an int icon id, both public and filled by the single
 * constructor; toString prints both, with the text in single quotes.
 */
package com.lanlelia.ms.ui.mine.bean;

import java.io.Serializable;

public class SingMemberRechargeItemBean implements Serializable {

    @Override
    public String toString() {
        return "SingMemberRechargeItemBean{" +
                "contentItem='" + contentItem + '\'' +
                ", iconId=" + iconId +
                '}';
    }

    public SingMemberRechargeItemBean(String contentItem, int iconId) {
        this.contentItem = contentItem;
        this.iconId = iconId;
    }

    public String contentItem;
    public int iconId;

}

/*
 * Plain mutable holder with public fields and no behaviour; giftId and giftPic are boxed, so they
 * stay null until set.
 */
package com.lanlelia.commonlib.view.gift.model;

/**
 * One sent gift as the gift animation shows it: which gift, how many, who sent it and when; gifts
 * with the same giftId and sendUserId are combined into one combo.
 */
public class GiftModel {
    /**
     * Boxed Long: compare with equals, since == on two Long objects compares references outside
     * the small cached range.
     */
    public Long giftId;
    public int giftCount;
    /**
     * Drawable resource of the gift picture.
     */
    public Integer giftPic;
    public long sendGiftTime;
    /**
     * Empty, not null, until set, so the combo check can compare senders that are not named.
     */
    public String sendUserId = "";
    public String sendUserName;
    public String sendUserPic;
    /**
     * Combo count the animation jumps to when this gift joins a running combo.
     */
    public int jumpCombo;
}

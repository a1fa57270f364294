/*
 * A plain data holder. Its setters keep each pair of duplicate fields equal, while assigning a
 * field directly leaves its twin unchanged.
 */
package com.lanlelia.circle.utils.danmu.model;

/**
 * One bullet comment to show over a picture or video: the sender's avatar and the comment text.
 * Callers use two names for each value (avatar/avatarUrl, text/content), so the setters fill both.
 */
public class DanmakuEntity {
    public String avatar;
    public String avatarUrl;
    public String content;
    public String text;
    /**
     * Only stored here; no value is checked.
     */
    public int type;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        this.avatarUrl = avatar;
    }

    public void setContent(String content) {
        this.content = content;
        this.text = content;
    }

    public void setDanmakuType(int type) {
        this.type = type;
    }
}

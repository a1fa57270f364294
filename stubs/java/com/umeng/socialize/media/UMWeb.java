package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's web-link media (com.umeng.socialize.media.UMWeb); Umeng share is not
 * served by any registry. Holds the link with its title, thumbnail and description.
 */
public class UMWeb {

    public String url;
    public String title;
    public UMImage thumb;
    public String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

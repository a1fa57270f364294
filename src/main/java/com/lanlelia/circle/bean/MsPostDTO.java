/*
 * Bundles a post with what its page needs around it: author, tags, comments, album, video or
 * images, offer, and the viewer's follow, buy, collect and star flags. getCoverUrl and getVideoUrl
 * choose their source by post.postType, and getFreeBrowseCount reads the album, so post and the
 * video or album matching the type must be set before these are called.
 */
package com.lanlelia.circle.bean;

import com.lanlelia.login.bean.AuthUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 帖子DTO对象
 **/
public class MsPostDTO implements Serializable {

    public boolean black;
    public boolean vipCanFreeBrowse;

    public boolean isVipCanFreeBrowse() {
        return vipCanFreeBrowse;
    }

    public void setVipCanFreeBrowse(boolean vipCanFreeBrowse) {
        this.vipCanFreeBrowse = vipCanFreeBrowse;
    }

    public MsPostDO post;
    //热门标签
    public List<MsTopicTagDO> topicTags = new ArrayList<>();
    //热门评论
    public List<MsPostCommentDTO> comments = new ArrayList<>();
    //专辑对象
    public MsAlbumDTO album;
    public AuthUser user;
    public boolean follow;
    public boolean buy;
    public boolean collect;
    public boolean star;
    public boolean hasGoodSpecialOffer;
    //免费浏览数限制在3到9之间
    public int getFreeBrowseCount() {
        // Throws NullPointerException unless album and album.albumDO are set; the count is clamped
        // to 3..9, e.g. 1 gives 3, 5 gives 5, 12 gives 9.
        int count=this.album.albumDO.freeBrowseCount;
        int remainFreeBrowseCount=3;
        if(count<3){
            remainFreeBrowseCount=3;
        }else if(count<=9){
            remainFreeBrowseCount=count;
        }else {
            remainFreeBrowseCount=9;

        }
        return remainFreeBrowseCount;
    }

    /**
     * getFreeBrowseCount neither reads nor writes this field; it starts at 0.
     */
    public Integer remainFreeBrowseCount=0;

    public MsGoodSpecialOfferDO goodSpecialOfferDO;

    public boolean isBuy() {
        return buy;
    }
    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public MsVideoResourceDO video;
    public List<MsImageResourceDO> image;

    public MsPostDO getPost() {
        return post;
    }

    public AuthUser getUser() {
        return user;
    }

    public MsVideoResourceDO getVideo() {
        return video;
    }
    public void setVideo(MsVideoResourceDO video) {
        this.video = video;
    }

    public String getCoverUrl(){
        // video and dyVideo posts take the video cover and imageAlbum posts the album cover; any
        // other type, or null, gives an empty string.
        if("video".equals(post.postType)||"dyVideo".equals(post.postType)){
            return  video.cover;
        }else if("imageAlbum".equals(post.postType)){
            return  this.album.albumDO.cover;
        }
        return "";
    }

    public String getVideoUrl(){
        if("video".equals(post.postType)||"dyVideo".equals(post.postType)){
            if(this.vipCanFreeBrowse){
                return video.url;
            }else if(this.buy){
                return video.url;
            }else {
                return video.url;
            }
        }
        return "";
    }

}

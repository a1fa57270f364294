/*
 * Profile payload pairing an AuthUser with banners, post total, gifts, and follow and block flags;
 * postTotal is boxed, so getPostTotal can return null.
 */
package com.lanlelia.circle.bean;

import com.lanlelia.login.bean.AuthUser;

import java.io.Serializable;
import java.util.List;

public class AuthUserDetailDto implements Serializable {
    public AuthUser authUser;

    public List<MsUserBannerDTO> userBanners;
    public Integer postTotal;
    public List<MsGiftDO> giftsList;


    public boolean follow;

    public boolean black;


    public AuthUser getAuthUser() {
        return authUser;
    }

    public Integer getPostTotal() {
        return postTotal;
    }
}

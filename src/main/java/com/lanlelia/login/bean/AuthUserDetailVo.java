/*
 * Bundles a user record, its permission strings and its access token; the permission list starts
 * empty rather than null.
 */
package com.lanlelia.login.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthUserDetailVo implements Serializable {
    public AuthUser authUser;
    public List<String> permission = new ArrayList<>();
    public DefaultOAuth2AccessToken token;

}

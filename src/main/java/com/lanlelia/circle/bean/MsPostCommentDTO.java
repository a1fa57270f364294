/*
 * Pairs one comment record with an AuthUser; either may be null.
 */
package com.lanlelia.circle.bean;

import com.lanlelia.login.bean.AuthUser;

import java.io.Serializable;

public class MsPostCommentDTO implements Serializable {
    public MsPostCommentDO comment;
    public AuthUser user;
}

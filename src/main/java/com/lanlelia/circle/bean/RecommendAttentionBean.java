/*
 * Wraps a list of AuthUser and prints it through toString.
 */
package com.lanlelia.circle.bean;

import com.lanlelia.login.bean.AuthUser;

import java.io.Serializable;
import java.util.List;

public class RecommendAttentionBean implements Serializable{
    public List<AuthUser> mAuthUserList;

    /**
     * Stores the list reference as given, without copying, so later changes to that list show
     * through this object.
     */
    public RecommendAttentionBean(List<AuthUser> mAuthUserList) {
        this.mAuthUserList = mAuthUserList;
    }

    @Override
    public String toString() {
        return "RecommendAttentionBean{" +
                "mAuthUserList=" + mAuthUserList +
                '}';
    }
}

/*
 * Carries an OAuth 2.0 token response; the snake_case field names match that standard's JSON keys,
 * and expires_in counts seconds.
 */
package com.lanlelia.login.bean;

import java.io.Serializable;

public class DefaultOAuth2AccessToken implements Serializable {
    /**
     * 与令牌一起发送的更新令牌
     */
    public String refresh_token;
    /**
     * 相应用户或认证的范围
     */
    public String scope;
    /**
     * 不记名令牌
     */
    public String access_token;
    /**
     * 令牌类型
     */
    public String token_type;
    /**
     * 令牌过期时间
     */
    public int expires_in;
}

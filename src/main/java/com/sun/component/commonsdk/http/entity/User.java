package com.sun.component.commonsdk.http.entity;

/**
 * The parent who logged in, with the token of the session.
 */
public class User {
    private int p_id;
    private String p_name;
    private String avatar;
    private String tel;
    private String token;

    public int getP_id() {
        return p_id;
    }

    public String getP_name() {
        return p_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTel() {
        return tel;
    }

    public String getToken() {
        return token;
    }
}

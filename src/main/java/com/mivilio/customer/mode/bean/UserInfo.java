/*
 * Read-only holder for the logged-in user's id, names, avatar, points and balance. The class
 * comment treats a user_id of 0 as not logged in.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The logged-in user, kept in preferences; user_id 0 means not logged in.
 */
public class UserInfo implements Serializable {

    private int user_id;
    private String nickname;
    private String realname;
    private String headimgurl;
    private int points;//积分
    /**
     * The balance is stored as text under the field name moeny, and its getter is named to match
     * it, getMoeny.
     */
    private String moeny;//余额

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getPoints() {
        return points;
    }

    public String getMoeny() {
        return moeny;
    }
}

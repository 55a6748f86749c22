/*
 * Holds the logged-in user's profile as a Serializable model whose fields carry @a_2, several of
 * them renaming their column through a =, such as ctime to create_time and userid to user_id.
 * userid is the only field that also sets b = true. Callers read fields through getters, change
 * money, state and utoken through setters, and use USER_NOT_LOGIN or getUserIdDefaultNotLogin when
 * no user id is known.
 */
package com.cytetia.provider.dal.db.model;

import com.wangjie.rapidorm.a.a.a_2;
import com.wangjie.rapidorm.a.a.c_2;

import java.io.Serializable;

/**
 * 登录用户信息
 */
@c_2
public class User implements Serializable {

    /**
     * Sentinel id that getUserIdDefaultNotLogin reports for a user whose userid is null.
     */
    public static final long USER_NOT_LOGIN_USER_ID = -3377459;

    /**
     * A single shared instance holding the sentinel id. Because money, state and utoken have
     * setters, changing it changes it for every holder of this constant.
     */
    public static final User USER_NOT_LOGIN = new User(USER_NOT_LOGIN_USER_ID);


    @a_2
    String state;

    /**
     * Stored under the column name create_time rather than the field name.
     */
    @a_2(a = "create_time")
    int ctime;

    //积分
    @a_2
    int money;

    @a_2
    String type;


    //邀请码
    @a_2
    String invitecode;
    //头像图片
    @a_2
    String img;
    //姓名
    @a_2
    String name;

    @a_2
    String deviceid;


    /**
     * Returns the invitecode field; there is no separate code field.
     */
    public String getCode() {
        return invitecode;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public int getCtime() {
        return ctime;
    }

    public String getType() {
        return type;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * 用户id
     */
    @a_2(a = "user_id", b = true)
    Long userid;
    /**
     * 用户登录的token
     */
    @a_2
    String utoken;
    /**
     * 和app绑定的用户id
     */
    @a_2(a = "union_id")
    String unionId;
    /**
     * 昵称
     */
    @a_2(a = "nick_name")
    String nickName;
    /**
     * 头像
     */
    @a_2(a = "avatar_url")
    String avatarUrl;
    /**
     * 手机号码
     */
    @a_2
    String mobile;
    /**
     * 性别
     */
    @a_2
    Integer sex;
    /**
     * 注册时间
     */
    @a_2(a = "reg_date")
    Long regDate;
    /**
     * 简介
     */
    @a_2
    String description;
    /**
     * 所在城市
     */
    @a_2
    String city;
    /**
     * 所在的省
     */
    @a_2
    String province;
    /**
     * 所在国家
     */
    @a_2
    String country;

    /**
     * Leaves userid null, so getUserIdDefaultNotLogin reports the sentinel.
     */
    public User() {
    }

    public User(Long userid) {
        this.userid = userid;
    }

    public Long getUserId() {
        return this.userid;
    }

    /**
     * Returns the given fallback when userid is null and the unboxed id otherwise. For new User(),
     * getUserId(0) returns 0; for new User(42L) it returns 42.
     */
    public long getUserId(long userid) {
        return this.userid == null ? userid : this.userid;
    }

    /**
     * 未登录时返回 USER_NOT_LOGIN_USER_ID
     */
    public long getUserIdDefaultNotLogin() {
        return this.userid == null ? USER_NOT_LOGIN_USER_ID : this.userid;
    }

    public String getUtoken() {
        return this.utoken;
    }

    @Override
    public String toString() {
        // Lists most fields but leaves out state, and null fields print as the text null.
        return "User{" +
                "userid=" + userid +
                ", utoken='" + utoken + '\'' +
                ", unionId='" + unionId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", mobile='" + mobile + '\'' +
                ", sex=" + sex +
                ", description='" + description + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                ", regDate=" + regDate +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", money=" + money +
                ", ctime=" + ctime +
                ", type='" + type + '\'' +
                '}';
    }
}

/*
 * Holds one user account record as public, serializable fields, with getters for the profile
 * fields a view reads. getVipInfo never returns null. When no VIP record is set, it creates one
 * with enable 0 and stores it in the field. Later reads and toString then see that default object.
 * Boxed fields stay null until set, while the primitive counts and the flag default to 0 and
 * false.
 */
package com.lanlelia.login.bean;

import java.io.Serializable;

public class AuthUser implements Serializable {
    //用户id
    public Long id;
    //用户名称
    public String userName;
    //用户密码
    public String passWord;
    //用户昵称
    public String nickName;
    //注册手机号
    public String phoneNumber;
    //设备id
    public String deviceId;
    //头像
    public String avatar;
    //大头像
    public String bigAvatar;
    //用户生日
    public String birthday;
    //用户心情
    public Integer feeling;
    //个性签名
    public String personalSignature;
    //城市
    public String city;
    //职业
    public Integer occupation;
    //用户标签
    public String tag;
    //用户类型
    public Integer userType;
    //删除标志
    public Boolean isDeleted;
    //创建时间
    public String createTime;
    //更新时间
    public String updateTime;
    //性别
    public Integer sex;
    public Integer level;

    /**
     * Primitive counts, so they read 0 rather than null when never set, unlike the boxed fields
     * above.
     */
    public int followSize;
    public int fansSize;
    /**
     * May be null until getVipInfo is called, because that getter fills it in.
     */
    public MsVipInfoDO vipInfo;
    public boolean isChecked;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getFansSize() {
        return fansSize;
    }

    public int getFollowSize() {
        return followSize;
    }

    public Long getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public Integer getSex() {
        return sex;
    }

    /**
     * Lazily creates a default VIP record when none is set: enable is 0 and every other field
     * stays null. The default is stored in the field, so it is created only once and later calls
     * return the same object.
     */
    public MsVipInfoDO getVipInfo() {
        if (null == vipInfo) {
            vipInfo = new MsVipInfoDO();
            vipInfo.enable = 0;
        }
        return vipInfo;
    }

    /**
     * Prints fields by name, with unset boxed and string fields shown as null. vipInfo is read
     * directly, not through getVipInfo, so it prints null if that getter has not run yet.
     */
    @Override
    public String toString() {
        return "AuthUser{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", passWord='" + passWord + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                ", feeling=" + feeling +
                ", personalSignature='" + personalSignature + '\'' +
                ", city='" + city + '\'' +
                ", occupation=" + occupation +
                ", tag='" + tag + '\'' +
                ", userType=" + userType +
                ", isDeleted=" + isDeleted +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", sex=" + sex +
                ", level=" + level +
                ", followSize=" + followSize +
                ", fansSize=" + fansSize +
                ", vipInfo=" + vipInfo +
                ", isChecked=" + isChecked +
                '}';
    }
}

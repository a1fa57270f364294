/*
 * Maps server level strings to constants and display names by a linear search over values().
 */
package com.lanlelia.circle.enums;

/**
 * VIP levels as the server names them ("VIP_1".."VIP_4", "VIP_9"; "NO" for content open to all),
 * with the name shown to the user. VIP_9 marks content that is only unlocked by a reward, never by
 * a membership. The order of the constants is used by callers (ordinal 0 is NO, 1..4 the tiers).
 */
public enum VipEnum {
    NO("NO", "普通"),
    VIP_1("VIP_1", "单月"),
    VIP_2("VIP_2", "双月"),
    VIP_3("VIP_3", "黄金"),
    VIP_4("VIP_4", "铂金"),
    VIP_9("VIP_9", "打赏");

    /** The server's name of the level. */
    public final String type;
    /** The name shown to the user. */
    public final String note;

    /**
     * Each constant stores its server string in type; the strings are unique, so a lookup matches
     * at most one constant.
     */
    VipEnum(String type, String note) {
        this.type = type;
        this.note = note;
    }

    /**
     * Returns the level with this server name, or null when none matches (also for null).
     */
    public static VipEnum fromType(String type) {
        // Compares with equals on the constant's type, so matching is case-sensitive: "VIP_3"
        // gives VIP_3 but "vip_3" gives null.
        for (VipEnum vipEnum : values()) {
            if (vipEnum.type.equals(type)) {
                return vipEnum;
            }
        }
        return null;
    }

    /**
     * Level a post requires (allowVipGrade); null when none matches.
     */
    public static VipEnum fromGrade(String grade) {
        // Delegates to fromType; fromGrade and fromVipType accept the same strings and differ only
        // in how the call site is named.
        return fromType(grade);
    }

    /**
     * Level of a user's membership (vipInfo.vipType) or of a post; null when none matches.
     */
    public static VipEnum fromVipType(String vipType) {
        return fromType(vipType);
    }
}

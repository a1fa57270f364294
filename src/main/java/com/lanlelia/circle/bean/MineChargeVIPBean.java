/*
 * Groups VIP plan definitions under one vipGrade; each VipDefinitionDOListBean carries its prices
 * as BigDecimal fields and its durations and counts as ints.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MineChargeVIPBean implements Serializable {

    public String vipGrade;
    public List<VipDefinitionDOListBean> vipDefinitionDOList;

    public static class VipDefinitionDOListBean implements Serializable {

        public int id;
        public String vipName;
        public String gradle;
        public String description;
        public int durationDays;
        public String note;
        /**
         * Typed as Object, so its runtime type depends on how the instance was filled.
         */
        public Object openDiscount;
        public BigDecimal diffDayPrice;
        public BigDecimal diffPrice;
        public String diffPriceMath;
        public BigDecimal feeMoney;
        public int diffDays;
        public int isDeleted;
        public String gmtCreate;
        public String gmtModified;
        public BigDecimal dailyPrice;
        public BigDecimal discountMoney;
        public int giveGoid;
        public int canDiffUpdateVip;
        public int diffGiveFreeCount;
        public int freeAlbum;

        /**
         * Plain boolean defaulting to false, so an unmarked plan reads as not selected.
         */
        public boolean isSelect;

    }
}

/*
 * Describes one recharge option; its fields are boxed, so any value missing from the data stays
 * null, and the price is kept as a BigDecimal.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 充值标签
 **/
public class MsRechargeTagDO implements Serializable {
    public Long id;
    public Integer sort;
    public String name;
    public Integer amount;
    public Integer type;
    public BigDecimal price;
    public String vipType;
    public String gmtCreate;
    public String gmtModified;
}

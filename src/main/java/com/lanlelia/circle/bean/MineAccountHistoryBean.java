/*
 * One account transaction record; amount and balance start at zero, so an instance built without
 * those values holds 0 rather than null.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MineAccountHistoryBean implements Serializable {

    public int id;
    public int userId;
    public int currencyId;
    public String trxType;
    public String trxTypeName;
    public BigDecimal amount = new BigDecimal("0");
    public BigDecimal balance = new BigDecimal("0");
    public String fundDirection;
    public int allowSett;
    public int isCompleteSett;
    public String remark;
    public String recordId;
    public String gmtCreate;
    public String gmtModified;
}

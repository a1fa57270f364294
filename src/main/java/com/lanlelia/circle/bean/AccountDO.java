package com.lanlelia.circle.bean;

import com.lanlelia.login.utils.AppLoginUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 账户实体类
 */
public class AccountDO implements Serializable {
  public Long id;

  public Integer currencyId;

  public Long userId;

  /**余额*/
  public BigDecimal balance = new BigDecimal("0");

  /**不可用余额*/
  public BigDecimal unbalance = new BigDecimal("0");

  /**总进账*/
  public BigDecimal totalIncome = new BigDecimal("0");

  /**总支出*/
  public BigDecimal totalExpand = new BigDecimal("0");

  /**今日收益*/
  public BigDecimal todayIncome = new BigDecimal("0");

  /**今日支出*/
  public BigDecimal todayExpand = new BigDecimal("0");

  /**待取款*/
  public BigDecimal settAmount = new BigDecimal("0");

  public Integer status;

  public String gmtCreate;

  public String gmtModified;

  /** 未登录时余额清零 */
  public BigDecimal getBalance() {
    // Reading while logged out overwrites the field itself with zero, not just the returned value.
    // The other amounts are read directly and stay as set.
    if (!AppLoginUtils.isLogin()){
      balance = new BigDecimal("0");
    }
    return balance;
  }

  /** The balance shown in the reward and gift dialogs; same as getBalance. */
  public BigDecimal getAmount() {
    return getBalance();
  }

}

/*
 * Groups three AccountDO records under the fields gold, yinbi and zuanshi.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class AccountDetail implements Serializable {
  public AccountDO gold;
  public AccountDO yinbi;
  public AccountDO zuanshi;
}

/*
 * One gift sent between two users: item name, unit price and image, sender and receiver ids and
 * users, count, total price and time. price and totalPrice start at zero rather than null.
 */
package com.lanlelia.circle.bean;

import com.lanlelia.login.bean.AuthUser;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description: 礼物赠送对象
 */
public class MsGiftDTO implements Serializable {
  /** 礼物名称 */
  public String name;
  /** 礼物售价 */
  public BigDecimal price = new BigDecimal("0");
  /** 礼物图片 */
  public String url;

  public Long imgId;
  /** 送礼用户Id */
  public Long fromUserId;
  /** 收礼用户Id */
  public Long toUserId;
  /** 礼物数量 */
  public Long sendReceiveCount;
  /** 礼物总价 */
  public BigDecimal totalPrice = new BigDecimal("0");
  /** 送礼时间 */
  public String sendReceiveTime;

  public AuthUser fromUser;

  public AuthUser toUser;


  public double discount;


  public Integer currencyId;

}

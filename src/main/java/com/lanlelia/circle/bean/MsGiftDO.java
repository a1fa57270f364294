/*
 * Gift catalogue entry; price starts at zero, discount and sendReceiveCount are primitives that
 * read 0 when absent, and goodSpecialOfferDO may hold a special offer or be null.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
* @Description: 礼物表
*/
public class MsGiftDO implements Serializable {

  public Long id;
  /** 礼物名称 */
  public String name;
  /** 礼物售价 */
  public BigDecimal price = new BigDecimal("0");
  /** 礼物图片 */
  public String url;
  /** 展示图Id */
  public Long imgId;
  /** 礼物临时图编码 */
  public Integer giftTempImage;
  public Integer isDeleted;

  public String gmtCreate;

  public String gmtModified;

  public double discount;

  public int sendReceiveCount;

  public Integer currencyId;

  public Integer index;

  public MsGoodSpecialOfferDO goodSpecialOfferDO;
}

/*
 * Special offer on a good: discounted and original price, coin type, start and end time, time type
 * and enable flag, each boxed or a string, so any of them may be null.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MsGoodSpecialOfferDO implements Serializable {
  public Long id;
  /** 商品id */
  public Long goodId;
  /** 商品类型 */
  public String goodType;
  /** 直降后价格 */
  public BigDecimal discountPrice;
  /** 原价格 */
  public BigDecimal originalPrice;

  /** 货币 */
  public Integer coinType;

  /** 开始时间 */
  public String startTime;
  /** 结束时间 */
  public String endTime;
  /** 时间类型 */
  public String timeType;
  /** 是否启用 */
  public Integer enable;

  public String gmtCreate;

  public String gmtModified;
}

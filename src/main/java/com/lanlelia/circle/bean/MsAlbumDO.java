/*
 * Album record; freeBrowseCount is a primitive int, so it reads 0 when absent, unlike the boxed
 * fields, which read null.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MsAlbumDO implements Serializable {
  public Long id;

  public String name;

  public String cover;

  public Integer feeType;

  public Integer coinType;

  public BigDecimal feeMoney;

  /**
   * 免费浏览图片数量
   */

  public int freeBrowseCount;

  public Integer isDeleted;

  public String gmtCreate;

  public String gmtModified;
}

/*
 * Image resource with size, full URL and thumbnail data; width and height are boxed Integers and
 * may be null.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class MsImageResourceDO implements Serializable {

  public Long id;

  public String resName;
  /**
   * 图片宽度
   */

  public Integer width;
  /**
   * 图片高度
   */

  public Integer height;

  public String url;

  public String thumbnail;

  public String thumbnailSize;

  public Integer isDeleted;

  public String gmtCreate;

  public String gmtModified;
}

/*
 * One image entry in an album, linked by albumId, with full and thumbnail URLs.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class MsAlbumDetailsDTO implements Serializable {

  public Long id;

  public Long resId;

  public Long albumId;

  public String resName;

  public String url;

  public String thumbUrl;

  public Integer isDeleted;

  public String gmtCreate;

  public String gmtModified;
}

/*
 * App version record: version name and code, size, note, update title and download URL, all boxed
 * values or strings.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class MsAppVersionDO implements Serializable {
  public Integer id;

  public String appId;

  public String versionName;

  public Integer versionCode;

  public String size;

  public String note;

  public String updateTitle;

  public String downUrl;

  public String appType;

  public String gmtCreate;

  public String gmtModified;
}

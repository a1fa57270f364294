/*
 * Circle record with name, avatar, cover, description, counts and flags; ZoneCircleMainAdapter
 * shows total as the post count. Primitive int fields read 0 when absent.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class MsCircleDO implements Serializable {
  public Long id;
  public int resImageId;
  public String circleName;
  public String circleAvatar;
  public String circleCover;
  public String circleDesc;
  public Long creatorId;
  public Long modifiedId;
  public String gmtCreate;
  public String gmtModified;
  public int isDeleted;
  public int total;
  public int memberTotal;
  public int isAttention;

  /**
   * Output is labelled CircleDOBean rather than the class name, and circleCover is printed without
   * the quotes used for the other strings.
   */
  @Override
  public String toString() {
    return "CircleDOBean{" +
        "id=" + id +
        ", resImageId=" + resImageId +
        ", circleName='" + circleName + '\'' +
        ", circleAvatar='" + circleAvatar + '\'' +
        ", circleCover=" + circleCover +
        ", circleDesc='" + circleDesc + '\'' +
        ", creatorId=" + creatorId +
        ", modifiedId=" + modifiedId +
        ", gmtCreate='" + gmtCreate + '\'' +
        ", gmtModified='" + gmtModified + '\'' +
        ", isDeleted=" + isDeleted +
        ", total=" + total +
        ", memberTotal=" + memberTotal +
        ", isAttention=" + isAttention +
        '}';
  }

}

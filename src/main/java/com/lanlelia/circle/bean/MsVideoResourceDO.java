package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 视频资源
 **/
public class MsVideoResourceDO implements Serializable {
    //主键
    public Long id;
    //url
    public String url;
    //视频简介
    public String videoName;
    //视频封面图
    public String cover;

    //视频时长(秒)
    public Integer videoDuration;
    //是否删除
    public Integer isDeleted;

    /**
     * Boxed and may be null; guard null and zero height before computing a ratio.
     */
    public Integer width;
    public Integer height;
    //附件类型
    public Integer feeType;
    //需要现金 支持
    public BigDecimal feeMoney;
    //需要支付的币种
    public Integer coinType;
    //添加时间
    public String gmtCreate;
    //修改时间
    public String gmtModified;

}

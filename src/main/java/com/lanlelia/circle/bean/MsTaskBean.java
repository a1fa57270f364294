/*
 * Holds two lists of the same TaskBean shape, xsrw and mrrw.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表Bean
 **/
public class MsTaskBean implements Serializable {

    public List<TaskBean> xsrw;
    public List<TaskBean> mrrw;

    /**
     * Fields are boxed, so values absent from the data are null rather than 0.
     */
    public static class TaskBean implements Serializable{

        public Long id;
        public Integer type;
        public Integer status;
        public String iconUrl;
        public String name;
        public String remark;
        public Long awardCoin;
        public Integer count;
        public Integer completedCount;
        public String gmtCreate;
        public String gmtModified;
        public Integer isDeleted;
        public Long empiricalValue;
    }
}

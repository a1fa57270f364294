/*
 * Holds one page of a paged result: the records list plus total, pages, current and size counters,
 * each a boxed Long that stays null unless filled in.
 */
package com.lanlelia.commonlib.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分页json实体基类
 */

public class BasePageBean<T> implements Serializable {
     public Long total;
     public Long pages;
     public Long current;
     public Long size;

    public Long getPages() {
        return pages;
    }

    public Long getTotal() {
        return total;
    }

    public List<T> getRecords() {
        return records;
    }

    /**
    * 查询数据列表
    */
    public List<T> records;


}

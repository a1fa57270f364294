/*
 * Holds the seven views of a task row as final public fields, filled once by the subclass
 * constructor, so row code can set text and visibility without any lookups.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one task row: title row, name, rewards, progress, status and the folded remark.
 */
public abstract class ItemTaskListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llTaskTitle;
    @NonNull
    public final android.widget.TextView tvTaskName;
    @NonNull
    public final android.widget.TextView tvAwardCoin;
    @NonNull
    public final android.widget.TextView tvExperience;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvRemark;

    /**
     * The Impl passes the views in this order.
     */
    public ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llTaskTitle,
            android.widget.TextView tvTaskName,
            android.widget.TextView tvAwardCoin,
            android.widget.TextView tvExperience,
            android.widget.TextView tvProgress,
            android.widget.TextView tvStatus,
            android.widget.TextView tvRemark) {
        // The subclass passes 0 here, as the row observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Six arguments are TextViews, so the order of the subclass's casts is the only thing
        // tying each view to its field; a swap would compile and show data in the wrong view.
        this.llTaskTitle = llTaskTitle;
        this.tvTaskName = tvTaskName;
        this.tvAwardCoin = tvAwardCoin;
        this.tvExperience = tvExperience;
        this.tvProgress = tvProgress;
        this.tvStatus = tvStatus;
        this.tvRemark = tvRemark;
    }
}

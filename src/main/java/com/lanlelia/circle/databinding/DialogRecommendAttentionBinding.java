/*
 * Holds the views of the recommended-follow dialog: a rounded root layout with a check box, a
 * list, and title and action texts. The constructor stores the views it is given, and getRoot
 * returns that rounded root.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogRecommendAttentionBinding implements ViewBinding {
    @NonNull
    public final QMUIRoundLinearLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * tvTitle and tvAction come last, in a different order from the fields. Swapping the two
     * TextView arguments at a call site would compile but exchange the title and action texts.
     */
    public DialogRecommendAttentionBinding(@NonNull QMUIRoundLinearLayout rootView,
                                            @NonNull CheckBox checkBox, @NonNull RecyclerView recyclerView,
                                            @NonNull TextView tvTitle, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.titleText = tvTitle;
        this.actionText = tvAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Dialog fragment that shows a coin amount and a diamond amount given at creation, and closes when
 * its close label is tapped. The three-argument constructor writes both amounts into the fragment
 * arguments. onCreate reads them, and the hosting activity, back into the fields, onCreateView
 * fills the two labels from those fields, and onStart sizes the window. A dialog built with the
 * empty constructor and no arguments fails in onCreate, because requireArguments() throws when
 * there are none.
 */
package com.lanlelia.ms.ui.mine.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.common.StringUtils;
import com.lanlelia.ms.R;

public class TaskRewordDialog extends DialogFragment {
    public Context context;
    public int rewardCoins;
    public int rewardDiamonds;

    /**
     * Used by the fragment manager when it restores the dialog; onCreate reads the amounts back.
     */
    public TaskRewordDialog() {
    }

    public TaskRewordDialog(Context ctx, int rcoins, int diamonds) {
        context = ctx;
        rewardCoins = rcoins;
        rewardDiamonds = diamonds;
        // The amounts go into the arguments as well as the fields because a recreated dialog comes
        // back through the empty constructor, and only the arguments survive that.
        Bundle arguments = new Bundle();
        arguments.putInt("rewardCoins", rcoins);
        arguments.putInt("rewardDiamonds", diamonds);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored dialog gets its screen and amounts back here.
        context = requireActivity();
        rewardCoins = requireArguments().getInt("rewardCoins");
        rewardDiamonds = requireArguments().getInt("rewardDiamonds");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_reword, container, false);
        TextView tvCoins = view.findViewById(R.id.tv_coin);
        TextView tvDiamonds = view.findViewById(R.id.tv_diamond);
        TextView tvClose = view.findViewById(R.id.tv_close);
        // Both amounts are turned into strings before formatting, so the resources receive text:
        // rewardDiamonds 5 is passed as "5".
        tvDiamonds.setText(getString(R.string.mine_get_diamond_coin, rewardDiamonds+""));
        tvCoins.setText(getString(R.string.mine_get_exp, rewardCoins+""));

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is 85% of the width StringUtils.getScreenWidth() returns, truncated to an
        // int, so 1000 gives 850; the height wraps the content.
        int width = (int) (StringUtils.getScreenWidth() * 0.85);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

}

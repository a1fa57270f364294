/*
 * Holds the send-gift sheet's views as a view binding. bind takes an already inflated root, looks
 * each child up by id and passes the results to the constructor, which only stores them. getRoot
 * then returns the root typed as LinearLayout, narrowing ViewBinding's View return type.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlelia.circle.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Views of the send-gift sheet: the gift grid, the give button, the recharge link and the gold and
 * diamond balances.
 */
public final class ZoneDialogSendGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRoundButton btnGiveGift;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvZuanshi;

  public ZoneDialogSendGiftBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull QMUIRoundButton btnGiveGift,
      @NonNull TextView tvCharge, @NonNull TextView tvGold, @NonNull TextView tvZuanshi) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.btnGiveGift = btnGiveGift;
    this.tvCharge = tvCharge;
    this.tvGold = tvGold;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Binds an inflated zone_dialog_send_gift layout by looking its views up by id. */
  @NonNull
  public static ZoneDialogSendGiftBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so bind throws ClassCastException if given any other view.
    // Each findViewById result takes its type from the constructor parameter it fills.
    return new ZoneDialogSendGiftBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.btn_give_gift),
        rootView.findViewById(R.id.tv_charge), rootView.findViewById(R.id.tv_gold),
        rootView.findViewById(R.id.tv_zuanshi));
  }
}

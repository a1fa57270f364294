/*
 * Opens SameStyleDetailsActivity when any item of the same-style list is tapped.
 */
package app.zone.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlelia.circle.ui.activity.SameStyleDetailsActivity;
import com.lanlelia.circle.ui.fragment.ZoneSameStyleFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SameStyleItemClickListener implements OnItemClickListener {

  public final ZoneSameStyleFragment fragment;

  public SameStyleItemClickListener(ZoneSameStyleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // The Intent carries no extras, so every position opens the same screen with nothing about the
    // tapped item.
    Intent intent = new Intent(fragment.getActivity(), SameStyleDetailsActivity.class);
    fragment.startActivity(intent);
  }

}

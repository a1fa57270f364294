/*
 * Inflates a simple hint dialog layout and looks up each of its five child views by id, building
 * the binding only when all are found. A missing view ends inflation with a NullPointerException
 * that names that view's resource. The binding itself just exposes those views together with the
 * QMUIRoundLinearLayout root.
 */
package com.lanlelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanlelia.circle.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ZoneDialogSimpleHintBinding implements ViewBinding {
    @NonNull
  public final QMUIRoundLinearLayout rootLayout;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ZoneDialogSimpleHintBinding(@NonNull QMUIRoundLinearLayout rootLayout,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnSubmit,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ZoneDialogSimpleHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned view stands alone and the
    // caller decides where it goes.
    View view = inflater.inflate(R.layout.zone_dialog_simple_hint, null, false);
    int id;
    // on the first missing child view, id holds its resource id
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = (QMUIRoundButton) view.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = (QMUIRoundButton) view.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) view.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) view.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is not null-checked, only cast.
      return new ZoneDialogSimpleHintBinding((QMUIRoundLinearLayout) view, btnCancel, btnSubmit,
          ivClose, tvContent, tvTitle);
    }
    // Example: if btn_cancel, btn_submit and iv_close are found but tv_content is not, id still
    // holds R.id.tv_content, the block is left, and the message ends with that id's full resource
    // name in package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to three views of R.layout.mock_dialog_product_code_item, a
 * LinearLayoutCompat and two TextViews, under a ConstraintLayout root. Inflating and binding both
 * end in bind. bind either returns an instance whose fields are all set or throws naming the first
 * absent id.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockDialogProductCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPcGoTo;

  @NonNull
  public final TextView tvPcGoTo;

  @NonNull
  public final TextView tvPcPartnerName;

  /**
   * Private; only bind constructs instances, after null-checking each view.
   */
  private MockDialogProductCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPcGoTo, @NonNull TextView tvPcGoTo,
      @NonNull TextView tvPcPartnerName) {
    this.rootView = rootView;
    this.llPcGoTo = llPcGoTo;
    this.tvPcGoTo = tvPcGoTo;
    this.tvPcPartnerName = tvPcPartnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockDialogProductCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockDialogProductCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because attachToRoot is false; a true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.mock_dialog_product_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockDialogProductCodeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_pc_go_to;
      LinearLayoutCompat llPcGoTo = ViewBindings.findChildViewById(rootView, id);
      if (llPcGoTo == null) {
        break missingId;
      }

      id = R.id.tv_pc_go_to;
      TextView tvPcGoTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPcGoTo == null) {
        break missingId;
      }

      id = R.id.tv_pc_partner_name;
      TextView tvPcPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPcPartnerName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new MockDialogProductCodeItemBinding((ConstraintLayout) rootView, llPcGoTo, tvPcGoTo,
          tvPcPartnerName);
    }
    // If ll_pc_go_to and tv_pc_go_to are found but tv_pc_partner_name is not, id equals
    // R.id.tv_pc_partner_name here and the message ends with id/tv_pc_partner_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

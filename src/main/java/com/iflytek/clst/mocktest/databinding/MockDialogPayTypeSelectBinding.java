/*
 * Holds typed references to the views of R.layout.mock_dialog_pay_type_select: a ConstraintLayout
 * root plus two ImageViews and three TextViews. Both inflate overloads end in bind, which finds
 * the five children by id. It builds an instance only when it finds each of them, so every public
 * field is set and never changes afterwards.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockDialogPayTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPcLine;

  @NonNull
  public final ImageView imgPsClose;

  @NonNull
  public final TextView tvPsCode;

  @NonNull
  public final TextView tvPsContent;

  @NonNull
  public final TextView tvPsPay;

  /**
   * Private, so instances come only from bind, which has already null-checked each view it passes
   * here.
   */
  private MockDialogPayTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPcLine, @NonNull ImageView imgPsClose, @NonNull TextView tvPsCode,
      @NonNull TextView tvPsContent, @NonNull TextView tvPsPay) {
    this.rootView = rootView;
    this.imgPcLine = imgPcLine;
    this.imgPsClose = imgPsClose;
    this.tvPsCode = tvPsCode;
    this.tvPsContent = tvPsContent;
    this.tvPsPay = tvPsPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockDialogPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockDialogPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so parent only supplies
    // the root's layout params; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.mock_dialog_pay_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockDialogPayTypeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_pc_line;
      ImageView imgPcLine = ViewBindings.findChildViewById(rootView, id);
      if (imgPcLine == null) {
        break missingId;
      }

      id = R.id.img_ps_close;
      ImageView imgPsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPsClose == null) {
        break missingId;
      }

      id = R.id.tv_ps_code;
      TextView tvPsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPsCode == null) {
        break missingId;
      }

      id = R.id.tv_ps_content;
      TextView tvPsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPsContent == null) {
        break missingId;
      }

      id = R.id.tv_ps_pay;
      TextView tvPsPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPsPay == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root passed to
      // bind fails here with ClassCastException.
      return new MockDialogPayTypeSelectBinding((ConstraintLayout) rootView, imgPcLine, imgPsClose,
          tvPsCode, tvPsContent, tvPsPay);
    }
    // Reached only through a break, so id still holds the value whose lookup returned null;
    // getResourceName turns it into text of the form package:id/tv_ps_pay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

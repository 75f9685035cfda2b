/*
 * Gives typed access to the views of the mock_layout_pay_status layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. Once built, an instance holds only final references, so
 * callers keep it and reach views through its fields and getRoot.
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
import com.iflytek.ksf.component.StateLayout;

/**
 * 支付状态
 */
public final class MockLayoutPayStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutPayFail;

  @NonNull
  public final ConstraintLayout layoutPaySuccess;

  @NonNull
  public final StateLayout stateView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayFailTip;

  @NonNull
  public final TextView tvPaySuccessTip;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument
   * exists under the same root.
   */
  private MockLayoutPayStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout layoutPayFail,
      @NonNull ConstraintLayout layoutPaySuccess, @NonNull StateLayout stateView,
      @NonNull TextView tvCancel, @NonNull TextView tvPayFailTip,
      @NonNull TextView tvPaySuccessTip, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutPayFail = layoutPayFail;
    this.layoutPaySuccess = layoutPaySuccess;
    this.stateView = stateView;
    this.tvCancel = tvCancel;
    this.tvPayFailTip = tvPayFailTip;
    this.tvPaySuccessTip = tvPaySuccessTip;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockLayoutPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockLayoutPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root itself is returned while parent still
    // supplies LayoutParams. Attaching is done by addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.mock_layout_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockLayoutPayStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    // The first missing view in this order is the only one reported: if img_close is found but
    // layoutPayFail is not, the message names layoutPayFail.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutPayFail;
      ConstraintLayout layoutPayFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayFail == null) {
        break missingId;
      }

      id = R.id.layoutPaySuccess;
      ConstraintLayout layoutPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaySuccess == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPayFailTip;
      TextView tvPayFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailTip == null) {
        break missingId;
      }

      id = R.id.tvPaySuccessTip;
      TextView tvPaySuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccessTip == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new MockLayoutPayStatusBinding((ConstraintLayout) rootView, imgClose, layoutPayFail,
          layoutPaySuccess, stateView, tvCancel, tvPayFailTip, tvPaySuccessTip, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

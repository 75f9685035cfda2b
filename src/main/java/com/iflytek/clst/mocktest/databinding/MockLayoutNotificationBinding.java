/*
 * Binds the mock_layout_notification layout, rooted in a ConstraintLayout, to five children, among
 * them a nested ConstraintLayout, an ImageView and a RecyclerView. inflate creates the view tree
 * and always passes its root to bind. bind finds every child by id and calls the private
 * constructor only when none is missing, so no field is null in a returned binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockLayoutNotificationBinding implements ViewBinding {
  /**
   * The outer root, distinct from the nested clTop; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgNotificationClose;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvChines;

  @NonNull
  public final TextView tvEnglish;

  private MockLayoutNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView imgNotificationClose,
      @NonNull RecyclerView rvNotification, @NonNull TextView tvChines, @NonNull TextView tvEnglish) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgNotificationClose = imgNotificationClose;
    this.rvNotification = rvNotification;
    this.tvChines = tvChines;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes parent only for layout params. Attaching happens through the explicit
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mock_layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockLayoutNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Ids are checked in the order cl_top, img_notification_close, rv_notification, tv_chines,
    // tv_english. A break leaves id at the first failure, for example R.id.rv_notification if only
    // that one is absent.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img_notification_close;
      ImageView imgNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationClose == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tv_chines;
      TextView tvChines = ViewBindings.findChildViewById(rootView, id);
      if (tvChines == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, separate from clTop.
      return new MockLayoutNotificationBinding((ConstraintLayout) rootView, clTop,
          imgNotificationClose, rvNotification, tvChines, tvEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

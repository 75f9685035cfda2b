/*
 * Binds the feedback-select dialog layout: one cancel text view and four option text views. Both
 * inflate overloads end in bind. bind looks up the five views by id in a fixed order, then either
 * builds the object or throws an exception naming the first missing id. The fields are public and
 * final, so callers read each option view directly, and the views cannot be reassigned after bind.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;

public final class UserDialogLayoutFeedbackSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFbCancel;

  @NonNull
  public final TextView tvFbSelect1;

  @NonNull
  public final TextView tvFbSelect2;

  @NonNull
  public final TextView tvFbSelect3;

  @NonNull
  public final TextView tvFbSelect4;

  private UserDialogLayoutFeedbackSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFbCancel, @NonNull TextView tvFbSelect1, @NonNull TextView tvFbSelect2,
      @NonNull TextView tvFbSelect3, @NonNull TextView tvFbSelect4) {
    this.rootView = rootView;
    this.tvFbCancel = tvFbCancel;
    this.tvFbSelect1 = tvFbSelect1;
    this.tvFbSelect2 = tvFbSelect2;
    this.tvFbSelect3 = tvFbSelect3;
    this.tvFbSelect4 = tvFbSelect4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogLayoutFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the dialog content is returned as a standalone
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogLayoutFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the dialog layout's own top view. The parent, when
    // given, only informs the inflation here.
    View root = inflater.inflate(R.layout.user_dialog_layout_feedback_select, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogLayoutFeedbackSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_fb_cancel;
      // findChildViewById returns the found view under the requested type. A view with this id
      // that is not a TextView fails with ClassCastException on this assignment rather than
      // breaking out.
      TextView tvFbCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFbCancel == null) {
        break missingId;
      }

      id = R.id.tv_fb_select1;
      TextView tvFbSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_fb_select2;
      TextView tvFbSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_fb_select3;
      TextView tvFbSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbSelect3 == null) {
        break missingId;
      }

      id = R.id.tv_fb_select4;
      TextView tvFbSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbSelect4 == null) {
        break missingId;
      }

      // All five view arguments are TextViews passed by position. Swapping two still compiles but
      // binds an option field to the wrong view, so this order must match the constructor.
      return new UserDialogLayoutFeedbackSelectBinding((ConstraintLayout) rootView, tvFbCancel,
          tvFbSelect1, tvFbSelect2, tvFbSelect3, tvFbSelect4);
    }
    // For example, if tv_fb_select3 is absent, the first three lookups succeed and id is left at
    // R.id.tv_fb_select3. The message names that id, and tv_fb_select4 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mock_item_home_exercise_parent layout to typed fields for its root ConstraintLayout
 * and two required text views. Views come from inflate or from an existing view passed to bind;
 * bind finds each child beneath the root and builds the binding only when both exist, otherwise it
 * throws NullPointerException naming the missing id.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockItemHomeExerciseParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvModuleName;

  /**
   * Private, so every instance comes from bind with both views already resolved.
   */
  private MockItemHomeExerciseParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscount, @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemHomeExerciseParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemHomeExerciseParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; it is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mock_item_home_exercise_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemHomeExerciseParentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new MockItemHomeExerciseParentBinding((ConstraintLayout) rootView, tvDiscount,
          tvModuleName);
    }
    // Only reached by a break, so id is the first of tv_discount and tvModuleName that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

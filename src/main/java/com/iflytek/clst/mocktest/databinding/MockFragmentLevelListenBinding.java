/*
 * Holds typed references to the views of R.layout.mock_fragment_level_listen: a LinearLayout, a
 * RecyclerView and three TextViews under a ConstraintLayout root. Both inflate overloads end in
 * bind, which resolves the five ids in order. bind returns an instance with every field set, or
 * throws naming the first id it cannot find.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockFragmentLevelListenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartTip;

  @NonNull
  public final TextView tvStartTest;

  /**
   * Private; bind constructs instances only after null-checking each of the five views.
   */
  private MockFragmentLevelListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvPart, @NonNull TextView tvPartName,
      @NonNull TextView tvPartTip, @NonNull TextView tvStartTest) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvPart = rvPart;
    this.tvPartName = tvPartName;
    this.tvPartTip = tvPartTip;
    this.tvStartTest = tvStartTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockFragmentLevelListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockFragmentLevelListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a true attachToParent with
    // a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.mock_fragment_level_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockFragmentLevelListenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // ll_bottom also appears in MockDialogProductCodeBinding; both use the same R.id.ll_bottom
      // constant from one R class, and each bind searches only the view passed to it.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvPart;
      RecyclerView rvPart = ViewBindings.findChildViewById(rootView, id);
      if (rvPart == null) {
        break missingId;
      }

      id = R.id.tvPartName;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tvPartTip;
      TextView tvPartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTip == null) {
        break missingId;
      }

      id = R.id.tv_start_test;
      TextView tvStartTest = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTest == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new MockFragmentLevelListenBinding((ConstraintLayout) rootView, llBottom, rvPart,
          tvPartName, tvPartTip, tvStartTest);
    }
    // If rvPart is found but tvPartName is not, id equals R.id.tvPartName here and the message
    // ends with id/tvPartName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

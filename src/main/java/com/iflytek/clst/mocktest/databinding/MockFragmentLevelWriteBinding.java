/*
 * Gives typed access to the five required views of the mock_fragment_level_write layout. It uses
 * the same field names and ids as MockFragmentLevelReadBinding, but it is a separate type tied to
 * its own layout. Inflating creates the tree, and bind then collects the children in a fixed
 * order. The holder is built only when none is missing. Its fields are final, so it reflects the
 * tree that existed when bind ran.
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

public final class MockFragmentLevelWriteBinding implements ViewBinding {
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
   * Reachable only through bind, which guarantees that each argument was found.
   */
  private MockFragmentLevelWriteBinding(@NonNull ConstraintLayout rootView,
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
  public static MockFragmentLevelWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockFragmentLevelWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call, so the returned view is the layout root rather
    // than the parent. That root is what bind expects. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mock_fragment_level_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockFragmentLevelWriteBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The checks run in field order, and the first absent view stops the search. If only
      // tv_start_test is missing, the other four are still looked up before the exception names
      // tv_start_test.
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

      // ClassCastException follows if bind received a root that is not a ConstraintLayout.
      return new MockFragmentLevelWriteBinding((ConstraintLayout) rootView, llBottom, rvPart,
          tvPartName, tvPartTip, tvStartTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

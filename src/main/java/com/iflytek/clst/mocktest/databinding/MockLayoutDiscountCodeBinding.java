/*
 * Binds the mock_layout_discount_code layout, whose root is a ConstraintLayout, to a RecyclerView
 * and four TextViews. Both inflate overloads funnel into bind. bind resolves the five ids in a
 * fixed order and builds the instance through the private constructor only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockLayoutDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDcCode;

  @NonNull
  public final TextView tvDcContent1;

  @NonNull
  public final TextView tvDcContent2;

  @NonNull
  public final TextView tvDcGoTo;

  @NonNull
  public final TextView tvDcTitle;

  /**
   * Private, so every instance comes from bind with views that were already null-checked.
   */
  private MockLayoutDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDcCode, @NonNull TextView tvDcContent1,
      @NonNull TextView tvDcContent2, @NonNull TextView tvDcGoTo, @NonNull TextView tvDcTitle) {
    this.rootView = rootView;
    this.rvDcCode = rvDcCode;
    this.tvDcContent1 = tvDcContent1;
    this.tvDcContent2 = tvDcContent2;
    this.tvDcGoTo = tvDcGoTo;
    this.tvDcTitle = tvDcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockLayoutDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockLayoutDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, using parent only for layout params. The addView below
    // attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.mock_layout_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockLayoutDiscountCodeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // For example, if rv_dc_code and tv_dc_content_1 resolve but tv_dc_content_2 does not, the
    // break carries id = R.id.tv_dc_content_2 to the throw, and the two later ids go unchecked.
    missingId: {
      id = R.id.rv_dc_code;
      RecyclerView rvDcCode = ViewBindings.findChildViewById(rootView, id);
      if (rvDcCode == null) {
        break missingId;
      }

      id = R.id.tv_dc_content_1;
      TextView tvDcContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDcContent1 == null) {
        break missingId;
      }

      id = R.id.tv_dc_content_2;
      TextView tvDcContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDcContent2 == null) {
        break missingId;
      }

      id = R.id.tv_dc_go_to;
      TextView tvDcGoTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDcGoTo == null) {
        break missingId;
      }

      id = R.id.tv_dc_title;
      TextView tvDcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDcTitle == null) {
        break missingId;
      }

      return new MockLayoutDiscountCodeBinding((ConstraintLayout) rootView, rvDcCode, tvDcContent1,
          tvDcContent2, tvDcGoTo, tvDcTitle);
    }
    // getResourceName converts the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

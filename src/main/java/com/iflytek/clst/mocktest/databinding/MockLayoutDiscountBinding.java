/*
 * Binds the mock_layout_discount layout, rooted in a ConstraintLayout, to a RecyclerView and two
 * TextViews. inflate always hands the inflated root to bind. bind finds the three children in
 * order and only then calls the private constructor, so a binding exists only when every field is
 * non-null.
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

public final class MockLayoutDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiscountTitle;

  private MockLayoutDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDiscount, @NonNull TextView tvConfirm,
      @NonNull TextView tvDiscountTitle) {
    this.rootView = rootView;
    this.rvDiscount = rvDiscount;
    this.tvConfirm = tvConfirm;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockLayoutDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockLayoutDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params during inflation. Attachment is a separate
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mock_layout_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockLayoutDiscountBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // On a failed lookup, break skips the return and leaves id at that child. With rvDiscount
    // present and tvConfirm absent, id is R.id.tvConfirm and the later tv_discount_title is never
    // checked.
    missingId: {
      id = R.id.rvDiscount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new MockLayoutDiscountBinding((ConstraintLayout) rootView, rvDiscount, tvConfirm,
          tvDiscountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the mock_item_discount_code_more layout, which requires one TextView under the tvCode id.
 * It shares that id and field name with MockItemDiscountCodeBinding but binds a different layout.
 * The inflate overloads produce the tree, and bind checks for tvCode before wrapping the
 * ConstraintLayout root.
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

public final class MockItemDiscountCodeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  private MockItemDiscountCodeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemDiscountCodeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemDiscountCodeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mock_item_discount_code_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemDiscountCodeMoreBinding bind(@NonNull View rootView) {
    int id = R.id.tvCode;
    TextView tvCode = ViewBindings.findChildViewById(rootView, id);
    // A missing tvCode fails here, before the root is cast, with the full resource name in the
    // message.
    if (tvCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
    return new MockItemDiscountCodeMoreBinding((ConstraintLayout) rootView, tvCode);
  }
}

/*
 * Binds the mock_item_product_code_list layout, a ConstraintLayout root, to its one TextView,
 * tvCode. inflate inflates and then calls bind. bind returns a binding only when the tvCode child
 * is found, and otherwise throws a NullPointerException with that id's resource name.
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

public final class MockItemProductCodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  private MockItemProductCodeListBinding(@NonNull ConstraintLayout rootView,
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
  public static MockItemProductCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemProductCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so the optional addView decides attachment; attachToParent true needs a
    // non-null parent there.
    View root = inflater.inflate(R.layout.mock_item_product_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemProductCodeListBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, report it by resource name.
    int id;
    missingId: {
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a ConstraintLayout.
      return new MockItemProductCodeListBinding((ConstraintLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

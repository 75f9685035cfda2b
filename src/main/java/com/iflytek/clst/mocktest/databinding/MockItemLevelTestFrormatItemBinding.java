/*
 * Binds the mock_item_level_test_frormat_item layout, a ConstraintLayout root, to one ImageView
 * and three TextViews. inflate always routes through bind, which needs all four ids present before
 * it calls the private constructor. Otherwise bind throws a NullPointerException naming the first
 * absent id, so a returned binding never has a null field.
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

public final class MockItemLevelTestFrormatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvItemPartContent;

  @NonNull
  public final TextView tvItemPartName;

  @NonNull
  public final TextView tvItemPartStart;

  private MockItemLevelTestFrormatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLine, @NonNull TextView tvItemPartContent,
      @NonNull TextView tvItemPartName, @NonNull TextView tvItemPartStart) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.tvItemPartContent = tvItemPartContent;
    this.tvItemPartName = tvItemPartName;
    this.tvItemPartStart = tvItemPartStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemLevelTestFrormatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemLevelTestFrormatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when asked, so passing
    // attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.mock_item_level_test_frormat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemLevelTestFrormatItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run img_line, tv_item_part_content, tv_item_part_name, then tv_item_part_start. If
    // the second is missing, id still holds R.id.tv_item_part_content when the break lands at the
    // throw.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.tv_item_part_content;
      TextView tvItemPartContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPartContent == null) {
        break missingId;
      }

      id = R.id.tv_item_part_name;
      TextView tvItemPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPartName == null) {
        break missingId;
      }

      id = R.id.tv_item_part_start;
      TextView tvItemPartStart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPartStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MockItemLevelTestFrormatItemBinding((ConstraintLayout) rootView, imgLine,
          tvItemPartContent, tvItemPartName, tvItemPartStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

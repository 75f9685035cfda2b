/*
 * Holds the RecyclerView and title TextView of the mock_fragment_level_test_format layout as final
 * fields. The inflate overloads create the tree and pass its root to bind. bind requires both
 * children, and a ConstraintLayout root, before it builds the holder. getRoot returns that root
 * for the caller to place or return.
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

public final class MockFragmentLevelTestFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final TextView tvTestFormatTitle;

  private MockFragmentLevelTestFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTest, @NonNull TextView tvTestFormatTitle) {
    this.rootView = rootView;
    this.rvTest = rvTest;
    this.tvTestFormatTitle = tvTestFormatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockFragmentLevelTestFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockFragmentLevelTestFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout params. addView then
    // attaches the root when asked, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.mock_fragment_level_test_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockFragmentLevelTestFormatBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // rvTest is looked up before the title. If both are missing, the message carries rvTest's
      // full resource name in package:id/rvTest form.
      id = R.id.rvTest;
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_format_title;
      TextView tvTestFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestFormatTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new MockFragmentLevelTestFormatBinding((ConstraintLayout) rootView, rvTest,
          tvTestFormatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

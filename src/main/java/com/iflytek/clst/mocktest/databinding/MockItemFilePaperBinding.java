/*
 * Gives typed access to the icon ImageView and name TextView of the mock_item_file_paper layout.
 * The inflate overloads create the tree from that layout and pass its root to bind. bind looks up
 * both children before casting the root to ConstraintLayout and building the holder. Fields are
 * final and non-null once bind returns.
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

public final class MockItemFilePaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final TextView tvFileName;

  private MockItemFilePaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFileIcon, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.imgFileIcon = imgFileIcon;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemFilePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemFilePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view for bind. addView
    // then attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mock_item_file_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemFilePaperBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The icon is checked before the name. If both are missing, the exception names
      // img_file_icon.
      id = R.id.img_file_icon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind was given a root that is not a
      // ConstraintLayout.
      return new MockItemFilePaperBinding((ConstraintLayout) rootView, imgFileIcon, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mock_item_home_file_paper layout, giving typed access to its root ConstraintLayout and
 * six required children: a button container, three image views and two text views. inflate builds
 * the view and hands it to bind, or a caller binds an existing view directly. bind resolves each
 * child by id below the root and creates the instance only when all six are present; the first
 * absent id ends binding with a NullPointerException naming its resource.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockItemHomeFilePaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl_button_view and img_line are also bound by MockItemHomeExerciseChildBinding; lookups are
   * scoped to each binding's own root, so the shared names do not clash.
   */
  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final AppCompatImageView imgFilePaperBtnIcon;

  @NonNull
  public final AppCompatImageView imgFilePaperIcon;

  /**
   * Typed AppCompatImageView here but ImageView in the exercise-child binding; the declared type
   * must match what this layout inflates, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgLine;

  @NonNull
  public final TextView tvFilePaperButton;

  @NonNull
  public final TextView tvFilePaperName;

  /**
   * Private; bind is its only caller and passes views in the same order, where three neighbouring
   * parameters share a type and a swap would still compile.
   */
  private MockItemHomeFilePaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButtonView, @NonNull AppCompatImageView imgFilePaperBtnIcon,
      @NonNull AppCompatImageView imgFilePaperIcon, @NonNull AppCompatImageView imgLine,
      @NonNull TextView tvFilePaperButton, @NonNull TextView tvFilePaperName) {
    this.rootView = rootView;
    this.clButtonView = clButtonView;
    this.imgFilePaperBtnIcon = imgFilePaperBtnIcon;
    this.imgFilePaperIcon = imgFilePaperIcon;
    this.imgLine = imgLine;
    this.tvFilePaperButton = tvFilePaperButton;
    this.tvFilePaperName = tvFilePaperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemHomeFilePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemHomeFilePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; the parent only supplies
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.mock_item_home_file_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemHomeFilePaperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_button_view;
      ConstraintLayout clButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clButtonView == null) {
        break missingId;
      }

      id = R.id.img_file_paper_btn_icon;
      AppCompatImageView imgFilePaperBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFilePaperBtnIcon == null) {
        break missingId;
      }

      id = R.id.img_file_paper_icon;
      AppCompatImageView imgFilePaperIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFilePaperIcon == null) {
        break missingId;
      }

      id = R.id.img_line;
      AppCompatImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.tv_file_paper_button;
      TextView tvFilePaperButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePaperButton == null) {
        break missingId;
      }

      id = R.id.tv_file_paper_name;
      TextView tvFilePaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePaperName == null) {
        break missingId;
      }

      return new MockItemHomeFilePaperBinding((ConstraintLayout) rootView, clButtonView,
          imgFilePaperBtnIcon, imgFilePaperIcon, imgLine, tvFilePaperButton, tvFilePaperName);
    }
    // For example, if the three image views resolve but tv_file_paper_button does not, id is that
    // id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

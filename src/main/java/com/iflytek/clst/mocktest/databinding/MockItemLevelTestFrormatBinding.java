/*
 * Binds the mock_item_level_test_frormat layout, rooted in a ConstraintLayout, to eleven typed
 * fields: three images, three LinearLayouts and five TextViews. inflate inflates the layout and
 * always calls bind. bind checks the ids in a fixed order and builds the instance through the
 * private constructor only once all eleven are found, so no field of a returned binding is null.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockItemLevelTestFrormatBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDescLine;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final AppCompatImageView imgTfPartIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDescTop;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final TextView tvHskDesc;

  @NonNull
  public final TextView tvTfPartTitle;

  @NonNull
  public final TextView tvTfQuestionNum;

  @NonNull
  public final TextView tvTfQuestionType;

  @NonNull
  public final TextView tvTfScore;

  /**
   * Reachable only from bind, which has already null-checked every argument; the constructor just
   * stores them.
   */
  private MockItemLevelTestFrormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDescLine, @NonNull ImageView imgLine,
      @NonNull AppCompatImageView imgTfPartIcon, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDescTop, @NonNull LinearLayout llTop1, @NonNull TextView tvHskDesc,
      @NonNull TextView tvTfPartTitle, @NonNull TextView tvTfQuestionNum,
      @NonNull TextView tvTfQuestionType, @NonNull TextView tvTfScore) {
    this.rootView = rootView;
    this.imgDescLine = imgDescLine;
    this.imgLine = imgLine;
    this.imgTfPartIcon = imgTfPartIcon;
    this.llContent = llContent;
    this.llDescTop = llDescTop;
    this.llTop1 = llTop1;
    this.tvHskDesc = tvHskDesc;
    this.tvTfPartTitle = tvTfPartTitle;
    this.tvTfQuestionNum = tvTfQuestionNum;
    this.tvTfQuestionType = tvTfQuestionType;
    this.tvTfScore = tvTfScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemLevelTestFrormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemLevelTestFrormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The inflater still uses parent to
    // build the root's layout params, and the explicit addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mock_item_level_test_frormat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemLevelTestFrormatBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out with id fixed at that lookup, so the first missing id in this
    // order is the one reported. If img_desc_line exists but img_line does not, the message names
    // img_line even when later ids are missing too.
    missingId: {
      id = R.id.img_desc_line;
      ImageView imgDescLine = ViewBindings.findChildViewById(rootView, id);
      if (imgDescLine == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_tf_part_icon;
      AppCompatImageView imgTfPartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTfPartIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_desc_top;
      LinearLayout llDescTop = ViewBindings.findChildViewById(rootView, id);
      if (llDescTop == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_desc;
      TextView tvHskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHskDesc == null) {
        break missingId;
      }

      id = R.id.tv_tf_part_title;
      TextView tvTfPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTfPartTitle == null) {
        break missingId;
      }

      id = R.id.tv_tf_question_num;
      TextView tvTfQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTfQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_tf_question_type;
      TextView tvTfQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTfQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_tf_score;
      TextView tvTfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTfScore == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MockItemLevelTestFrormatBinding((ConstraintLayout) rootView, imgDescLine, imgLine,
          imgTfPartIcon, llContent, llDescTop, llTop1, tvHskDesc, tvTfPartTitle, tvTfQuestionNum,
          tvTfQuestionType, tvTfScore);
    }
    // getResourceName turns the int id into its package:id/entry name so the error message shows
    // which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the seven TextViews of R.layout.mock_fragment_level_description under
 * their ConstraintLayout root. Both inflate overloads funnel into bind. bind finds each TextView
 * by id in a fixed order and returns an instance only when all seven are present; otherwise it
 * throws naming the first missing id.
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

public final class MockFragmentLevelDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescContent1;

  @NonNull
  public final TextView tvDescContent2;

  @NonNull
  public final TextView tvDescSyllabuses;

  @NonNull
  public final TextView tvDescTest;

  @NonNull
  public final TextView tvDescTestTitle;

  @NonNull
  public final TextView tvDescTitle1;

  @NonNull
  public final TextView tvDescTitle2;

  /**
   * Private so that instances come only from bind, which has already null-checked every TextView.
   */
  private MockFragmentLevelDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescContent1, @NonNull TextView tvDescContent2,
      @NonNull TextView tvDescSyllabuses, @NonNull TextView tvDescTest,
      @NonNull TextView tvDescTestTitle, @NonNull TextView tvDescTitle1,
      @NonNull TextView tvDescTitle2) {
    this.rootView = rootView;
    this.tvDescContent1 = tvDescContent1;
    this.tvDescContent2 = tvDescContent2;
    this.tvDescSyllabuses = tvDescSyllabuses;
    this.tvDescTest = tvDescTest;
    this.tvDescTestTitle = tvDescTestTitle;
    this.tvDescTitle1 = tvDescTitle1;
    this.tvDescTitle2 = tvDescTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockFragmentLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockFragmentLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent, when given, only supplies layout params; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.mock_fragment_level_description, parent, false);
    // Requires a non-null parent when attachToParent is true; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockFragmentLevelDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so if the layout lacked all seven ids the exception would name
      // tv_desc_content1 and the remaining lookups would not run.
      id = R.id.tv_desc_content1;
      TextView tvDescContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_content2;
      TextView tvDescContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_syllabuses;
      TextView tvDescSyllabuses = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSyllabuses == null) {
        break missingId;
      }

      id = R.id.tv_desc_test;
      TextView tvDescTest = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTest == null) {
        break missingId;
      }

      id = R.id.tv_desc_test_title;
      TextView tvDescTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_title1;
      TextView tvDescTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_title2;
      TextView tvDescTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type passed to bind fails here with
      // ClassCastException.
      return new MockFragmentLevelDescriptionBinding((ConstraintLayout) rootView, tvDescContent1,
          tvDescContent2, tvDescSyllabuses, tvDescTest, tvDescTestTitle, tvDescTitle1,
          tvDescTitle2);
    }
    // Only reached via break, with id still holding the value whose lookup returned null;
    // getResourceName formats it as package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

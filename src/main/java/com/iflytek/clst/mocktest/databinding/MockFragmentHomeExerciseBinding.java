/*
 * Holds typed references to the views of R.layout.mock_fragment_home_exercise: a ConstraintLayout
 * root and nine children. The children include a SwipeRefreshLayout, a RecyclerView, a
 * StateLayout, an AppCompatImageView, an ImageView, a nested ConstraintLayout and three TextViews.
 * Both inflate overloads end in bind, which resolves the nine ids in a fixed order and only then
 * constructs the instance. The fields are final, so the same view objects are returned for the
 * binding's whole lifetime.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;
import com.iflytek.ksf.component.StateLayout;

public final class MockFragmentHomeExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLevelInfo;

  @NonNull
  public final ImageView imgMockTopIcon;

  @NonNull
  public final AppCompatImageView ivChooseLevel;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final StateLayout stateView;

  @NonNull
  public final TextView tvLevelLevel;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final TextView tvLevelText;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private MockFragmentHomeExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevelInfo, @NonNull ImageView imgMockTopIcon,
      @NonNull AppCompatImageView ivChooseLevel, @NonNull SwipeRefreshLayout refreshSrl,
      @NonNull RecyclerView rvExercise, @NonNull StateLayout stateView,
      @NonNull TextView tvLevelLevel, @NonNull TextView tvLevelNum, @NonNull TextView tvLevelText) {
    this.rootView = rootView;
    this.clLevelInfo = clLevelInfo;
    this.imgMockTopIcon = imgMockTopIcon;
    this.ivChooseLevel = ivChooseLevel;
    this.refreshSrl = refreshSrl;
    this.rvExercise = rvExercise;
    this.stateView = stateView;
    this.tvLevelLevel = tvLevelLevel;
    this.tvLevelNum = tvLevelNum;
    this.tvLevelText = tvLevelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockFragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockFragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is controlled by attachToParent below; the parent
    // is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.mock_fragment_home_exercise, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockFragmentHomeExerciseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_level_info;
      ConstraintLayout clLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLevelInfo == null) {
        break missingId;
      }

      id = R.id.img_mock_top_icon;
      ImageView imgMockTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMockTopIcon == null) {
        break missingId;
      }

      // Ids here mix camelCase (ivChooseLevel, rvExercise, stateView, tvLevelText) with
      // snake_case; each R.id reference must match the layout's id exactly, or this class no
      // longer compiles.
      id = R.id.ivChooseLevel;
      AppCompatImageView ivChooseLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLevel == null) {
        break missingId;
      }

      id = R.id.refresh_srl;
      SwipeRefreshLayout refreshSrl = ViewBindings.findChildViewById(rootView, id);
      if (refreshSrl == null) {
        break missingId;
      }

      id = R.id.rvExercise;
      RecyclerView rvExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvExercise == null) {
        break missingId;
      }

      id = R.id.stateView;
      // findChildViewById's result is cast to the declared type at assignment, so a view of
      // another class under stateView fails with ClassCastException rather than returning null.
      StateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_level_level;
      TextView tvLevelLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_num;
      TextView tvLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNum == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all nine children were found.
      return new MockFragmentHomeExerciseBinding((ConstraintLayout) rootView, clLevelInfo,
          imgMockTopIcon, ivChooseLevel, refreshSrl, rvExercise, stateView, tvLevelLevel, tvLevelNum,
          tvLevelText);
    }
    // Reached only via break, so id is the value whose lookup failed; for example, a missing
    // tv_level_num yields a message ending in id/tv_level_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

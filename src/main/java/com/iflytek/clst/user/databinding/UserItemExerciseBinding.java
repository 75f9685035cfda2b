/*
 * Binds one exercise list item's layout to 23 typed child views: five linear layouts, a nested
 * constraint layout, a progress bar, fifteen text views and a plain view. Both inflate overloads
 * build the tree from the item layout and pass it to bind. bind searches for every child by id in
 * a fixed order and stops at the first one missing. Only when all are found does it call the
 * private constructor, which stores each into a public final field. The result is therefore either
 * fully populated or not returned at all.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;

public final class UserItemExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDueOn;

  @NonNull
  public final LinearLayout llExerciseButton;

  @NonNull
  public final LinearLayout llExerciseTime;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final ProgressBar proScore;

  @NonNull
  public final TextView tvCompletedOn;

  @NonNull
  public final TextView tvDeadlinePassed;

  @NonNull
  public final TextView tvDueOn;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPaperBuy;

  @NonNull
  public final TextView tvPaperContinue;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvPaperStart;

  @NonNull
  public final TextView tvPaperUseCode;

  @NonNull
  public final TextView tvPaperView;

  @NonNull
  public final TextView tvScoreLine;

  @NonNull
  public final TextView tvSendOn;

  @NonNull
  public final TextView tvSubmitted;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root plus 23 children, 24 arguments in all, in exactly the order bind passes them.
   * Adding or removing a view means changing this list, the field list and the call in bind
   * together.
   */
  private UserItemExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDueOn, @NonNull LinearLayout llExerciseButton,
      @NonNull LinearLayout llExerciseTime, @NonNull LinearLayout llScore,
      @NonNull ProgressBar proScore, @NonNull TextView tvCompletedOn,
      @NonNull TextView tvDeadlinePassed, @NonNull TextView tvDueOn, @NonNull TextView tvMaxScore,
      @NonNull TextView tvNote, @NonNull TextView tvPaperBuy, @NonNull TextView tvPaperContinue,
      @NonNull TextView tvPaperName, @NonNull TextView tvPaperStart,
      @NonNull TextView tvPaperUseCode, @NonNull TextView tvPaperView,
      @NonNull TextView tvScoreLine, @NonNull TextView tvSendOn, @NonNull TextView tvSubmitted,
      @NonNull TextView tvUserScore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.llContent = llContent;
    this.llDueOn = llDueOn;
    this.llExerciseButton = llExerciseButton;
    this.llExerciseTime = llExerciseTime;
    this.llScore = llScore;
    this.proScore = proScore;
    this.tvCompletedOn = tvCompletedOn;
    this.tvDeadlinePassed = tvDeadlinePassed;
    this.tvDueOn = tvDueOn;
    this.tvMaxScore = tvMaxScore;
    this.tvNote = tvNote;
    this.tvPaperBuy = tvPaperBuy;
    this.tvPaperContinue = tvPaperContinue;
    this.tvPaperName = tvPaperName;
    this.tvPaperStart = tvPaperStart;
    this.tvPaperUseCode = tvPaperUseCode;
    this.tvPaperView = tvPaperView;
    this.tvScoreLine = tvScoreLine;
    this.tvSendOn = tvSendOn;
    this.tvSubmitted = tvSubmitted;
    this.tvUserScore = tvUserScore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the item's top view, which bind cast to ConstraintLayout. It is a different object
    // from clProgress.
    return rootView;
  }

  @NonNull
  public static UserItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own top view, which bind needs for its
    // cast. A requested attach happens below, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.user_item_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemExerciseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_progress;
      // The search covers only the root's descendants, so clProgress is a nested ConstraintLayout
      // and never the root itself.
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_due_on;
      LinearLayout llDueOn = ViewBindings.findChildViewById(rootView, id);
      if (llDueOn == null) {
        break missingId;
      }

      id = R.id.ll_exercise_button;
      LinearLayout llExerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (llExerciseButton == null) {
        break missingId;
      }

      id = R.id.ll_exercise_time;
      LinearLayout llExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (llExerciseTime == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.pro_score;
      // The view with this id must be a ProgressBar. Any other type throws ClassCastException on
      // this assignment instead of reaching the missing-id message.
      ProgressBar proScore = ViewBindings.findChildViewById(rootView, id);
      if (proScore == null) {
        break missingId;
      }

      id = R.id.tv_completed_on;
      // This starts the run of fifteen TextView lookups that ends at tv_user_score. Each one both
      // checks presence and implicitly checks the type through the assignment.
      TextView tvCompletedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedOn == null) {
        break missingId;
      }

      id = R.id.tv_deadline_passed;
      TextView tvDeadlinePassed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlinePassed == null) {
        break missingId;
      }

      id = R.id.tv_due_on;
      TextView tvDueOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDueOn == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_paper_buy;
      TextView tvPaperBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperBuy == null) {
        break missingId;
      }

      id = R.id.tv_paper_continue;
      TextView tvPaperContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperContinue == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      id = R.id.tv_paper_start;
      TextView tvPaperStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperStart == null) {
        break missingId;
      }

      id = R.id.tv_paper_use_code;
      TextView tvPaperUseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperUseCode == null) {
        break missingId;
      }

      id = R.id.tv_paper_view;
      TextView tvPaperView = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperView == null) {
        break missingId;
      }

      id = R.id.tv_score_line;
      TextView tvScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLine == null) {
        break missingId;
      }

      id = R.id.tv_send_on;
      TextView tvSendOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOn == null) {
        break missingId;
      }

      id = R.id.tv_submitted;
      TextView tvSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitted == null) {
        break missingId;
      }

      id = R.id.tv_user_score;
      TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so any view class with this id satisfies it. Only its
      // absence fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Fifteen of the arguments are TextViews passed by position. A swapped pair still compiles
      // but binds fields to the wrong views, so this order must match the constructor exactly.
      return new UserItemExerciseBinding((ConstraintLayout) rootView, clProgress, llContent,
          llDueOn, llExerciseButton, llExerciseTime, llScore, proScore, tvCompletedOn,
          tvDeadlinePassed, tvDueOn, tvMaxScore, tvNote, tvPaperBuy, tvPaperContinue, tvPaperName,
          tvPaperStart, tvPaperUseCode, tvPaperView, tvScoreLine, tvSendOn, tvSubmitted, tvUserScore,
          viewLine);
    }
    // For example, if tv_note is absent, the eleven lookups before it succeed and id is left at
    // R.id.tv_note. The message names that id, and the eleven views after it, from tv_paper_buy
    // through view_line, are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

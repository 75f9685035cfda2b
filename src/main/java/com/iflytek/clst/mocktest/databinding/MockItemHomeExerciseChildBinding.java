/*
 * Wraps one inflated mock_item_home_exercise_child layout and hands out typed references to its
 * root ConstraintLayout and its 28 required child views. Both inflate overloads end in bind, and a
 * caller can also call bind directly on a view it already holds. bind resolves every child by id
 * beneath the root and calls the private constructor only after all lookups succeed, so a built
 * instance never holds a null field. A missing child stops binding with a NullPointerException
 * that names the resource of the first id not found.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockItemHomeExerciseChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clPaperInfo;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final AppCompatImageView ivGoExam;

  @NonNull
  public final AppCompatImageView ivPaperStatusExam;

  @NonNull
  public final ConstraintLayout layoutMarking;

  @NonNull
  public final ConstraintLayout layoutPartScoreRate;

  @NonNull
  public final ConstraintLayout layoutScoreRate;

  @NonNull
  public final LinearLayout llAssignmentTime;

  @NonNull
  public final LinearLayout llDueOn;

  @NonNull
  public final TextView paperInfo;

  @NonNull
  public final ProgressBar pbPaperScoreRate;

  @NonNull
  public final TextView tvDeadlinePassed;

  @NonNull
  public final TextView tvDueOn;

  @NonNull
  public final TextView tvListenScoreRate;

  @NonNull
  public final TextView tvPaperBuy;

  @NonNull
  public final TextView tvPaperContinue;

  @NonNull
  public final TextView tvPaperCredits;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvPaperScoreRate;

  @NonNull
  public final TextView tvPaperStart;

  @NonNull
  public final TextView tvPaperStatusExam;

  @NonNull
  public final TextView tvPaperUseCode;

  @NonNull
  public final TextView tvPaperView;

  @NonNull
  public final TextView tvReadScoreRate;

  @NonNull
  public final TextView tvSendOn;

  @NonNull
  public final TextView tvTitleSendOn;

  @NonNull
  public final TextView tvWriteScoreRate;

  /**
   * Private, so bind is the only way to obtain an instance; it checks nothing itself and relies on
   * bind to pass non-null views. Many neighbouring parameters share a type, so a swapped argument
   * in bind would still compile while wiring the wrong view to a field.
   */
  private MockItemHomeExerciseChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButtonView, @NonNull ConstraintLayout clPaperInfo,
      @NonNull ImageView imgLine, @NonNull AppCompatImageView ivGoExam,
      @NonNull AppCompatImageView ivPaperStatusExam, @NonNull ConstraintLayout layoutMarking,
      @NonNull ConstraintLayout layoutPartScoreRate, @NonNull ConstraintLayout layoutScoreRate,
      @NonNull LinearLayout llAssignmentTime, @NonNull LinearLayout llDueOn,
      @NonNull TextView paperInfo, @NonNull ProgressBar pbPaperScoreRate,
      @NonNull TextView tvDeadlinePassed, @NonNull TextView tvDueOn,
      @NonNull TextView tvListenScoreRate, @NonNull TextView tvPaperBuy,
      @NonNull TextView tvPaperContinue, @NonNull TextView tvPaperCredits,
      @NonNull TextView tvPaperName, @NonNull TextView tvPaperScoreRate,
      @NonNull TextView tvPaperStart, @NonNull TextView tvPaperStatusExam,
      @NonNull TextView tvPaperUseCode, @NonNull TextView tvPaperView,
      @NonNull TextView tvReadScoreRate, @NonNull TextView tvSendOn,
      @NonNull TextView tvTitleSendOn, @NonNull TextView tvWriteScoreRate) {
    this.rootView = rootView;
    this.clButtonView = clButtonView;
    this.clPaperInfo = clPaperInfo;
    this.imgLine = imgLine;
    this.ivGoExam = ivGoExam;
    this.ivPaperStatusExam = ivPaperStatusExam;
    this.layoutMarking = layoutMarking;
    this.layoutPartScoreRate = layoutPartScoreRate;
    this.layoutScoreRate = layoutScoreRate;
    this.llAssignmentTime = llAssignmentTime;
    this.llDueOn = llDueOn;
    this.paperInfo = paperInfo;
    this.pbPaperScoreRate = pbPaperScoreRate;
    this.tvDeadlinePassed = tvDeadlinePassed;
    this.tvDueOn = tvDueOn;
    this.tvListenScoreRate = tvListenScoreRate;
    this.tvPaperBuy = tvPaperBuy;
    this.tvPaperContinue = tvPaperContinue;
    this.tvPaperCredits = tvPaperCredits;
    this.tvPaperName = tvPaperName;
    this.tvPaperScoreRate = tvPaperScoreRate;
    this.tvPaperStart = tvPaperStart;
    this.tvPaperStatusExam = tvPaperStatusExam;
    this.tvPaperUseCode = tvPaperUseCode;
    this.tvPaperView = tvPaperView;
    this.tvReadScoreRate = tvReadScoreRate;
    this.tvSendOn = tvSendOn;
    this.tvTitleSendOn = tvTitleSendOn;
    this.tvWriteScoreRate = tvWriteScoreRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the whole item view and the one to attach or
    // display; every child field sits beneath it.
    return rootView;
  }

  @NonNull
  public static MockItemHomeExerciseChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into layout params and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemHomeExerciseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: the parent, when present, only supplies layout params, and
    // inflate returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.mock_item_home_exercise_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required child is missing the view is already in
    // the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static MockItemHomeExerciseChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break jumps straight past the return to the throw below, leaving id equal to the value
    // assigned just before the lookup that failed.
    missingId: {
      id = R.id.cl_button_view;
      ConstraintLayout clButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clButtonView == null) {
        break missingId;
      }

      // For example, if cl_button_view resolves but cl_paper_info does not, id is
      // R.id.cl_paper_info at the break and the message names that resource, whatever later ids
      // are also missing.
      id = R.id.cl_paper_info;
      ConstraintLayout clPaperInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPaperInfo == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.ivGoExam;
      AppCompatImageView ivGoExam = ViewBindings.findChildViewById(rootView, id);
      if (ivGoExam == null) {
        break missingId;
      }

      id = R.id.ivPaperStatusExam;
      AppCompatImageView ivPaperStatusExam = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperStatusExam == null) {
        break missingId;
      }

      id = R.id.layoutMarking;
      ConstraintLayout layoutMarking = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarking == null) {
        break missingId;
      }

      id = R.id.layoutPartScoreRate;
      ConstraintLayout layoutPartScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartScoreRate == null) {
        break missingId;
      }

      id = R.id.layoutScoreRate;
      ConstraintLayout layoutScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreRate == null) {
        break missingId;
      }

      id = R.id.ll_assignment_time;
      LinearLayout llAssignmentTime = ViewBindings.findChildViewById(rootView, id);
      if (llAssignmentTime == null) {
        break missingId;
      }

      id = R.id.ll_due_on;
      LinearLayout llDueOn = ViewBindings.findChildViewById(rootView, id);
      if (llDueOn == null) {
        break missingId;
      }

      id = R.id.paper_info;
      TextView paperInfo = ViewBindings.findChildViewById(rootView, id);
      if (paperInfo == null) {
        break missingId;
      }

      id = R.id.pbPaperScoreRate;
      ProgressBar pbPaperScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (pbPaperScoreRate == null) {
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

      id = R.id.tvListenScoreRate;
      TextView tvListenScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (tvListenScoreRate == null) {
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

      id = R.id.tvPaperCredits;
      TextView tvPaperCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperCredits == null) {
        break missingId;
      }

      id = R.id.tvPaperName;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      id = R.id.tvPaperScoreRate;
      TextView tvPaperScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperScoreRate == null) {
        break missingId;
      }

      id = R.id.tv_paper_start;
      TextView tvPaperStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperStart == null) {
        break missingId;
      }

      id = R.id.tvPaperStatusExam;
      TextView tvPaperStatusExam = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperStatusExam == null) {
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

      id = R.id.tvReadScoreRate;
      TextView tvReadScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReadScoreRate == null) {
        break missingId;
      }

      id = R.id.tv_send_on;
      TextView tvSendOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOn == null) {
        break missingId;
      }

      id = R.id.tv_title_send_on;
      TextView tvTitleSendOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSendOn == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the constructor call.
      id = R.id.tvWriteScoreRate;
      TextView tvWriteScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteScoreRate == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; the cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise, and the argument
      // order must mirror the constructor's parameters.
      return new MockItemHomeExerciseChildBinding((ConstraintLayout) rootView, clButtonView,
          clPaperInfo, imgLine, ivGoExam, ivPaperStatusExam, layoutMarking, layoutPartScoreRate,
          layoutScoreRate, llAssignmentTime, llDueOn, paperInfo, pbPaperScoreRate, tvDeadlinePassed,
          tvDueOn, tvListenScoreRate, tvPaperBuy, tvPaperContinue, tvPaperCredits, tvPaperName,
          tvPaperScoreRate, tvPaperStart, tvPaperStatusExam, tvPaperUseCode, tvPaperView,
          tvReadScoreRate, tvSendOn, tvTitleSendOn, tvWriteScoreRate);
    }
    // Turns the numeric id into its full resource name for the message; this line runs only after
    // a break, so id is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also escapes from both inflate overloads; no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

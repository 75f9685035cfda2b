/*
 * Gives typed access to the user_activity_feedback layout under a ConstraintLayout root. Its views
 * include an EditText, several text and image views, a photo RecyclerView, two inner
 * ConstraintLayout containers and an included top bar held as its own
 * BusLayoutTitleArrowGreyLeftBinding. bind resolves every child by id in one fixed order and
 * constructs the binding only when all fourteen are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;
import com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding;

/**
 * 意见反馈
 */
public final class UserActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComplaintView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivSnowFlake;

  @NonNull
  public final AppCompatImageView ivWriteTip;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Holds the nested binding for the included top bar rather than the included view itself.
   */
  @NonNull
  public final BusLayoutTitleArrowGreyLeftBinding layoutTopBar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCameraTip;

  @NonNull
  public final TextView tvComplaintViewSelect;

  @NonNull
  public final TextView tvComplaintViewTitle;

  @NonNull
  public final TextView tvComplaintViewTitle2;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the argument list in bind exactly. The seven TextView parameters
   * sit next to each other, so swapping two would still compile but bind the wrong views to
   * fields.
   */
  private UserActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComplaintView, @NonNull EditText etContent,
      @NonNull AppCompatImageView ivSnowFlake, @NonNull AppCompatImageView ivWriteTip,
      @NonNull ConstraintLayout layoutContent, @NonNull BusLayoutTitleArrowGreyLeftBinding layoutTopBar,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvCameraTip,
      @NonNull TextView tvComplaintViewSelect, @NonNull TextView tvComplaintViewTitle,
      @NonNull TextView tvComplaintViewTitle2, @NonNull TextView tvContentCount,
      @NonNull TextView tvEmail, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clComplaintView = clComplaintView;
    this.etContent = etContent;
    this.ivSnowFlake = ivSnowFlake;
    this.ivWriteTip = ivWriteTip;
    this.layoutContent = layoutContent;
    this.layoutTopBar = layoutTopBar;
    this.rvPhoto = rvPhoto;
    this.tvCameraTip = tvCameraTip;
    this.tvComplaintViewSelect = tvComplaintViewSelect;
    this.tvComplaintViewTitle = tvComplaintViewTitle;
    this.tvComplaintViewTitle2 = tvComplaintViewTitle2;
    this.tvContentCount = tvContentCount;
    this.tvEmail = tvEmail;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.user_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it holds the failing id. With both
    // etContent and tvSubmit missing, only etContent is reported because it is checked first.
    missingId: {
      id = R.id.cl_complaint_view;
      ConstraintLayout clComplaintView = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintView == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivSnowFlake;
      // ivSnowFlake and ivWriteTip are assigned as AppCompatImageView, so a view of another type
      // under these ids throws ClassCastException on assignment.
      AppCompatImageView ivSnowFlake = ViewBindings.findChildViewById(rootView, id);
      if (ivSnowFlake == null) {
        break missingId;
      }

      id = R.id.ivWriteTip;
      AppCompatImageView ivWriteTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWriteTip == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The included top bar is wrapped in its nested binding immediately, in the middle of the
      // lookups, so the views checked after it are looked up only once it has been found.
      BusLayoutTitleArrowGreyLeftBinding binding_layoutTopBar = BusLayoutTitleArrowGreyLeftBinding.bind(layoutTopBar);

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tvCameraTip;
      TextView tvCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTip == null) {
        break missingId;
      }

      id = R.id.tv_complaint_view_select;
      TextView tvComplaintViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintViewSelect == null) {
        break missingId;
      }

      id = R.id.tv_complaint_view_title;
      TextView tvComplaintViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintViewTitle == null) {
        break missingId;
      }

      // Title2 is a separate id from tv_complaint_view_title, so both must exist in the layout for
      // bind to succeed.
      id = R.id.tv_complaint_view_title2;
      TextView tvComplaintViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintViewTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Checked last, so a missing submit view is reported only after every other required view
      // was found.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order and pass the nested top bar binding in
      // place of its view. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new UserActivityFeedbackBinding((ConstraintLayout) rootView, clComplaintView, etContent,
          ivSnowFlake, ivWriteTip, layoutContent, binding_layoutTopBar, rvPhoto, tvCameraTip,
          tvComplaintViewSelect, tvComplaintViewTitle, tvComplaintViewTitle2, tvContentCount,
          tvEmail, tvSubmit);
    }
    // Converts the last assigned id into its package:id/entry name, such as one ending in
    // id/tvSubmit, so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

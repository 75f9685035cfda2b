/*
 * Binds the check-mailbox layout's views to typed fields, resolving them once when the layout is
 * inflated or when an existing view tree is passed to bind. The two inflate overloads create the
 * tree from R.layout.layout_check_email_box and delegate to bind. bind treats the root as a
 * ConstraintLayout, looks up nine children by ID in a fixed order and builds the immutable
 * binding. The first child that cannot be found stops the lookups and raises an exception naming
 * that ID.
 */
package ss.wohui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ss.wohui.login.R;

public final class LayoutCheckEmailBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns it from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout auth0Login;

  @NonNull
  public final ImageView ivEmailIcon;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final TextView startStudying;

  @NonNull
  public final TextView tvCheckEmailTip;

  @NonNull
  public final TextView tvCheckMailBoxTitle;

  @NonNull
  public final TextView tvCheckMailEmail;

  @NonNull
  public final TextView tvNotReceiveEmailTip;

  @NonNull
  public final TextView tvResendEmail;

  private LayoutCheckEmailBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout auth0Login, @NonNull ImageView ivEmailIcon,
      @NonNull TextView progressView, @NonNull LinearLayout resendLayout,
      @NonNull TextView startStudying, @NonNull TextView tvCheckEmailTip,
      @NonNull TextView tvCheckMailBoxTitle, @NonNull TextView tvCheckMailEmail,
      @NonNull TextView tvNotReceiveEmailTip, @NonNull TextView tvResendEmail) {
    this.rootView = rootView;
    this.auth0Login = auth0Login;
    this.ivEmailIcon = ivEmailIcon;
    this.progressView = progressView;
    this.resendLayout = resendLayout;
    this.startStudying = startStudying;
    this.tvCheckEmailTip = tvCheckEmailTip;
    this.tvCheckMailBoxTitle = tvCheckMailBoxTitle;
    this.tvCheckMailEmail = tvCheckMailEmail;
    this.tvNotReceiveEmailTip = tvNotReceiveEmailTip;
    this.tvResendEmail = tvResendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckEmailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckEmailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_check_email_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckEmailBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Takes the root itself instead of searching for it, so this field never causes the
      // not-found exception; a root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout auth0Login = (ConstraintLayout) rootView;

      id = R.id.iv_email_icon;
      // findChildViewById takes its return type from this variable, so a view with this ID but a
      // different class throws ClassCastException rather than being reported as not found.
      ImageView ivEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailIcon == null) {
        break missingId;
      }

      id = R.id.progressView;
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.startStudying;
      TextView startStudying = ViewBindings.findChildViewById(rootView, id);
      if (startStudying == null) {
        break missingId;
      }

      id = R.id.tv_check_email_tip;
      TextView tvCheckEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_check_mail_box_title;
      TextView tvCheckMailBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMailBoxTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_mail_email;
      TextView tvCheckMailEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMailEmail == null) {
        break missingId;
      }

      id = R.id.tv_not_receive_email_tip;
      TextView tvNotReceiveEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveEmailTip == null) {
        break missingId;
      }

      // Last check: with every earlier view found, a layout lacking tv_resend_email still reports
      // R.id.tv_resend_email in the exception.
      id = R.id.tv_resend_email;
      TextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      return new LayoutCheckEmailBoxBinding((ConstraintLayout) rootView, auth0Login, ivEmailIcon,
          progressView, resendLayout, startStudying, tvCheckEmailTip, tvCheckMailBoxTitle,
          tvCheckMailEmail, tvNotReceiveEmailTip, tvResendEmail);
    }
    // id holds the lookup that broke out of the block, and its resource name makes the
    // NullPointerException message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

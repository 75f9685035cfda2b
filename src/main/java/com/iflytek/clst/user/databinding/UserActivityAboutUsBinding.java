/*
 * Gives typed access to the views of the user_activity_about_us layout under a ConstraintLayout
 * root. The included top bar is exposed as its own BusLayoutTitleArrowGreyLeftBinding rather than
 * as a view. bind finds each child by id in a fixed order and wraps the top bar in that nested
 * binding as soon as it is found. It throws a NullPointerException naming the first id that is
 * missing.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;
import com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding;

/**
 * 关于我们
 */
public final class UserActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included top bar, so its inner views are reached through this
   * object instead of through a field here.
   */
  @NonNull
  public final BusLayoutTitleArrowGreyLeftBinding layoutTopBar;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View logoView;

  @NonNull
  public final TextView tvAboutContent1;

  @NonNull
  public final TextView tvAboutContent2;

  @NonNull
  public final TextView tvAboutContent3;

  private UserActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BusLayoutTitleArrowGreyLeftBinding layoutTopBar, @NonNull View logoView,
      @NonNull TextView tvAboutContent1, @NonNull TextView tvAboutContent2,
      @NonNull TextView tvAboutContent3) {
    this.rootView = rootView;
    this.layoutTopBar = layoutTopBar;
    this.logoView = logoView;
    this.tvAboutContent1 = tvAboutContent1;
    this.tvAboutContent2 = tvAboutContent2;
    this.tvAboutContent3 = tvAboutContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what bind receives; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.user_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTopBar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The top bar view is wrapped in its own binding right after it is found, before the
      // remaining lookups run.
      BusLayoutTitleArrowGreyLeftBinding binding_layoutTopBar = BusLayoutTitleArrowGreyLeftBinding.bind(layoutTopBar);

      id = R.id.logo_view;
      View logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tv_about_content1;
      TextView tvAboutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutContent1 == null) {
        break missingId;
      }

      id = R.id.tv_about_content2;
      TextView tvAboutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutContent2 == null) {
        break missingId;
      }

      id = R.id.tv_about_content3;
      TextView tvAboutContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutContent3 == null) {
        break missingId;
      }

      return new UserActivityAboutUsBinding((ConstraintLayout) rootView, binding_layoutTopBar,
          logoView, tvAboutContent1, tvAboutContent2, tvAboutContent3);
    }
    // Resolves the id left by the last break into its full resource name. For example, it gives
    // tv_about_content2 when the first text view exists but the second does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

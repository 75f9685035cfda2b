/*
 * Binds the privacy screen's layout, which holds an included top bar and a list. The inflate
 * overloads turn the layout resource into a tree and pass it to bind. bind finds both views by id,
 * wraps the bar in its own binding and stores the results through the private constructor. A
 * missing view makes bind throw an exception naming its resource id rather than return.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;
import com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding;

public final class UserActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BusLayoutTitleArrowGreyLeftBinding layoutTopBar;

  @NonNull
  public final RecyclerView rvPrivacy;

  private UserActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BusLayoutTitleArrowGreyLeftBinding layoutTopBar, @NonNull RecyclerView rvPrivacy) {
    this.rootView = rootView;
    this.layoutTopBar = layoutTopBar;
    this.rvPrivacy = rvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view, which bind needs. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.user_activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutTopBar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The bar is wrapped before rvPrivacy is searched, so the bar's own binding runs even when
      // the list later turns out to be missing.
      BusLayoutTitleArrowGreyLeftBinding binding_layoutTopBar = BusLayoutTitleArrowGreyLeftBinding.bind(layoutTopBar);

      id = R.id.rvPrivacy;
      RecyclerView rvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivacy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UserActivityPrivacyBinding((ConstraintLayout) rootView, binding_layoutTopBar,
          rvPrivacy);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

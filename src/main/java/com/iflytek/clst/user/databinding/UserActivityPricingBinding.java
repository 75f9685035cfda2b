/*
 * Binds the pricing screen's layout. The inflate overloads build the tree from the layout resource
 * and pass it to bind. bind resolves the included top bar, the list and the state layout by id,
 * then hands them to the private constructor. A missing view stops bind with an exception naming
 * the first id not found, so a returned object always has all three fields set.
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
import com.iflytek.ksf.component.StateLayout;
import com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding;

public final class UserActivityPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BusLayoutTitleArrowGreyLeftBinding layoutTopBar;

  @NonNull
  public final RecyclerView rvMyClass;

  @NonNull
  public final StateLayout stateView;

  private UserActivityPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BusLayoutTitleArrowGreyLeftBinding layoutTopBar, @NonNull RecyclerView rvMyClass,
      @NonNull StateLayout stateView) {
    this.rootView = rootView;
    this.layoutTopBar = layoutTopBar;
    this.rvMyClass = rvMyClass;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind casts.
    // Attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPricingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutTopBar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The found bar view is wrapped in that bar's own binding before the remaining lookups run.
      BusLayoutTitleArrowGreyLeftBinding binding_layoutTopBar = BusLayoutTitleArrowGreyLeftBinding.bind(layoutTopBar);

      id = R.id.rv_my_class;
      RecyclerView rvMyClass = ViewBindings.findChildViewById(rootView, id);
      if (rvMyClass == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserActivityPricingBinding((ConstraintLayout) rootView, binding_layoutTopBar,
          rvMyClass, stateView);
    }
    // Lookups run in a fixed order: layoutTopBar, then rv_my_class, then stateView. When several
    // are missing, only the first in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

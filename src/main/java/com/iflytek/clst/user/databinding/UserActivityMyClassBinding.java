/*
 * Gives typed access to the user_activity_my_class layout under a ConstraintLayout root: an
 * included top bar held as its own BusLayoutTitleArrowGreyLeftBinding, a RecyclerView and a
 * StateLayout. bind finds them by id in that order and constructs the binding only when all three
 * are present. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class UserActivityMyClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included top bar, reached through its own fields.
   */
  @NonNull
  public final BusLayoutTitleArrowGreyLeftBinding layoutTopBar;

  @NonNull
  public final RecyclerView rvMyClass;

  @NonNull
  public final StateLayout stateView;

  private UserActivityMyClassBinding(@NonNull ConstraintLayout rootView,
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
  public static UserActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned; addView runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTopBar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // Wraps the included top bar right after its view is found, before rv_my_class and stateView
      // are checked.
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

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new UserActivityMyClassBinding((ConstraintLayout) rootView, binding_layoutTopBar,
          rvMyClass, stateView);
    }
    // If only stateView is missing, id still holds stateView here and the message ends with its
    // id/stateView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

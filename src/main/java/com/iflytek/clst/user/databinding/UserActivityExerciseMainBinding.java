/*
 * Gives typed access to the user_activity_exercise_main layout under a ConstraintLayout root: an
 * included top bar held as its own BusLayoutTitleArrowGreyLeftBinding, a TabLayout and a
 * ViewPager2. bind resolves them by id in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.iflytek.clst.user.R;
import com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding;

public final class UserActivityExerciseMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included top bar; its inner views are reached through it.
   */
  @NonNull
  public final BusLayoutTitleArrowGreyLeftBinding layoutTopBar;

  @NonNull
  public final TabLayout tabStatus;

  @NonNull
  public final ViewPager2 viewpagerExercise;

  private UserActivityExerciseMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BusLayoutTitleArrowGreyLeftBinding layoutTopBar, @NonNull TabLayout tabStatus,
      @NonNull ViewPager2 viewpagerExercise) {
    this.rootView = rootView;
    this.layoutTopBar = layoutTopBar;
    this.tabStatus = tabStatus;
    this.viewpagerExercise = viewpagerExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityExerciseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityExerciseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by addView only on request, which fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.user_activity_exercise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityExerciseMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTopBar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // Wraps the included top bar as soon as its view is found, before tab_status and
      // viewpager_exercise are looked up.
      BusLayoutTitleArrowGreyLeftBinding binding_layoutTopBar = BusLayoutTitleArrowGreyLeftBinding.bind(layoutTopBar);

      id = R.id.tab_status;
      TabLayout tabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabStatus == null) {
        break missingId;
      }

      // Last lookup, so a missing pager is reported only when the top bar and tab view are both
      // present; id then holds viewpager_exercise for the message.
      id = R.id.viewpager_exercise;
      ViewPager2 viewpagerExercise = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerExercise == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new UserActivityExerciseMainBinding((ConstraintLayout) rootView, binding_layoutTopBar,
          tabStatus, viewpagerExercise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

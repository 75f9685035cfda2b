/*
 * Binds the mock_activity_level_details_new layout, whose root is a StateLayout, to typed fields
 * for its child views. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up eight descendants in a fixed order and takes the root itself as stateView. It then
 * either builds the binding or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.iflytek.clst.mocktest.R;
import com.iflytek.ksf.component.StateLayout;

public final class MockActivityLevelDetailsNewBinding implements ViewBinding {
  /**
   * Root of the layout. The same object is also exposed publicly as stateView, so both references
   * point to one view.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ConstraintLayout clLevelInfo;

  @NonNull
  public final ImageView imgMockTopIcon;

  @NonNull
  public final AppCompatImageView imgTopBackground;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final TabLayout levelTabLt;

  @NonNull
  public final StateLayout stateView;

  @NonNull
  public final TextView tvLevelLevel;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final ViewPager2 viewpager2;

  private MockActivityLevelDetailsNewBinding(@NonNull StateLayout rootView,
      @NonNull ConstraintLayout clLevelInfo, @NonNull ImageView imgMockTopIcon,
      @NonNull AppCompatImageView imgTopBackground, @NonNull ConstraintLayout layoutBack,
      @NonNull TabLayout levelTabLt, @NonNull StateLayout stateView, @NonNull TextView tvLevelLevel,
      @NonNull TextView tvLevelNum, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.clLevelInfo = clLevelInfo;
    this.imgMockTopIcon = imgMockTopIcon;
    this.imgTopBackground = imgTopBackground;
    this.layoutBack = layoutBack;
    this.levelTabLt = levelTabLt;
    this.stateView = stateView;
    this.tvLevelLevel = tvLevelLevel;
    this.tvLevelNum = tvLevelNum;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockActivityLevelDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which is dereferenced for addView. Inflation
   * itself never attaches, so bind always receives the layout root.
   */
  @NonNull
  public static MockActivityLevelDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mock_activity_level_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockActivityLevelDetailsNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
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

      id = R.id.img_top_background;
      AppCompatImageView imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.levelTabLt;
      TabLayout levelTabLt = ViewBindings.findChildViewById(rootView, id);
      if (levelTabLt == null) {
        break missingId;
      }

      // stateView is not looked up: the root itself is used, because findChildViewById examines
      // only descendants and would not match the root. No null check is needed here, but a root
      // that is not a StateLayout throws ClassCastException, after the five earlier lookups have
      // run.
      StateLayout stateView = (StateLayout) rootView;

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

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as stateView, so getRoot() and
      // stateView return the same instance.
      return new MockActivityLevelDetailsNewBinding((StateLayout) rootView, clLevelInfo,
          imgMockTopIcon, imgTopBackground, layoutBack, levelTabLt, stateView, tvLevelLevel,
          tvLevelNum, viewpager2);
    }
    // id still holds the ID of the lookup that failed. For example, a missing viewpager2 produces
    // a message with its resource name even though all seven checks before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the mock home layout. inflate creates the layout and hands its root to bind.
 * bind looks up the tab layout and then the pager by id, and fails with the missing view's
 * resource name if either one is absent. getRoot returns the root that bind was given, cast to
 * ConstraintLayout, so the layout's root must be one.
 */
package com.iflytek.clst.mocktest.databinding;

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
import com.iflytek.clst.mocktest.R;

public final class MockActivityMockHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout homeTabLt;

  @NonNull
  public final ViewPager2 viewpager2;

  private MockActivityMockHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout homeTabLt, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.homeTabLt = homeTabLt;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockActivityMockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockActivityMockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the parent's layout params still
    // apply; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mock_activity_mock_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockActivityMockHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in order. A miss breaks out with id still holding the
    // view that failed, and the code after the block reports that id; only a full match returns
    // from inside.
    missingId: {
      id = R.id.homeTabLt;
      TabLayout homeTabLt = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLt == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new MockActivityMockHomeBinding((ConstraintLayout) rootView, homeTabLt, viewpager2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the purchase-record screen's layout to typed fields. Both inflate overloads build the view
 * tree from the layout resource and end in bind, which can also be called on a tree the caller
 * already holds. bind looks up five required children by id in a fixed order, then passes them to
 * the private constructor, which stores each once. If any view is missing, bind throws instead of
 * returning a partly filled object. The top bar field is a nested binding built from an included
 * view, not a plain view.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;
import com.iflytek.ksf.component.StateLayout;
import com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserActivityMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTopBg;

  @NonNull
  public final BusLayoutTitleArrowGreyLeftBinding layoutTopBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final StateLayout stateView;

  private UserActivityMyPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTopBg,
      @NonNull BusLayoutTitleArrowGreyLeftBinding layoutTopBar,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvRecord,
      @NonNull StateLayout stateView) {
    this.rootView = rootView;
    this.imgTopBg = imgTopBg;
    this.layoutTopBar = layoutTopBar;
    this.refresh = refresh;
    this.rvRecord = rvRecord;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind. Every public field refers to a view found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static UserActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. This keeps the returned view the
    // layout's own top view, which bind casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.user_activity_my_purchase, parent, false);
    if (attachToParent) {
      // This line only runs when attachToParent is true, so such a caller must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_top_bg;
      AppCompatImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The included bar is wrapped in its own binding, which resolves that bar's children before
      // refresh and the rest are searched.
      BusLayoutTitleArrowGreyLeftBinding binding_layoutTopBar = BusLayoutTitleArrowGreyLeftBinding.bind(layoutTopBar);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new UserActivityMyPurchaseBinding((ConstraintLayout) rootView, imgTopBg,
          binding_layoutTopBar, refresh, rvRecord, stateView);
    }
    // For example, if img_top_bg is found but layoutTopBar is not, the break leaves id at
    // R.id.layoutTopBar. The message names that view, and refresh, rv_record and stateView are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

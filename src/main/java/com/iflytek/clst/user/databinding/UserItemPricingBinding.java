/*
 * Binds the user_item_pricing layout: a top ImageView and a LinearLayout inside a ConstraintLayout
 * root. Inflation never attaches through the inflater; the view is added to the parent afterwards
 * only if requested, and bind then resolves both children. bind returns a binding only when both
 * views exist and otherwise throws, naming the missing id.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;

public final class UserItemPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPricingTopIcon;

  @NonNull
  public final LinearLayout llPricingItemContent;

  private UserItemPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPricingTopIcon, @NonNull LinearLayout llPricingItemContent) {
    this.rootView = rootView;
    this.imgPricingTopIcon = imgPricingTopIcon;
    this.llPricingItemContent = llPricingItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.user_item_pricing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemPricingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // There are two lookups, icon then content; the first that fails breaks to the throw, with id
    // naming it.
    missingId: {
      id = R.id.img_pricing_top_icon;
      ImageView imgPricingTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPricingTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_pricing_item_content;
      LinearLayout llPricingItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llPricingItemContent == null) {
        break missingId;
      }

      // The cast limits bind to roots that are ConstraintLayouts.
      return new UserItemPricingBinding((ConstraintLayout) rootView, imgPricingTopIcon,
          llPricingItemContent);
    }
    // The message carries the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

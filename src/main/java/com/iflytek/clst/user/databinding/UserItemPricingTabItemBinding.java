/*
 * Builds a typed holder for the user_item_pricing_tab_item layout. Both inflate overloads inflate
 * the layout without the inflater attaching it, add the root to the parent only when asked, and
 * then call bind. bind resolves the eight children in a fixed order and stops at the first one
 * absent, throwing with that id's resource name. It builds the object only when all eight lookups
 * succeed.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;

/**
 * Holds the views of user_item_pricing_tab_item: two line images, the top row and five tab texts.
 * All eight are required and set once in the constructor.
 */
public final class UserItemPricingTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPricingLine1;

  @NonNull
  public final AppCompatImageView imgPricingLine2;

  @NonNull
  public final LinearLayout llPricingTabTop;

  @NonNull
  public final TextView tvPricingTab1;

  @NonNull
  public final TextView tvPricingTab2;

  @NonNull
  public final TextView tvPricingTab3;

  @NonNull
  public final TextView tvPricingTab4;

  @NonNull
  public final TextView tvPricingTab5;

  /**
   * Private constructor, reached only from bind once every child lookup has returned non-null.
   */
  private UserItemPricingTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPricingLine1, @NonNull AppCompatImageView imgPricingLine2,
      @NonNull LinearLayout llPricingTabTop, @NonNull TextView tvPricingTab1,
      @NonNull TextView tvPricingTab2, @NonNull TextView tvPricingTab3,
      @NonNull TextView tvPricingTab4, @NonNull TextView tvPricingTab5) {
    this.rootView = rootView;
    this.imgPricingLine1 = imgPricingLine1;
    this.imgPricingLine2 = imgPricingLine2;
    this.llPricingTabTop = llPricingTabTop;
    this.tvPricingTab1 = tvPricingTab1;
    this.tvPricingTab2 = tvPricingTab2;
    this.tvPricingTab3 = tvPricingTab3;
    this.tvPricingTab4 = tvPricingTab4;
    this.tvPricingTab5 = tvPricingTab5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemPricingTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemPricingTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself, not the parent; a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_item_pricing_tab_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemPricingTabItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // to the throw with id set to the view that failed.
    missingId: {
      id = R.id.img_pricing_line1;
      AppCompatImageView imgPricingLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPricingLine1 == null) {
        break missingId;
      }

      id = R.id.img_pricing_line2;
      AppCompatImageView imgPricingLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPricingLine2 == null) {
        break missingId;
      }

      id = R.id.ll_pricing_tab_top;
      LinearLayout llPricingTabTop = ViewBindings.findChildViewById(rootView, id);
      if (llPricingTabTop == null) {
        break missingId;
      }

      // The tab texts are checked from 1 up to 5, so if tv_pricing_tab_3 is missing the error
      // names it even though tabs 1 and 2 were already found.
      id = R.id.tv_pricing_tab_1;
      TextView tvPricingTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingTab1 == null) {
        break missingId;
      }

      id = R.id.tv_pricing_tab_2;
      TextView tvPricingTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingTab2 == null) {
        break missingId;
      }

      id = R.id.tv_pricing_tab_3;
      TextView tvPricingTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingTab3 == null) {
        break missingId;
      }

      id = R.id.tv_pricing_tab_4;
      TextView tvPricingTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingTab4 == null) {
        break missingId;
      }

      id = R.id.tv_pricing_tab_5;
      TextView tvPricingTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingTab5 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new UserItemPricingTabItemBinding((ConstraintLayout) rootView, imgPricingLine1,
          imgPricingLine2, llPricingTabTop, tvPricingTab1, tvPricingTab2, tvPricingTab3,
          tvPricingTab4, tvPricingTab5);
    }
    // getResourceName gives the package:type/entry form of the failed id, which the message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

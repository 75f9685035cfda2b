/*
 * Binds the user_item_my_purchase layout: a background ImageView, three TextViews and a plain View
 * under a ConstraintLayout root. inflate creates the hierarchy detached, optionally adds it to a
 * parent, and always finishes in bind. bind looks up the five children one after another and
 * throws on the first absent id, so a returned binding never holds null. Its views are fixed after
 * construction.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;

public final class UserItemMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPurchaseTestBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private UserItemMyPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPurchaseTestBg, @NonNull TextView tvMoney,
      @NonNull TextView tvPaperName, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgPurchaseTestBg = imgPurchaseTestBg;
    this.tvMoney = tvMoney;
    this.tvPaperName = tvPaperName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.user_item_my_purchase, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyPurchaseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out to the throw after this block, carrying in id the last id
    // tried.
    missingId: {
      id = R.id.img_purchase_test_bg;
      ImageView imgPurchaseTestBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseTestBg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new UserItemMyPurchaseBinding((ConstraintLayout) rootView, imgPurchaseTestBg, tvMoney,
          tvPaperName, tvTime, viewLine);
    }
    // Converts the failed id to its resource name so the message identifies the view, e.g.
    // id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven required views of the mock_item_dialog_discount layout, one AppCompatImageView
 * and six TextViews, to final fields. The inflate overloads build the tree from that layout and
 * pass its root to bind. bind checks the children in a fixed order and builds the holder only when
 * all are present. A missing view ends in a NullPointerException that carries the view's resource
 * name. Callers then set values on the fields directly, and getRoot gives them the
 * ConstraintLayout to show.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockItemDialogDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed AppCompatImageView, so the view found under img_dd_point must be that
   * class or a subclass. A plain view with that id would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgDdPoint;

  @NonNull
  public final TextView tvDdDiscount;

  @NonNull
  public final TextView tvDdNum;

  @NonNull
  public final TextView tvDdPrice;

  @NonNull
  public final TextView tvDdTotal;

  @NonNull
  public final TextView tvDdTotalTitle;

  @NonNull
  public final TextView tvDdUnit;

  /**
   * Private; bind is the only caller, and it has already rejected null children.
   */
  private MockItemDialogDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDdPoint, @NonNull TextView tvDdDiscount,
      @NonNull TextView tvDdNum, @NonNull TextView tvDdPrice, @NonNull TextView tvDdTotal,
      @NonNull TextView tvDdTotalTitle, @NonNull TextView tvDdUnit) {
    this.rootView = rootView;
    this.imgDdPoint = imgDdPoint;
    this.tvDdDiscount = tvDdDiscount;
    this.tvDdNum = tvDdNum;
    this.tvDdPrice = tvDdPrice;
    this.tvDdTotal = tvDdTotal;
    this.tvDdTotalTitle = tvDdTotalTitle;
    this.tvDdUnit = tvDdUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemDialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemDialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching happens afterwards, so a null
    // parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.mock_item_dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemDialogDiscountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // img_dd_point is checked first and tv_dd_unit last. If tv_dd_price and tv_dd_unit are both
      // missing, the message names tv_dd_price, and tv_dd_total and its title are never looked up.
      id = R.id.img_dd_point;
      AppCompatImageView imgDdPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgDdPoint == null) {
        break missingId;
      }

      id = R.id.tv_dd_discount;
      TextView tvDdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDdDiscount == null) {
        break missingId;
      }

      id = R.id.tv_dd_num;
      TextView tvDdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDdNum == null) {
        break missingId;
      }

      id = R.id.tv_dd_price;
      TextView tvDdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDdPrice == null) {
        break missingId;
      }

      id = R.id.tv_dd_total;
      TextView tvDdTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDdTotal == null) {
        break missingId;
      }

      id = R.id.tv_dd_total_title;
      TextView tvDdTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDdTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_dd_unit;
      TextView tvDdUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDdUnit == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a wrong root type surfaces only when every
      // child is present.
      return new MockItemDialogDiscountBinding((ConstraintLayout) rootView, imgDdPoint,
          tvDdDiscount, tvDdNum, tvDdPrice, tvDdTotal, tvDdTotalTitle, tvDdUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

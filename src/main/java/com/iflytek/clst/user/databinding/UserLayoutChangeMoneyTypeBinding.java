/*
 * Binds the user_layout_change_money_type layout: a RecyclerView, cancel and confirm TextViews,
 * and a title TextView under a ConstraintLayout root. The inflate overloads inflate the layout
 * detached, attach it by hand when requested, and pass the root to bind. bind returns an instance
 * only when all four children are found, and otherwise throws, naming the first missing id.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;

public final class UserLayoutChangeMoneyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMoneyType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectMoneyType;

  private UserLayoutChangeMoneyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMoneyType, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectMoneyType) {
    this.rootView = rootView;
    this.rvMoneyType = rvMoneyType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSelectMoneyType = tvSelectMoneyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutChangeMoneyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutChangeMoneyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind then uses.
    View root = inflater.inflate(R.layout.user_layout_change_money_type, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutChangeMoneyTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that failed so the throw can name it.
    missingId: {
      id = R.id.rv_money_type;
      RecyclerView rvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (rvMoneyType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvSelectMoneyType is checked last, so it is reported only when the list, cancel and
      // confirm views all exist.
      id = R.id.tvSelectMoneyType;
      TextView tvSelectMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMoneyType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new UserLayoutChangeMoneyTypeBinding((ConstraintLayout) rootView, rvMoneyType, tvCancel,
          tvConfirm, tvSelectMoneyType);
    }
    // getResourceName makes the error show the id's package:type/entry name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

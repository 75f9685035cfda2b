/*
 * Binds the user_layout_change_certified_name layout: a RecyclerView, cancel and confirm
 * TextViews, and a title TextView under a ConstraintLayout root. Both inflate overloads inflate
 * the layout without attaching it, add it to a parent only when asked, and then delegate to bind.
 * bind checks the four children in order and returns a fully populated binding, or throws, naming
 * the first missing id.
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

public final class UserLayoutChangeCertifiedNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNameList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogChangeNameTitle;

  private UserLayoutChangeCertifiedNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNameList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDialogChangeNameTitle) {
    this.rootView = rootView;
    this.rvNameList = rvNameList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogChangeNameTitle = tvDialogChangeNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutChangeCertifiedNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutChangeCertifiedNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; a given parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.user_layout_change_certified_name, parent, false);
    // attachToParent true assumes a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutChangeCertifiedNameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The order is list, cancel, confirm, then title; the first null breaks out to the throw below
    // with id naming it.
    missingId: {
      id = R.id.rv_name_list;
      RecyclerView rvNameList = ViewBindings.findChildViewById(rootView, id);
      if (rvNameList == null) {
        break missingId;
      }

      // tvCancel and tvConfirm are the same R.id constants that UserLayoutChangeMoneyTypeBinding
      // looks up, because ids are shared by name across layouts.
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

      id = R.id.tv_dialog_change_name_title;
      TextView tvDialogChangeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChangeNameTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new UserLayoutChangeCertifiedNameBinding((ConstraintLayout) rootView, rvNameList,
          tvCancel, tvConfirm, tvDialogChangeNameTitle);
    }
    // Turns the failed id into its resource name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

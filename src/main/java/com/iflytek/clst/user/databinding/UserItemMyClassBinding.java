/*
 * Wraps an inflated user_item_my_class layout, exposing its root ConstraintLayout and five
 * required child views as final fields. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then pass the root to bind. bind is the only caller of the
 * private constructor. It resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so every returned instance has all
 * fields set.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;

/**
 * Instances never change after construction; each field points into the view hierarchy rooted at
 * rootView.
 */
public final class UserItemMyClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClassItemBottom;

  @NonNull
  public final LinearLayout llTeacherList;

  @NonNull
  public final TextView tvItemCampusName;

  @NonNull
  public final TextView tvItemGroupName;

  @NonNull
  public final TextView tvItemOrganizationName;

  /**
   * Private, so only bind can build an instance, and only after every lookup has returned a
   * non-null view.
   */
  private UserItemMyClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClassItemBottom, @NonNull LinearLayout llTeacherList,
      @NonNull TextView tvItemCampusName, @NonNull TextView tvItemGroupName,
      @NonNull TextView tvItemOrganizationName) {
    this.rootView = rootView;
    this.clClassItemBottom = clClassItemBottom;
    this.llTeacherList = llTeacherList;
    this.tvItemCampusName = tvItemCampusName;
    this.tvItemGroupName = tvItemGroupName;
    this.tvItemOrganizationName = tvItemOrganizationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.user_item_my_class, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyClassBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw with id still holding the id that failed.
    missingId: {
      id = R.id.cl_class_item_bottom;
      ConstraintLayout clClassItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (clClassItemBottom == null) {
        break missingId;
      }

      id = R.id.ll_teacher_list;
      LinearLayout llTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherList == null) {
        break missingId;
      }

      id = R.id.tv_item_campus_name;
      TextView tvItemCampusName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampusName == null) {
        break missingId;
      }

      id = R.id.tv_item_group_name;
      TextView tvItemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGroupName == null) {
        break missingId;
      }

      id = R.id.tv_item_organization_name;
      TextView tvItemOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrganizationName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new UserItemMyClassBinding((ConstraintLayout) rootView, clClassItemBottom,
          llTeacherList, tvItemCampusName, tvItemGroupName, tvItemOrganizationName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a failed
    // ll_teacher_list lookup gives a message ending in id/ll_teacher_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user_item_my_class_teacher layout: an avatar ImageView and two TextViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout without attaching it, attach it
 * by hand when asked, and then delegate to bind. bind checks the three children in order and
 * either builds the binding or throws, naming the first missing id.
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

public final class UserItemMyClassTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTeacherAvatar;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  private UserItemMyClassTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTeacherAvatar, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.imgTeacherAvatar = imgTeacherAvatar;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this layout's root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.user_item_my_class_teacher, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent must be given in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyClassTeacherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run avatar, name, then title; each break jumps past the return to the throw below,
    // with id naming the failed view.
    missingId: {
      id = R.id.img_teacher_avatar;
      ImageView imgTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that is a ConstraintLayout.
      return new UserItemMyClassTeacherBinding((ConstraintLayout) rootView, imgTeacherAvatar,
          tvTeacherName, tvTeacherTitle);
    }
    // The resolved resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four required child views of the user_pay_dialog layout and its
 * ConstraintLayout root. inflate builds the view tree and bind resolves each child by id, failing
 * with a NullPointerException that names the first id not found.
 */
package com.iflytek.clst.region.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.region.R;

public final class UserPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView titleTv;

  private UserPayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView confirmBtn, @NonNull RecyclerView contentRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.contentRv = contentRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so this root is what bind receives; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.user_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run close_iv, confirm_btn, content_rv, title_tv. With both content_rv and title_tv
    // absent, id still holds content_rv after the break, so only that name appears in the message.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // some other type.
      return new UserPayDialogBinding((ConstraintLayout) rootView, closeIv, confirmBtn, contentRv,
          titleTv);
    }
    // getResourceName yields the full package:id/entry name, such as one ending in id/title_tv,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

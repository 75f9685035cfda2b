/*
 * Binds the user_item_pricing_textview layout, a ConstraintLayout root holding one TextView.
 * inflate inflates the layout detached, attaches it when asked, and calls bind. bind returns a
 * binding only if the text view is found and otherwise throws, naming its id.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;

public final class UserItemPricingTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPricingText;

  private UserItemPricingTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPricingText) {
    this.rootView = rootView;
    this.tvPricingText = tvPricingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemPricingTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemPricingTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_pricing_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemPricingTextviewBinding bind(@NonNull View rootView) {
    // There is only one child to check, so a plain if replaces the labeled block used by the other
    // bindings.
    int id = R.id.tv_pricing_text;
    TextView tvPricingText = ViewBindings.findChildViewById(rootView, id);
    if (tvPricingText == null) {
      // The message gives the id's resource name, which is readable, rather than its integer
      // value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new UserItemPricingTextviewBinding((ConstraintLayout) rootView, tvPricingText);
  }
}

/*
 * Wraps a single-row layout whose ConstraintLayout root contains one required TextView, found once
 * by ID in bind and then held in a final field; both inflate overloads create the row and pass it
 * to bind.
 */
package ss.wohui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ss.wohui.login.R;

public final class UserItemMoneyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  private UserItemMoneyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMoneyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMoneyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout parameters;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_item_money_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMoneyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so an exception from this method either names tv_type_name or is the
      // ClassCastException from a root that is not a ConstraintLayout.
      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new UserItemMoneyTypeBinding((ConstraintLayout) rootView, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

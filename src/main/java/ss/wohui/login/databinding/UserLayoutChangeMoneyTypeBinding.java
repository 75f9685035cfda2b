/*
 * Binds a layout holding a RecyclerView and three TextViews under a ConstraintLayout root, so
 * callers reach each view through a final field instead of repeated lookups. inflate builds the
 * tree and hands it to bind. bind checks rv_money_type, tvCancel, tvConfirm and tvSelectMoneyType
 * in that order and stops at the first one absent, throwing an exception with that view's resource
 * name.
 */
package ss.wohui.login.databinding;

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

import ss.wohui.login.R;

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

  /**
   * Reachable only from bind, which passes only views it has found, so every argument is non-null.
   */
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
    // parent is used only for layout parameters during inflation; attaching is done below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_change_money_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutChangeMoneyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_money_type;
      // The RecyclerView is stored as found; this class sets no adapter or layout manager on it.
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

      id = R.id.tvSelectMoneyType;
      TextView tvSelectMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMoneyType == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout; the lookups above never check
      // the root's own type.
      return new UserLayoutChangeMoneyTypeBinding((ConstraintLayout) rootView, rvMoneyType,
          tvCancel, tvConfirm, tvSelectMoneyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

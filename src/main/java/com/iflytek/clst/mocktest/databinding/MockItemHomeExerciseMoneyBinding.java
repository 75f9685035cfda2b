/*
 * Binds the mock_item_home_exercise_money layout, exposing its root ConstraintLayout and three
 * required text views. inflate creates the view and passes it to bind, which looks up each child
 * beneath the root and builds the instance only when all three are found, otherwise throwing
 * NullPointerException with the missing resource name.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockItemHomeExerciseMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySession;

  @NonNull
  public final TextView tvMoneyUnit;

  /**
   * Private; only bind calls it, after every view has been found, so no field is ever null.
   */
  private MockItemHomeExerciseMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneySession, @NonNull TextView tvMoneyUnit) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvMoneySession = tvMoneySession;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemHomeExerciseMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockItemHomeExerciseMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mock_item_home_exercise_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemHomeExerciseMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_session;
      TextView tvMoneySession = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySession == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new MockItemHomeExerciseMoneyBinding((ConstraintLayout) rootView, tvMoney,
          tvMoneySession, tvMoneyUnit);
    }
    // id still holds the lookup that failed: if tv_money resolves but tv_money_session does not,
    // the message names tv_money_session.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the exercise-list fragment layout, whose root is itself the StateLayout. bind searches for
 * the list by id and reuses the root as stateView, so getRoot and stateView return the same
 * object. A missing list makes bind throw an exception naming its id.
 */
package com.iflytek.clst.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.user.R;
import com.iflytek.ksf.component.StateLayout;

public final class UserFragmentExerciseListBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final StateLayout stateView;

  private UserFragmentExerciseListBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView rvExercise, @NonNull StateLayout stateView) {
    this.rootView = rootView;
    this.rvExercise = rvExercise;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the StateLayout itself, which bind casts. A requested
    // attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentExerciseListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_exercise;
      // The list is searched among the root's descendants, so it lies inside the StateLayout.
      RecyclerView rvExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvExercise == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast and stored as stateView as well. A root of
      // another type fails with ClassCastException instead of the missing-view exception.
      StateLayout stateView = (StateLayout) rootView;

      return new UserFragmentExerciseListBinding((StateLayout) rootView, rvExercise, stateView);
    }
    // Only rv_exercise can reach this point, since it is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

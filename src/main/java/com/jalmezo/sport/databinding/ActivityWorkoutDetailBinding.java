/*
 * Holds typed references to the views of the activity_workout_detail layout, whose outer root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind, which checks six ids
 * in order, wraps the toolbar view in a WorkoutTopStatusLayoutBinding, and builds the binding only
 * when all are found. The layout also has a child with id rootView, so the true root is held in
 * the private rootView_ field while the public rootView field is that inner LinearLayout.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.R;

public final class ActivityWorkoutDetailBinding implements ViewBinding {
  /**
   * The outer root returned by getRoot; named with a trailing underscore because the public
   * rootView field is already taken by a child view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not the root: the LinearLayout child with id rootView, inside the ConstraintLayout held in
   * rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding built from the view with id toolbar, giving access to the views of that
   * included status layout.
   */
  @NonNull
  public final WorkoutTopStatusLayoutBinding toolbar;

  @NonNull
  public final MaterialButton tvConfirm;

  private ActivityWorkoutDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull WorkoutTopStatusLayoutBinding toolbar, @NonNull MaterialButton tvConfirm) {
    this.rootView_ = rootView_;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, the ConstraintLayout, not the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_workout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The local is called rootLayout because the parameter rootView already names the tree root;
      // this lookup finds the child whose id is rootView.
      id = R.id.rootView;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // WorkoutTopStatusLayoutBinding.bind checks the toolbar subtree and can throw for its own
      // ids before tvConfirm is looked up.
      WorkoutTopStatusLayoutBinding binding_toolbar = WorkoutTopStatusLayoutBinding.bind(toolbar);

      id = R.id.tvConfirm;
      MaterialButton tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, while rootLayout goes into the
      // public rootView field.
      return new ActivityWorkoutDetailBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          rootLayout, swipeRefreshLayout, binding_toolbar, tvConfirm);
    }
    // For example, if the toolbar is found but tvConfirm is not, id still holds R.id.tvConfirm and
    // its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

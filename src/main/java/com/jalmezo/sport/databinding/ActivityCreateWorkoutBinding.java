/*
 * Holds typed references to six views of the activity_create_workout layout, whose root is a
 * NestedScrollView. A binding comes from bind on an existing tree, or from inflate, which inflates
 * the layout detached, optionally adds it to a parent, and then calls bind. Every id must resolve,
 * otherwise bind throws a NullPointerException carrying the resource name of the first absent view
 * in lookup order.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ActivityCreateWorkoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private: reached only from bind, after all six lookups have succeeded.
   */
  private ActivityCreateWorkoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout createLayout, @NonNull EditText etName,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.createLayout = createLayout;
    this.etName = etName;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvDuration = tvDuration;
  }

  /**
   * Returns the root narrowed to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned. parent, when given, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_create_workout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * These ids use camelCase resource names. If tvDone is absent, for example, the error message
   * ends in id/tvDone, and tvDuration is never looked up.
   */
  @NonNull
  public static ActivityCreateWorkoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createLayout;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when all six views
      // were found.
      return new ActivityCreateWorkoutBinding((NestedScrollView) rootView, createLayout, etName,
          recyclerView, tvCancel, tvDone, tvDuration);
    }
    // Runs only after a failed lookup. The numeric id becomes a package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sport_fragment_rowing_competition_skill layout, whose FrameLayout root is exposed
 * twice, through getRoot and as flContainer, alongside one required RecyclerView. bind casts the
 * root first, then looks up recyclerView and throws a NullPointerException with the resource name
 * if it is absent.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportFragmentRowingCompetitionSkillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private SportFragmentRowingCompetitionSkillBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentRowingCompetitionSkillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentRowingCompetitionSkillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_rowing_competition_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentRowingCompetitionSkillBinding bind(@NonNull View rootView) {
    // flContainer is the root itself, not a child found by id, so a root of any other type fails
    // with a ClassCastException before the RecyclerView check runs.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches the root and its descendants and returns null when no view carries
      // this id, which routes control to the exception below.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SportFragmentRowingCompetitionSkillBinding((FrameLayout) rootView, flContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

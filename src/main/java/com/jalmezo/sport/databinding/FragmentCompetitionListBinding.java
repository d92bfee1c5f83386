/*
 * Binds the fragment_competition_list layout, rooted at a CoordinatorLayout, to eight typed view
 * fields, including a RecyclerView, a SwipeRefreshLayout and two floating action buttons. inflate
 * builds the view tree, and bind resolves the eight ids in a fixed order. If an id is missing,
 * bind throws with that first missing id's resource name. Only bind calls the private constructor,
 * so every view field of a returned binding is non-null.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalmezo.sport.R;

public final class FragmentCompetitionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout competitionFl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as FloatingActionButton, not TextView, despite its tv prefix; the lookup in bind casts
   * to this class.
   */
  @NonNull
  public final FloatingActionButton tvCreateCompetition;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFilter;

  /**
   * Likewise an ExtendedFloatingActionButton rather than a TextView.
   */
  @NonNull
  public final ExtendedFloatingActionButton tvRandom;

  private FragmentCompetitionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout competitionFl, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvRoomList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FloatingActionButton tvCreateCompetition, @NonNull TextView tvDevice,
      @NonNull TextView tvFilter, @NonNull ExtendedFloatingActionButton tvRandom) {
    this.rootView = rootView;
    this.competitionFl = competitionFl;
    this.rlTitle = rlTitle;
    this.rvRoomList = rvRoomList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCreateCompetition = tvCreateCompetition;
    this.tvDevice = tvDevice;
    this.tvFilter = tvFilter;
    this.tvRandom = tvRandom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only provides layout params. A true attachToParent then
   * adds the root explicitly and needs a non-null parent.
   */
  @NonNull
  public static FragmentCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.competition_fl;
      FrameLayout competitionFl = rootView.findViewById(id);
      if (competitionFl == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_room_list;
      RecyclerView rvRoomList = rootView.findViewById(id);
      if (rvRoomList == null) {
        break missingId;
      }

      // FragmentCourseBinding also looks up the id swipeRefreshLayout. Each bind searches only
      // below its own root, so the shared id does not mix the two layouts.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_competition;
      FloatingActionButton tvCreateCompetition = rootView.findViewById(id);
      if (tvCreateCompetition == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_random;
      ExtendedFloatingActionButton tvRandom = rootView.findViewById(id);
      if (tvRandom == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, after all
      // eight lookups have already succeeded.
      return new FragmentCompetitionListBinding((CoordinatorLayout) rootView, competitionFl, rlTitle,
          rvRoomList, swipeRefreshLayout, tvCreateCompetition, tvDevice, tvFilter, tvRandom);
    }
    // With tv_device and tv_random both absent, the break happens at tv_device, the earlier
    // lookup, so only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

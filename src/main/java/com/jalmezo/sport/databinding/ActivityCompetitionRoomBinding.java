/*
 * Binds the activity_competition_room layout: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and three TextViews, each exposed as a public final field. The inflate
 * overloads create the tree and pass it to bind, which also accepts a tree inflated elsewhere.
 * bind searches the five views in a fixed order, keeps each in a local, and builds the holder only
 * after all five are found. As a result, no instance ever holds an unresolved view.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

/** 
 * A view binding for layouts whose root node is {@link android.widget.LinearLayout}.
 *
 * Binds the views of <code>activity_competition_room.xml</code>.
 */
public final class ActivityCompetitionRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private ActivityCompetitionRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvChange, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false so that bind always receives the layout's own root
    // rather than the parent; attachment is a separate step afterwards.
    View root = inflater.inflate(R.layout.activity_competition_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionRoomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks to the code after this block and skips the return; when every check
    // passes, control leaves through the return and never reaches the throw.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The lookups stop at the first absence. For example, with recyclerView and
      // swipeRefreshLayout present but tvChange and tvTitle both absent, the search ends here and
      // the error names tvChange alone.
      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a LinearLayout; any other root class
      // throws ClassCastException after all five lookups have succeeded.
      return new ActivityCompetitionRoomBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, tvChange, tvConfirm, tvTitle);
    }
    // id still holds the identifier from the step that broke out, because each step assigns id
    // before searching. getResourceName throws Resources.NotFoundException instead if the
    // resources do not know that identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

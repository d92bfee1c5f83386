/*
 * Holds typed references to the views of the activity_weight_record_layout layout: a list, a
 * SwipeRefreshLayout, two text views and an included toolbar. The inflate overloads build the tree
 * and pass it to bind, which checks the ids in order, reports the first one missing, wraps the
 * toolbar view in its own LayoutToolbarBinding, and only then builds the binding around the
 * LinearLayout root that getRoot returns.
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

import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

public final class ActivityWeightRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textLossTotal;

  @NonNull
  public final TextView textSelectDate;

  /**
   * A nested binding rather than a view, built from the view with id toolbar_ll so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  /**
   * Only stores its arguments; the two TextView parameters must stay in the same order as in
   * bind's call, or they would be swapped silently.
   */
  private ActivityWeightRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRecord, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textLossTotal, @NonNull TextView textSelectDate,
      @NonNull LayoutToolbarBinding toolbarLl) {
    this.rootView = rootView;
    this.recyclerRecord = recyclerRecord;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textLossTotal = textLossTotal;
    this.textSelectDate = textSelectDate;
    this.toolbarLl = toolbarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weight_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.recycler_record;
      RecyclerView recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_loss_total;
      TextView textLossTotal = rootView.findViewById(id);
      if (textLossTotal == null) {
        break missingId;
      }

      id = R.id.text_select_date;
      TextView textSelectDate = rootView.findViewById(id);
      if (textSelectDate == null) {
        break missingId;
      }

      // The toolbar is looked up last and then handed to LayoutToolbarBinding.bind, which checks
      // that subtree and can throw for its own missing ids.
      id = R.id.toolbar_ll;
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      // Reached only after every lookup and the nested bind succeeded; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWeightRecordLayoutBinding((LinearLayout) rootView, recyclerRecord,
          swipeRefreshLayout, textLossTotal, textSelectDate, binding_toolbarLl);
    }
    // For example, a missing text_select_date leaves id at R.id.text_select_date, whose full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout from R.layout.activity_sport_data. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id, wraps the toolbar include in its own binding,
 * and stores every view in a final public field. Callers then reach views through these fields
 * instead of repeating lookups. A missing view stops binding with a NullPointerException naming
 * its resource, so bind never returns a partly filled binding.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;
import com.google.android.material.appbar.AppBarLayout;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

public final class ActivitySportDataBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout.
    */
   private final CoordinatorLayout rootView;
   public final AppBarLayout appBarLayout;
   public final RecyclerView recycleView;
   public final RecyclerView recyclerItem;
   public final FrameLayout rlFrame;
   public final CheckBox switcher;
   public final TextView textCondition;
   /**
    * Holds a nested binding rather than a raw view, so the included toolbar's contents are reached
    * through that binding's fields.
    */
   public final LayoutToolbarBinding toolbarLl;
   public final TextView tvHide;
   public final LinearLayout viewDataBgLl;

   private ActivitySportDataBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, RecyclerView recycleView, RecyclerView recyclerItem, FrameLayout rlFrame, CheckBox switcher, TextView textCondition, LayoutToolbarBinding toolbarLl, TextView tvHide, LinearLayout viewDataBgLl) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.recycleView = recycleView;
      this.recyclerItem = recyclerItem;
      this.rlFrame = rlFrame;
      this.switcher = switcher;
      this.textCondition = textCondition;
      this.toolbarLl = toolbarLl;
      this.tvHide = tvHide;
      this.viewDataBgLl = viewDataBgLl;
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   public static ActivitySportDataBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivitySportDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is never attached during inflation, though parent can still supply layout
      // parameters; attaching happens separately below. When attachToParent is true, parent must
      // not be null.
      View root = inflater.inflate(R.layout.activity_sport_data, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ActivitySportDataBinding bind(View rootView) {
      // Updated before every lookup, so on failure it holds the id of the view that was not found.
      int id;
      // Leaving this block means the view with the current id is missing.
      missingId: {
         id = R.id.app_bar_layout;
         AppBarLayout appBarLayout = (AppBarLayout)rootView.findViewById(id);
         if(appBarLayout == null) {
            break missingId;
         }

         id = R.id.recycle_view;
         RecyclerView recycleView = (RecyclerView)rootView.findViewById(id);
         if(recycleView == null) {
            break missingId;
         }

         id = R.id.recycler_item;
         RecyclerView recyclerItem = (RecyclerView)rootView.findViewById(id);
         if(recyclerItem == null) {
            break missingId;
         }

         id = R.id.rl_frame;
         FrameLayout rlFrame = (FrameLayout)rootView.findViewById(id);
         if(rlFrame == null) {
            break missingId;
         }

         id = R.id.switcher;
         CheckBox switcher = (CheckBox)rootView.findViewById(id);
         if(switcher == null) {
            break missingId;
         }

         id = R.id.text_condition;
         TextView textCondition = (TextView)rootView.findViewById(id);
         if(textCondition == null) {
            break missingId;
         }

         id = R.id.toolbar_ll;
         View toolbarLl = rootView.findViewById(id);
         if(toolbarLl == null) {
            break missingId;
         }
         // The include's root reaches LayoutToolbarBinding.bind only after the null check, and the
         // field stores that binding rather than the view.
         LayoutToolbarBinding toolbarLlBinding = LayoutToolbarBinding.bind(toolbarLl);

         id = R.id.tv_hide;
         TextView tvHide = (TextView)rootView.findViewById(id);
         if(tvHide == null) {
            break missingId;
         }

         id = R.id.view_data_bg_ll;
         LinearLayout viewDataBgLl = (LinearLayout)rootView.findViewById(id);
         if(viewDataBgLl == null) {
            break missingId;
         }

         // The root is cast to CoordinatorLayout, so a layout whose root has another type fails
         // here with a ClassCastException even if every id was found.
         return new ActivitySportDataBinding((CoordinatorLayout)rootView, appBarLayout, recycleView, recyclerItem, rlFrame, switcher, textCondition, toolbarLlBinding, tvHide, viewDataBgLl);
      }

      // Example: if tv_hide is absent, id still equals R.id.tv_hide at the break, so the message
      // ends with that view's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

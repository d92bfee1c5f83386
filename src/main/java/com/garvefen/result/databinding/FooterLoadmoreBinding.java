/*
 * Binds the layout inflated from R.layout.footer_loadmore: a progress bar and three text views
 * under a LinearLayout root. bind looks the children up by id in a fixed order and throws a
 * NullPointerException naming the first absent one. The root is also stored as autolvFooter, so
 * that field and rootView are the same view.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class FooterLoadmoreBinding implements ViewBinding {
   private final LinearLayout rootView;
   /**
    * Same object as rootView, set from the root in bind rather than found by id.
    */
   public final LinearLayout autolvFooter;
   public final TextView loadFull;
   public final ProgressBar loading;
   public final TextView more;
   public final TextView noData;

   private FooterLoadmoreBinding(LinearLayout rootView, LinearLayout autolvFooter, TextView loadFull, ProgressBar loading, TextView more, TextView noData) {
      this.rootView = rootView;
      this.autolvFooter = autolvFooter;
      this.loadFull = loadFull;
      this.loading = loading;
      this.more = more;
      this.noData = noData;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static FooterLoadmoreBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FooterLoadmoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached, so parent only supplies layout parameters; when attachToParent is
      // true, parent must be non-null.
      View root = inflater.inflate(R.layout.footer_loadmore, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FooterLoadmoreBinding bind(View rootView) {
      int id;
      // Leaving this block means the view with the current id is missing.
      missingId: {
         // The root view itself is the footer container.
         LinearLayout autolvFooter = (LinearLayout)rootView;

         // Ids are checked in the order loadFull, loading, more, noData, so if both loading and
         // noData are missing the message names loading.
         id = R.id.loadFull;
         TextView loadFull = (TextView)rootView.findViewById(id);
         if(loadFull == null) {
            break missingId;
         }

         id = R.id.loading;
         ProgressBar loading = (ProgressBar)rootView.findViewById(id);
         if(loading == null) {
            break missingId;
         }

         id = R.id.more;
         TextView more = (TextView)rootView.findViewById(id);
         if(more == null) {
            break missingId;
         }

         id = R.id.noData;
         TextView noData = (TextView)rootView.findViewById(id);
         if(noData == null) {
            break missingId;
         }

         // The root is cast twice, once for each field; the earlier cast already fails if it is
         // not a LinearLayout.
         return new FooterLoadmoreBinding((LinearLayout)rootView, autolvFooter, loadFull, loading, more, noData);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * Binds a layout whose root is an AppCompat Toolbar, inflated from R.layout.include_title_layout.
 * bind finds a back icon, a back container and two text views by id and keeps them in final
 * fields. It also stores the root as toolbar, so toolbar and rootView name one object. The first
 * id not found ends binding with a NullPointerException naming that resource.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class IncludeTitleLayoutBinding implements ViewBinding {
   private final Toolbar rootView;
   public final ImageView ivToolbarBack;
   /**
    * An alias of the root, not a child: bind passes the same Toolbar for this field and for
    * rootView.
    */
   public final Toolbar toolbar;
   public final RelativeLayout toolbarBackLayout;
   public final TextView tvToolbarRight;
   public final TextView tvToolbarTitle;

   private IncludeTitleLayoutBinding(Toolbar rootView, ImageView ivToolbarBack, Toolbar toolbar, RelativeLayout toolbarBackLayout, TextView tvToolbarRight, TextView tvToolbarTitle) {
      this.rootView = rootView;
      this.ivToolbarBack = ivToolbarBack;
      this.toolbar = toolbar;
      this.toolbarBackLayout = toolbarBackLayout;
      this.tvToolbarRight = tvToolbarRight;
      this.tvToolbarTitle = tvToolbarTitle;
   }

   @Override
   public Toolbar getRoot() {
      return this.rootView;
   }

   public static IncludeTitleLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static IncludeTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent only provides layout parameters during inflation. Attaching waits for addView
      // below, which needs a non-null parent.
      View root = inflater.inflate(R.layout.include_title_layout, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static IncludeTitleLayoutBinding bind(View rootView) {
      int id;
      // Leaving this block means the view with the current id is missing.
      missingId: {
         // The back icon is checked before the root cast, so a missing ivToolbarBack is reported
         // even when the root is not a Toolbar.
         id = R.id.ivToolbarBack;
         ImageView ivToolbarBack = (ImageView)rootView.findViewById(id);
         if(ivToolbarBack == null) {
            break missingId;
         }

         // The root view itself is the toolbar.
         Toolbar toolbar = (Toolbar)rootView;

         id = R.id.toolbarBackLayout;
         RelativeLayout toolbarBackLayout = (RelativeLayout)rootView.findViewById(id);
         if(toolbarBackLayout == null) {
            break missingId;
         }

         id = R.id.tvToolbarRight;
         TextView tvToolbarRight = (TextView)rootView.findViewById(id);
         if(tvToolbarRight == null) {
            break missingId;
         }

         id = R.id.tvToolbarTitle;
         TextView tvToolbarTitle = (TextView)rootView.findViewById(id);
         if(tvToolbarTitle == null) {
            break missingId;
         }

         // The first two arguments are the same Toolbar, filling both rootView and toolbar.
         return new IncludeTitleLayoutBinding(toolbar, ivToolbarBack, toolbar, toolbarBackLayout, tvToolbarRight, tvToolbarTitle);
      }

      // Example: with tvToolbarRight absent, id holds R.id.tvToolbarRight here, and its resource
      // name ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

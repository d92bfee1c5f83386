/*
 * Binds the layout inflated from R.layout.coach_dialog_layout. inflate creates the view tree, and
 * bind finds its two text views and one image view by id. The result keeps them in final fields
 * next to the LinearLayout root, and binding fails with a NullPointerException naming the first id
 * not found.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class CoachDialogLayoutBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView downCode;
   public final ImageView imgCode;
   public final TextView openWeichat;

   private CoachDialogLayoutBinding(LinearLayout rootView, TextView downCode, ImageView imgCode, TextView openWeichat) {
      this.rootView = rootView;
      this.downCode = downCode;
      this.imgCode = imgCode;
      this.openWeichat = openWeichat;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static CoachDialogLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static CoachDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout parameters here. Attaching is done below, and only when asked;
      // then parent must not be null.
      View root = inflater.inflate(R.layout.coach_dialog_layout, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static CoachDialogLayoutBinding bind(View rootView) {
      int id;
      // Leaving this block means the view with the current id is missing.
      missingId: {
         // Lookups run in declaration order, so if several views are missing, the message names
         // the first of down_code, img_code and open_weichat.
         id = R.id.down_code;
         TextView downCode = (TextView)rootView.findViewById(id);
         if(downCode == null) {
            break missingId;
         }

         id = R.id.img_code;
         ImageView imgCode = (ImageView)rootView.findViewById(id);
         if(imgCode == null) {
            break missingId;
         }

         id = R.id.open_weichat;
         TextView openWeichat = (TextView)rootView.findViewById(id);
         if(openWeichat == null) {
            break missingId;
         }

         // The root must be a LinearLayout, or this cast throws a ClassCastException.
         return new CoachDialogLayoutBinding((LinearLayout)rootView, downCode, imgCode, openWeichat);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

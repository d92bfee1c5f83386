/*
 * Binds the layout inflated from R.layout.jiesuan_competion_item_layout: a ConstraintLayout root
 * holding a FrameLayout, an image view and two text views. bind stores the root twice, as rootView
 * and as constraintComplete. It then finds the children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class JiesuanCompetionItemLayoutBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   /**
    * Refers to the same object as rootView; bind takes it from the root rather than looking it up.
    */
   public final ConstraintLayout constraintComplete;
   public final FrameLayout frameImg;
   public final ImageView imgUser;
   public final TextView textNumber;
   public final TextView textTime;

   private JiesuanCompetionItemLayoutBinding(ConstraintLayout rootView, ConstraintLayout constraintComplete, FrameLayout frameImg, ImageView imgUser, TextView textNumber, TextView textTime) {
      this.rootView = rootView;
      this.constraintComplete = constraintComplete;
      this.frameImg = frameImg;
      this.imgUser = imgUser;
      this.textNumber = textNumber;
      this.textTime = textTime;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static JiesuanCompetionItemLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static JiesuanCompetionItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching, so parent just lends layout parameters. A true attachToParent
      // with a null parent fails in addView.
      View root = inflater.inflate(R.layout.jiesuan_competion_item_layout, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static JiesuanCompetionItemLayoutBinding bind(View rootView) {
      int id;
      // Leaving this block means the view with the current id is missing.
      missingId: {
         // The root view itself is the completion container.
         ConstraintLayout constraintComplete = (ConstraintLayout)rootView;

         // The root cast above runs before this first lookup, so a root of another type throws a
         // ClassCastException before any missing id could be reported.
         id = R.id.frame_img;
         FrameLayout frameImg = (FrameLayout)rootView.findViewById(id);
         if(frameImg == null) {
            break missingId;
         }

         id = R.id.img_user;
         ImageView imgUser = (ImageView)rootView.findViewById(id);
         if(imgUser == null) {
            break missingId;
         }

         id = R.id.text_number;
         TextView textNumber = (TextView)rootView.findViewById(id);
         if(textNumber == null) {
            break missingId;
         }

         // text_time is the last lookup; if frame_img is also missing, the earlier check wins and
         // frame_img is reported.
         id = R.id.text_time;
         TextView textTime = (TextView)rootView.findViewById(id);
         if(textTime == null) {
            break missingId;
         }

         return new JiesuanCompetionItemLayoutBinding((ConstraintLayout)rootView, constraintComplete, frameImg, imgUser, textNumber, textTime);
      }

      // id is the last value assigned before the break, which is exactly the id whose lookup
      // returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

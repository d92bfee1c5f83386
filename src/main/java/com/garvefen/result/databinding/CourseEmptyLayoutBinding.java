/*
 * Binds the layout inflated from R.layout.course_empty_layout. bind finds a frame, an image and
 * four text views by id and stores them, with the root, in final fields. The root fills two
 * fields, rootView and linearError, so both refer to the same LinearLayout. The first id not found
 * aborts binding with a NullPointerException naming that resource.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class CourseEmptyLayoutBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final FrameLayout frameLayout;
   public final ImageView imageView;
   /**
    * Not a separate child: bind sets it to the same object as rootView, so changes through either
    * field affect one view.
    */
   public final LinearLayout linearError;
   public final TextView textBottomDes;
   public final TextView textDes;
   public final TextView textTime;
   public final TextView textTimeDes;

   private CourseEmptyLayoutBinding(LinearLayout rootView, FrameLayout frameLayout, ImageView imageView, LinearLayout linearError, TextView textBottomDes, TextView textDes, TextView textTime, TextView textTimeDes) {
      this.rootView = rootView;
      this.frameLayout = frameLayout;
      this.imageView = imageView;
      this.linearError = linearError;
      this.textBottomDes = textBottomDes;
      this.textDes = textDes;
      this.textTime = textTime;
      this.textTimeDes = textTimeDes;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static CourseEmptyLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static CourseEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching lets parent provide layout parameters. When attachToParent is
      // true, parent must be non-null for addView below.
      View root = inflater.inflate(R.layout.course_empty_layout, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static CourseEmptyLayoutBinding bind(View rootView) {
      int id;
      // Leaving this block means the view with the current id is missing.
      missingId: {
         id = R.id.frame_layout;
         FrameLayout frameLayout = (FrameLayout)rootView.findViewById(id);
         if(frameLayout == null) {
            break missingId;
         }

         id = R.id.image_view;
         ImageView imageView = (ImageView)rootView.findViewById(id);
         if(imageView == null) {
            break missingId;
         }

         // The root view itself is the error container.
         LinearLayout linearError = (LinearLayout)rootView;

         // id changes only for views looked up by id. linearError needs no check because it is the
         // root, already in hand.
         id = R.id.text_bottom_des;
         TextView textBottomDes = (TextView)rootView.findViewById(id);
         if(textBottomDes == null) {
            break missingId;
         }

         id = R.id.text_des;
         TextView textDes = (TextView)rootView.findViewById(id);
         if(textDes == null) {
            break missingId;
         }

         id = R.id.text_time;
         TextView textTime = (TextView)rootView.findViewById(id);
         if(textTime == null) {
            break missingId;
         }

         id = R.id.text_time_des;
         TextView textTimeDes = (TextView)rootView.findViewById(id);
         if(textTimeDes == null) {
            break missingId;
         }

         // linearError is passed twice, as the root and as the error container, after the
         // LinearLayout cast above has already checked the root type.
         return new CourseEmptyLayoutBinding(linearError, frameLayout, imageView, linearError, textBottomDes, textDes, textTime, textTimeDes);
      }

      // For example, if text_time is missing, id equals R.id.text_time here and the exception
      // message ends with its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

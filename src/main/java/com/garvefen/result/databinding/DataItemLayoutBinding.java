/*
 * Binds the layout inflated from R.layout.data_item_layout, holding its ConstraintLayout root, one
 * CustomZhuZhuangView and one text view. inflate creates the tree and delegates to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one absent.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;
import com.garvefen.result.customview.CustomZhuZhuangView;

public final class DataItemLayoutBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   /**
    * Typed as the custom view class, so the cast in bind fails if the layout puts a different view
    * under this id.
    */
   public final CustomZhuZhuangView customZhuzhuangView;
   public final TextView textData;

   private DataItemLayoutBinding(ConstraintLayout rootView, CustomZhuZhuangView customZhuzhuangView, TextView textData) {
      this.rootView = rootView;
      this.customZhuzhuangView = customZhuzhuangView;
      this.textData = textData;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static DataItemLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DataItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent is applied by addView below rather than by the inflater; when it is true,
      // parent must not be null.
      View root = inflater.inflate(R.layout.data_item_layout, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static DataItemLayoutBinding bind(View rootView) {
      int id;
      // Leaving this block means the view with the current id is missing.
      missingId: {
         id = R.id.custom_zhuzhuang_view;
         CustomZhuZhuangView customZhuzhuangView = (CustomZhuZhuangView)rootView.findViewById(id);
         if(customZhuzhuangView == null) {
            break missingId;
         }

         id = R.id.text_data;
         TextView textData = (TextView)rootView.findViewById(id);
         if(textData == null) {
            break missingId;
         }

         // Reached only when both lookups succeeded; the root must be a ConstraintLayout for this
         // cast.
         return new DataItemLayoutBinding((ConstraintLayout)rootView, customZhuzhuangView, textData);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * Binds the item_skin view tree, a ConstraintLayout root, to a selection image and a label.
 * inflate creates the tree without attaching it unless asked and hands it to bind. bind resolves
 * both children or throws naming the first missing one.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemSkinBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSelected;

  public final TextView tvSkin;

  private ItemSkinBinding(ConstraintLayout rootView, ImageView ivSelected,
      TextView tvSkin) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvSkin = tvSkin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSkinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSkinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSkinBinding bind(View rootView) {
    int id;
    missingId: {
      // ivSelected is checked before tvSkin; if both are missing, the exception names iv_selected.
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_skin;
      TextView tvSkin = (TextView) rootView.findViewById(id);
      if (tvSkin == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemSkinBinding((ConstraintLayout) rootView, ivSelected, tvSkin);
    }
    // This runs only after a break, with id still set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

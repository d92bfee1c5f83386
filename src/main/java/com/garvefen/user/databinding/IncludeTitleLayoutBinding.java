/*
 * Holds typed references to the views of the include_title_layout toolbar layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it returns a holder whose
 * root is the Toolbar itself.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;

public final class IncludeTitleLayoutBinding implements ViewBinding {
  /**
   * Same instance as the public toolbar field, because bind passes the one cast root view for
   * both.
   */
  private final Toolbar rootView;

  public final ImageView ivToolbarBack;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarBackLayout;

  public final TextView tvToolbarRight;

  public final TextView tvToolbarTitle;

  private IncludeTitleLayoutBinding(Toolbar rootView, ImageView ivToolbarBack,
      Toolbar toolbar, RelativeLayout toolbarBackLayout,
      TextView tvToolbarRight, TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.toolbarBackLayout = toolbarBackLayout;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static IncludeTitleLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  public static IncludeTitleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters and the attaching
    // is done just below. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeTitleLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id. The code after
    // the block therefore reports the first missing view in lookup order.
    missingId: {
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      // The toolbar is the root view itself, not a child found by id. A root of another type
      // throws ClassCastException here, but only after ivToolbarBack was found, so a missing
      // ivToolbarBack is reported first.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarBackLayout;
      RelativeLayout toolbarBackLayout = rootView.findViewById(id);
      if (toolbarBackLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarRight;
      TextView tvToolbarRight = rootView.findViewById(id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new IncludeTitleLayoutBinding((Toolbar) rootView, ivToolbarBack, toolbar,
          toolbarBackLayout, tvToolbarRight, tvToolbarTitle);
    }
    // Turns the numeric id into its full resource name, so the message reads as package:id/name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

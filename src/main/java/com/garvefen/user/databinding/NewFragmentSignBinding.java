/*
 * Holds typed references to the twelve child views of the new_fragment_sign layout, whose root
 * must be a NestedScrollView. inflate builds the tree and hands it to bind. bind checks each
 * required view in a fixed order and stops at the first one absent. It then throws a
 * NullPointerException carrying that view's resource name. Only when all twelve are found does it
 * build the holder, whose fields cannot be reassigned afterwards.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;
import com.google.android.material.button.MaterialButton;

public final class NewFragmentSignBinding implements ViewBinding {
  /**
   * Written with its fully qualified name although NestedScrollView is imported; both refer to the
   * same class.
   */
  private final androidx.core.widget.NestedScrollView rootView;

  public final AppCompatCheckBox agreePrivacy;

  public final TextView area;

  public final EditText code;

  public final LinearLayout codeLayout;

  public final TextView get;

  public final AppCompatImageView ivToolbarBack;

  public final EditText mobile;

  public final LinearLayout mobileLayout;

  public final TextView privacy;

  public final MaterialButton tvLogin;

  public final TextView tvTitle;

  public final TextView warning;

  private NewFragmentSignBinding(androidx.core.widget.NestedScrollView rootView,
      AppCompatCheckBox agreePrivacy, TextView area, EditText code,
      LinearLayout codeLayout, TextView get,
      AppCompatImageView ivToolbarBack, EditText mobile,
      LinearLayout mobileLayout, TextView privacy,
      MaterialButton tvLogin, TextView tvTitle, TextView warning) {
    this.rootView = rootView;
    this.agreePrivacy = agreePrivacy;
    this.area = area;
    this.code = code;
    this.codeLayout = codeLayout;
    this.get = get;
    this.ivToolbarBack = ivToolbarBack;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.privacy = privacy;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.warning = warning;
  }

  @Override
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  public static NewFragmentSignBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static NewFragmentSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the explicit addView below, never the inflater. So the view is
    // added at most once, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewFragmentSignBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run alphabetically by field name. For example, if both code and mobile are absent,
    // the break happens at code, and the message names code because it is checked first.
    missingId: {
      // findViewById also searches descendants nested at any depth under the root, so the check
      // only requires that this id appear somewhere in the tree.
      id = R.id.agree_privacy;
      AppCompatCheckBox agreePrivacy = rootView.findViewById(id);
      if (agreePrivacy == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = rootView.findViewById(id);
      if (get == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      AppCompatImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      MaterialButton tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A layout whose root is not a
      // NestedScrollView therefore gets past the missing-view checks and then fails here with
      // ClassCastException.
      return new NewFragmentSignBinding((androidx.core.widget.NestedScrollView) rootView,
          agreePrivacy, area, code, codeLayout, get, ivToolbarBack, mobile, mobileLayout, privacy,
          tvLogin, tvTitle, warning);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

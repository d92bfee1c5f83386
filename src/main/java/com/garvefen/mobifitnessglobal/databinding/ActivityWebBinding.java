/*
 * Holds typed references to the views of the activity_web layout. inflate builds the layout and
 * hands its root to bind, which looks up each required child by ID and wraps the toolbar include
 * in its own LayoutToolbarBinding. A missing view fails at once with its resource name, instead of
 * turning up later as a null field.
 */
package com.garvefen.mobifitnessglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garvefen.mobifitnessglobal.R;
import com.garvefen.mobifitnessglobal.web.WebProgress;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

/**
 * Binds activity_web: the toolbar include, the load progress line, the web view and the exit button.
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be one.
   */
  private final LinearLayout rootView;

  public final LinearLayout llExit;

  public final WebProgress progressBar;

  public final WebView webView;

  public final LayoutToolbarBinding webViewTbLl;

  private ActivityWebBinding(LinearLayout rootView, LinearLayout llExit, WebProgress progressBar,
      WebView webView, LayoutToolbarBinding webViewTbLl) {
    this.rootView = rootView;
    this.llExit = llExit;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewTbLl = webViewTbLl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params have no container to be resolved against.
   */
  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so that parent's layout params are still applied, then
    // adds the root itself when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before the null check, so breaking out of the labelled block
    // leaves id naming the first missing view.
    missingId: {
      id = R.id.llExit;
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }
      id = R.id.progressBar;
      WebProgress progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.webViewTbLl;
      View webViewTbLl = rootView.findViewById(id);
      if (webViewTbLl == null) {
        break missingId;
      }
      // The toolbar is an include, so its root is bound to a nested binding instead of being
      // stored as a plain view.
      LayoutToolbarBinding binding_webViewTbLl = LayoutToolbarBinding.bind(webViewTbLl);
      return new ActivityWebBinding((LinearLayout) rootView, llExit, progressBar, webView,
          binding_webViewTbLl);
    }
    // getResourceName gives the readable package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

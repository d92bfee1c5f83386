/*
 * Binds the video_loading_progress layout, whose only looked-up child is a ProgressBar with the
 * platform id android.R.id.progress. The inflate overloads follow the same inflate, attach, then
 * bind path, and a missing ProgressBar aborts bind with an exception naming the id.
 */
package com.garvefen.mobifitnessglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.garvefen.mobifitnessglobal.R;

public final class VideoLoadingProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progress;

  /**
   * The same object as rootView, exposed under a second name.
   */
  public final LinearLayout progressIndicator;

  private VideoLoadingProgressBinding(LinearLayout rootView,
      ProgressBar progress, LinearLayout progressIndicator) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoLoadingProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoLoadingProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoLoadingProgressBinding bind(View rootView) {
    int id;
    missingId: {
      // The framework's android.R.id is used, not the app's R, so the layout must declare this
      // view as @android:id/progress.
      id = android.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root layout itself serves as the progress indicator.
      LinearLayout progressIndicator = (LinearLayout) rootView;

      return new VideoLoadingProgressBinding((LinearLayout) rootView, progress, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the result_layout_more layout: a FrameLayout root around a single Button. Callers get an
 * instance either by inflating the layout or by passing an existing view to bind. bind is the only
 * path to the constructor, and it throws when the button is absent.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultLayoutMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button resultMoreBtn;

  private ResultLayoutMoreBinding(@NonNull FrameLayout rootView, @NonNull Button resultMoreBtn) {
    this.rootView = rootView;
    this.resultMoreBtn = resultMoreBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the caller must add getRoot() to a container itself. When it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.result_layout_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.result_more_btn;
      // With one required child, this is the only id that can end up in the error message.
      Button resultMoreBtn = rootView.findViewById(id);
      if (resultMoreBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ResultLayoutMoreBinding((FrameLayout) rootView, resultMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_game_detail layout under a RelativeLayout root, with seven typed references.
 * One of them is a nested LayoutToolbarBinding for the view with id toolbarLl. inflate inflates
 * the layout detached, optionally adds it to a parent, and calls bind. bind finds each id in order
 * and wraps the toolbarLl view in its own binding as soon as it is found. If any id is absent,
 * bind throws a NullPointerException with the resource name of the first one missing.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.indicator.CircleIndicator;

public final class ActivityGameDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gameDetailSubTitle;

  @NonNull
  public final TextView gameDetailTitle;

  @NonNull
  public final ImageView gameIcon;

  /**
   * The generic findViewById result is assigned to a CircleIndicator. If the view with id
   * indicator is of another class, bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final CircleIndicator indicator;

  /**
   * Holds a LayoutToolbarBinding built from the view with id toolbarLl, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private ActivityGameDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gameDetailSubTitle, @NonNull TextView gameDetailTitle,
      @NonNull ImageView gameIcon, @NonNull CircleIndicator indicator,
      @NonNull LayoutToolbarBinding toolbarLl, @NonNull MaterialButton tvConfirm,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.gameDetailSubTitle = gameDetailSubTitle;
    this.gameDetailTitle = gameDetailTitle;
    this.gameIcon = gameIcon;
    this.indicator = indicator;
    this.toolbarLl = toolbarLl;
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameDetailSubTitle;
      TextView gameDetailSubTitle = rootView.findViewById(id);
      if (gameDetailSubTitle == null) {
        break missingId;
      }

      id = R.id.gameDetailTitle;
      TextView gameDetailTitle = rootView.findViewById(id);
      if (gameDetailTitle == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbarLl;
      // Kept as a plain View because only the LayoutToolbarBinding wrapping it is stored.
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      // Built immediately, before tvConfirm and viewPager are checked.
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      id = R.id.tvConfirm;
      MaterialButton tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even with all seven views
      // present.
      return new ActivityGameDetailBinding((RelativeLayout) rootView, gameDetailSubTitle,
          gameDetailTitle, gameIcon, indicator, binding_toolbarLl, tvConfirm, viewPager);
    }
    // Converts the failing id to its package:type/entry name. A missing viewPager, for example,
    // gives a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

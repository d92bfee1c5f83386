/*
 * Binds the views of the result_activity layout to typed fields so callers reach them without
 * repeated lookups. Callers either use an inflate overload, which inflates the layout and hands
 * its root to bind, or pass an already inflated root straight to bind. bind looks up each required
 * id under that root in a fixed order and throws on the first one that is absent. Otherwise it
 * builds one instance whose final fields all hold the views it found. The toolbar entry is not a
 * view but a nested binding built from the view under result_tb_ll.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ResultActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the root it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView resultAvatarIv;

  @NonNull
  public final FrameLayout resultBkFl;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final LinearLayout resultCardLl;

  @NonNull
  public final LinearLayout resultContentLl;

  @NonNull
  public final LinearLayout resultControlLl;

  @NonNull
  public final ConstraintLayout resultDataLl;

  @NonNull
  public final RecyclerView resultDataOverviewList;

  @NonNull
  public final TextView resultNameTv;

  @NonNull
  public final TextView resultPrimeTv;

  @NonNull
  public final TextView resultSecondTv;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under result_tb_ll with
   * ResultLayoutToolbarBinding.bind, and callers reach the toolbar's children through this object.
   */
  @NonNull
  public final ResultLayoutToolbarBinding resultTbLl;

  @NonNull
  public final TextView resultTimeTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView resultAvatarIv, @NonNull FrameLayout resultBkFl,
      @NonNull CardView resultCard, @NonNull LinearLayout resultCardLl,
      @NonNull LinearLayout resultContentLl, @NonNull LinearLayout resultControlLl,
      @NonNull ConstraintLayout resultDataLl, @NonNull RecyclerView resultDataOverviewList,
      @NonNull TextView resultNameTv, @NonNull TextView resultPrimeTv,
      @NonNull TextView resultSecondTv, @NonNull ResultLayoutToolbarBinding resultTbLl,
      @NonNull TextView resultTimeTv) {
    this.rootView = rootView;
    this.resultAvatarIv = resultAvatarIv;
    this.resultBkFl = resultBkFl;
    this.resultCard = resultCard;
    this.resultCardLl = resultCardLl;
    this.resultContentLl = resultContentLl;
    this.resultControlLl = resultControlLl;
    this.resultDataLl = resultDataLl;
    this.resultDataOverviewList = resultDataOverviewList;
    this.resultNameTv = resultNameTv;
    this.resultPrimeTv = resultPrimeTv;
    this.resultSecondTv = resultSecondTv;
    this.resultTbLl = resultTbLl;
    this.resultTimeTv = resultTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the inflated root and not the parent; a
    // non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.result_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; rootView must be the layout's
   * LinearLayout root, or the cast in the final constructor call fails with ClassCastException.
   */
  @NonNull
  public static ResultActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order below, so if result_card and result_name_tv were both absent, the
    // message would name result_card and later ids would not be looked up.
    missingId: {
      id = R.id.result_avatar_iv;
      ShapeableImageView resultAvatarIv = rootView.findViewById(id);
      if (resultAvatarIv == null) {
        break missingId;
      }

      id = R.id.result_bk_fl;
      FrameLayout resultBkFl = rootView.findViewById(id);
      if (resultBkFl == null) {
        break missingId;
      }

      id = R.id.result_card;
      CardView resultCard = rootView.findViewById(id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.result_card_ll;
      LinearLayout resultCardLl = rootView.findViewById(id);
      if (resultCardLl == null) {
        break missingId;
      }

      id = R.id.result_content_ll;
      LinearLayout resultContentLl = rootView.findViewById(id);
      if (resultContentLl == null) {
        break missingId;
      }

      id = R.id.result_control_ll;
      LinearLayout resultControlLl = rootView.findViewById(id);
      if (resultControlLl == null) {
        break missingId;
      }

      id = R.id.result_data_ll;
      ConstraintLayout resultDataLl = rootView.findViewById(id);
      if (resultDataLl == null) {
        break missingId;
      }

      id = R.id.result_data_overview_list;
      RecyclerView resultDataOverviewList = rootView.findViewById(id);
      if (resultDataOverviewList == null) {
        break missingId;
      }

      id = R.id.result_name_tv;
      TextView resultNameTv = rootView.findViewById(id);
      if (resultNameTv == null) {
        break missingId;
      }

      id = R.id.result_prime_tv;
      TextView resultPrimeTv = rootView.findViewById(id);
      if (resultPrimeTv == null) {
        break missingId;
      }

      id = R.id.result_second_tv;
      TextView resultSecondTv = rootView.findViewById(id);
      if (resultSecondTv == null) {
        break missingId;
      }

      id = R.id.result_tb_ll;
      // Found as a plain View because it is handed to the nested binding rather than stored.
      View resultTbLl = rootView.findViewById(id);
      if (resultTbLl == null) {
        break missingId;
      }
      // The nested binding is built at this point, before the result_time_tv lookup runs.
      ResultLayoutToolbarBinding binding_resultTbLl = ResultLayoutToolbarBinding.bind(resultTbLl);

      id = R.id.result_time_tv;
      TextView resultTimeTv = rootView.findViewById(id);
      if (resultTimeTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ResultActivityBinding((LinearLayout) rootView, resultAvatarIv, resultBkFl,
          resultCard, resultCardLl, resultContentLl, resultControlLl, resultDataLl,
          resultDataOverviewList, resultNameTv, resultPrimeTv, resultSecondTv, binding_resultTbLl,
          resultTimeTv);
    }
    // id still holds the value set just before the failing lookup, so this resolves the absent
    // view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

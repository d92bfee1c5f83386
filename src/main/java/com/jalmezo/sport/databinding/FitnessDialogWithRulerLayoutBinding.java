/*
 * Binds the fitness_dialog_with_ruler_layout layout, a LinearLayout holding a RulerView and seven
 * TextViews, to typed fields. inflate creates the tree and passes its root to bind, which checks
 * the eight ids one after another. bind builds the binding only once all eight are found. The
 * constructor is private and reached only after every lookup succeeds, so a returned binding has
 * all eight view fields non-null.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.RulerView;

public final class FitnessDialogWithRulerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerView rulerSelect;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textDialogUnit;

  @NonNull
  public final TextView textSelectedWeight;

  @NonNull
  public final TextView textTipContent;

  @NonNull
  public final TextView textTipTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Seven of the eight view parameters are TextViews, so their order is checked only by position.
   * Keep it in step with the field assignments below and with the call in bind.
   */
  private FitnessDialogWithRulerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RulerView rulerSelect, @NonNull TextView textCancel, @NonNull TextView textConfirm,
      @NonNull TextView textDialogUnit, @NonNull TextView textSelectedWeight,
      @NonNull TextView textTipContent, @NonNull TextView textTipTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.rulerSelect = rulerSelect;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textDialogUnit = textDialogUnit;
    this.textSelectedWeight = textSelectedWeight;
    this.textTipContent = textTipContent;
    this.textTipTitle = textTipTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessDialogWithRulerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so parent supplies layout params only. When
   * attachToParent is true the root is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static FitnessDialogWithRulerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fitness_dialog_with_ruler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessDialogWithRulerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findViewById's result is cast to the target type on assignment. A view with this id but of
      // another class therefore throws ClassCastException here rather than reaching the missing-id
      // branch.
      id = R.id.ruler_select;
      RulerView rulerSelect = rootView.findViewById(id);
      if (rulerSelect == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_dialog_unit;
      TextView textDialogUnit = rootView.findViewById(id);
      if (textDialogUnit == null) {
        break missingId;
      }

      id = R.id.text_selected_weight;
      TextView textSelectedWeight = rootView.findViewById(id);
      if (textSelectedWeight == null) {
        break missingId;
      }

      id = R.id.text_tip_content;
      TextView textTipContent = rootView.findViewById(id);
      if (textTipContent == null) {
        break missingId;
      }

      id = R.id.text_tip_title;
      TextView textTipTitle = rootView.findViewById(id);
      if (textTipTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new FitnessDialogWithRulerLayoutBinding((LinearLayout) rootView, rulerSelect,
          textCancel, textConfirm, textDialogUnit, textSelectedWeight, textTipContent, textTipTitle,
          textTitle);
    }
    // Only the id held at the break is reported. For example, if both text_tip_content and
    // text_title are absent, id is text_tip_content when the block is left, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the 18 child views of the result_parent_chat_layout layout under a
 * LinearLayout root. The children form four groups named heart, rpm, speed and spm. Each group has
 * a LinearLayout container, a ResultLineView and average and max text views, and the speed and spm
 * groups also have a type text view. Both inflate overloads produce the tree and route it through
 * bind, which resolves every child by id in a fixed order and only then calls the private
 * constructor. Any absent child stops binding with a NullPointerException naming that id, so a
 * returned instance never has a null field.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;
import com.garvefen.result.ui.weight.ResultLineView;

public final class ResultParentChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four LinearLayout fields are the containers of the heart, rpm, speed and spm groups. They
   * are bound as plain views so callers can act on a whole group, for example its visibility.
   */
  @NonNull
  public final LinearLayout linearHeart;

  @NonNull
  public final LinearLayout linearRpm;

  @NonNull
  public final LinearLayout linearSpeed;

  @NonNull
  public final LinearLayout linearSpm;

  /**
   * The ResultLineView fields are custom views from this module's ui.weight package, one per
   * group. A view with a matching id but a different class throws ClassCastException during
   * lookup.
   */
  @NonNull
  public final ResultLineView resultLineHeartView;

  @NonNull
  public final ResultLineView resultLineRpmView;

  @NonNull
  public final ResultLineView resultLineSpeedView;

  @NonNull
  public final ResultLineView resultLineSpmView;

  /**
   * The average text views, one for each of the four groups.
   */
  @NonNull
  public final TextView textAverageHeart;

  @NonNull
  public final TextView textAverageRpm;

  @NonNull
  public final TextView textAverageSpeed;

  @NonNull
  public final TextView textAverageSpm;

  /**
   * The max text views, matching the average fields group for group.
   */
  @NonNull
  public final TextView textMaxHeart;

  @NonNull
  public final TextView textMaxRpm;

  @NonNull
  public final TextView textMaxSpeed;

  @NonNull
  public final TextView textMaxSpm;

  /**
   * Only the speed and spm groups carry a type text view; heart and rpm have none.
   */
  @NonNull
  public final TextView textSpeedType;

  @NonNull
  public final TextView textSpmType;

  /**
   * The parameters are positional and share types, so bind must pass them in exactly this order.
   * For example, swapping textAverageHeart and textMaxHeart would compile but show each value in
   * the other's view.
   */
  private ResultParentChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearHeart, @NonNull LinearLayout linearRpm,
      @NonNull LinearLayout linearSpeed, @NonNull LinearLayout linearSpm,
      @NonNull ResultLineView resultLineHeartView, @NonNull ResultLineView resultLineRpmView,
      @NonNull ResultLineView resultLineSpeedView, @NonNull ResultLineView resultLineSpmView,
      @NonNull TextView textAverageHeart, @NonNull TextView textAverageRpm,
      @NonNull TextView textAverageSpeed, @NonNull TextView textAverageSpm,
      @NonNull TextView textMaxHeart, @NonNull TextView textMaxRpm, @NonNull TextView textMaxSpeed,
      @NonNull TextView textMaxSpm, @NonNull TextView textSpeedType,
      @NonNull TextView textSpmType) {
    this.rootView = rootView;
    this.linearHeart = linearHeart;
    this.linearRpm = linearRpm;
    this.linearSpeed = linearSpeed;
    this.linearSpm = linearSpm;
    this.resultLineHeartView = resultLineHeartView;
    this.resultLineRpmView = resultLineRpmView;
    this.resultLineSpeedView = resultLineSpeedView;
    this.resultLineSpmView = resultLineSpmView;
    this.textAverageHeart = textAverageHeart;
    this.textAverageRpm = textAverageRpm;
    this.textAverageSpeed = textAverageSpeed;
    this.textAverageSpm = textAverageSpm;
    this.textMaxHeart = textMaxHeart;
    this.textMaxRpm = textMaxRpm;
    this.textMaxSpeed = textMaxSpeed;
    this.textMaxSpm = textMaxSpm;
    this.textSpeedType = textSpeedType;
    this.textSpmType = textSpmType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultParentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultParentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated against parent without attaching and is added
    // by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.result_parent_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultParentChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves the id that just failed. Because the
    // checks run in order, only the first missing view is reported; with linear_rpm and
    // text_max_spm both absent, the message names linear_rpm.
    missingId: {
      id = R.id.linear_heart;
      LinearLayout linearHeart = rootView.findViewById(id);
      if (linearHeart == null) {
        break missingId;
      }

      id = R.id.linear_rpm;
      LinearLayout linearRpm = rootView.findViewById(id);
      if (linearRpm == null) {
        break missingId;
      }

      id = R.id.linear_speed;
      LinearLayout linearSpeed = rootView.findViewById(id);
      if (linearSpeed == null) {
        break missingId;
      }

      id = R.id.linear_spm;
      LinearLayout linearSpm = rootView.findViewById(id);
      if (linearSpm == null) {
        break missingId;
      }

      // The ResultLineView lookups come after all four containers and before any text view,
      // following the same order as the constructor parameters.
      id = R.id.result_line_heart_view;
      ResultLineView resultLineHeartView = rootView.findViewById(id);
      if (resultLineHeartView == null) {
        break missingId;
      }

      id = R.id.result_line_rpm_view;
      ResultLineView resultLineRpmView = rootView.findViewById(id);
      if (resultLineRpmView == null) {
        break missingId;
      }

      id = R.id.result_line_speed_view;
      ResultLineView resultLineSpeedView = rootView.findViewById(id);
      if (resultLineSpeedView == null) {
        break missingId;
      }

      id = R.id.result_line_spm_view;
      ResultLineView resultLineSpmView = rootView.findViewById(id);
      if (resultLineSpmView == null) {
        break missingId;
      }

      id = R.id.text_average_heart;
      TextView textAverageHeart = rootView.findViewById(id);
      if (textAverageHeart == null) {
        break missingId;
      }

      id = R.id.text_average_rpm;
      TextView textAverageRpm = rootView.findViewById(id);
      if (textAverageRpm == null) {
        break missingId;
      }

      id = R.id.text_average_speed;
      TextView textAverageSpeed = rootView.findViewById(id);
      if (textAverageSpeed == null) {
        break missingId;
      }

      id = R.id.text_average_spm;
      TextView textAverageSpm = rootView.findViewById(id);
      if (textAverageSpm == null) {
        break missingId;
      }

      id = R.id.text_max_heart;
      TextView textMaxHeart = rootView.findViewById(id);
      if (textMaxHeart == null) {
        break missingId;
      }

      id = R.id.text_max_rpm;
      TextView textMaxRpm = rootView.findViewById(id);
      if (textMaxRpm == null) {
        break missingId;
      }

      id = R.id.text_max_speed;
      TextView textMaxSpeed = rootView.findViewById(id);
      if (textMaxSpeed == null) {
        break missingId;
      }

      id = R.id.text_max_spm;
      TextView textMaxSpm = rootView.findViewById(id);
      if (textMaxSpm == null) {
        break missingId;
      }

      // The type text views are checked last, so a layout missing only these passes every earlier
      // lookup first.
      id = R.id.text_speed_type;
      TextView textSpeedType = rootView.findViewById(id);
      if (textSpeedType == null) {
        break missingId;
      }

      id = R.id.text_spm_type;
      TextView textSpmType = rootView.findViewById(id);
      if (textSpmType == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout.
      return new ResultParentChatLayoutBinding((LinearLayout) rootView, linearHeart, linearRpm,
          linearSpeed, linearSpm, resultLineHeartView, resultLineRpmView, resultLineSpeedView,
          resultLineSpmView, textAverageHeart, textAverageRpm, textAverageSpeed, textAverageSpm,
          textMaxHeart, textMaxRpm, textMaxSpeed, textMaxSpm, textSpeedType, textSpmType);
    }
    // getResourceName gives the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

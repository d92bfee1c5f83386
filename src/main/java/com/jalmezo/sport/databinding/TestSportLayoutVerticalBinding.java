/*
 * Binds the vertical test sport layout, whose views are inflated straight into a parent supplied
 * by the caller. inflate attaches the layout's views to parent and then binds the parent itself,
 * so getRoot returns that parent and every field is found among its descendants. bind checks
 * seventeen required children in a fixed order and throws NullPointerException naming the first
 * absent id. On success the constructor stores each reference, and callers read them as final
 * fields.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

import java.util.Objects;

public final class TestSportLayoutVerticalBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the parent passed to inflate, or whatever view was handed
   * to bind, not a view built from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final FrameLayout frameAdd1;

  @NonNull
  public final FrameLayout frameAdd2;

  @NonNull
  public final FrameLayout frameReduce1;

  @NonNull
  public final FrameLayout frameReduce2;

  @NonNull
  public final FrameLayout frameTime;

  @NonNull
  public final LinearLayout linearBehavior;

  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textAdd1;

  @NonNull
  public final TextView textAdd2;

  @NonNull
  public final TextView textReduce1;

  @NonNull
  public final TextView textReduce2;

  @NonNull
  public final TextView textTime;

  private TestSportLayoutVerticalBinding(@NonNull View rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull FrameLayout frameAdd1,
      @NonNull FrameLayout frameAdd2, @NonNull FrameLayout frameReduce1,
      @NonNull FrameLayout frameReduce2, @NonNull FrameLayout frameTime,
      @NonNull LinearLayout linearBehavior, @NonNull LinearLayout linearChange,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearTwo, @NonNull RecyclerView list, @NonNull TextView textAdd1,
      @NonNull TextView textAdd2, @NonNull TextView textReduce1, @NonNull TextView textReduce2,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.frameAdd1 = frameAdd1;
    this.frameAdd2 = frameAdd2;
    this.frameReduce1 = frameReduce1;
    this.frameReduce2 = frameReduce2;
    this.frameTime = frameTime;
    this.linearBehavior = linearBehavior;
    this.linearChange = linearChange;
    this.linearContent = linearContent;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.list = list;
    this.textAdd1 = textAdd1;
    this.textAdd2 = textAdd2;
    this.textReduce1 = textReduce1;
    this.textReduce2 = textReduce2;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory here. The views are always attached to it, and it becomes the binding's
   * root, so there is neither a one-argument variant nor an attach flag.
   */
  @NonNull
  public static TestSportLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails at once with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no addView call follows.
    // Its return value is the parent and is not needed here.
    inflater.inflate(R.layout.test_sport_layout_vertical, parent);
    // Binding the parent means the lookups search the whole parent, including any children it held
    // before this call.
    return bind(parent);
  }

  /**
   * Also usable on any view that already contains these children, for example a parent filled
   * earlier. The view passed in becomes the root as is, without a cast.
   */
  @NonNull
  public static TestSportLayoutVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. With both
      // bottom_progress_bar and text_time missing, the message names bottom_progress_bar.
      id = R.id.bottom_progress_bar;
      ProgressBar bottomProgressBar = rootView.findViewById(id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.frame_add_1;
      FrameLayout frameAdd1 = rootView.findViewById(id);
      if (frameAdd1 == null) {
        break missingId;
      }

      id = R.id.frame_add_2;
      FrameLayout frameAdd2 = rootView.findViewById(id);
      if (frameAdd2 == null) {
        break missingId;
      }

      id = R.id.frame_reduce_1;
      FrameLayout frameReduce1 = rootView.findViewById(id);
      if (frameReduce1 == null) {
        break missingId;
      }

      id = R.id.frame_reduce_2;
      FrameLayout frameReduce2 = rootView.findViewById(id);
      if (frameReduce2 == null) {
        break missingId;
      }

      id = R.id.frame_time;
      FrameLayout frameTime = rootView.findViewById(id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.linear_behavior;
      LinearLayout linearBehavior = rootView.findViewById(id);
      if (linearBehavior == null) {
        break missingId;
      }

      id = R.id.linear_change;
      LinearLayout linearChange = rootView.findViewById(id);
      if (linearChange == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = rootView.findViewById(id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.list;
      // Each assignment casts implicitly to the declared type, so a view with this id but the
      // wrong class throws ClassCastException rather than a missing-view error.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_add_1;
      TextView textAdd1 = rootView.findViewById(id);
      if (textAdd1 == null) {
        break missingId;
      }

      id = R.id.text_add_2;
      TextView textAdd2 = rootView.findViewById(id);
      if (textAdd2 == null) {
        break missingId;
      }

      id = R.id.text_reduce_1;
      TextView textReduce1 = rootView.findViewById(id);
      if (textReduce1 == null) {
        break missingId;
      }

      id = R.id.text_reduce_2;
      TextView textReduce2 = rootView.findViewById(id);
      if (textReduce2 == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root is stored uncast, so any View
      // subclass is accepted.
      return new TestSportLayoutVerticalBinding(rootView, bottomProgressBar, frameAdd1, frameAdd2,
          frameReduce1, frameReduce2, frameTime, linearBehavior, linearChange, linearContent,
          linearOne, linearTwo, list, textAdd1, textAdd2, textReduce1, textReduce2, textTime);
    }
    // Only the first missing id is named. After that view is restored, the next call may report a
    // later id in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.jalmezo.sport:id/text_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_weight_record_layout view tree, a LinearLayout root, to four text views. inflate
 * builds the tree and hands it to bind. bind resolves the text views in the order date/time, lost
 * weight, name, total consume, and throws with the first missing one's resource name, so a
 * returned binding has no null fields.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemWeightRecordLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textDateTime;

  public final TextView textLostWeight;

  public final TextView textName;

  public final TextView textTotalConsume;

  private ItemWeightRecordLayoutBinding(LinearLayout rootView,
      TextView textDateTime, TextView textLostWeight, TextView textName,
      TextView textTotalConsume) {
    this.rootView = rootView;
    this.textDateTime = textDateTime;
    this.textLostWeight = textLostWeight;
    this.textName = textName;
    this.textTotalConsume = textTotalConsume;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemWeightRecordLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWeightRecordLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate never attaches by itself here, so the returned view is the layout root; attaching is
    // optional, and doing it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_weight_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWeightRecordLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first; a null result breaks out of the block with id naming that
      // child.
      id = R.id.text_date_time;
      TextView textDateTime = (TextView) rootView.findViewById(id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.text_lost_weight;
      TextView textLostWeight = (TextView) rootView.findViewById(id);
      if (textLostWeight == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_total_consume;
      TextView textTotalConsume = (TextView) rootView.findViewById(id);
      if (textTotalConsume == null) {
        break missingId;
      }

      // The four TextViews are passed in constructor parameter order. Because they share a type, a
      // swapped argument would compile but bind the wrong view.
      return new ItemWeightRecordLayoutBinding((LinearLayout) rootView, textDateTime,
          textLostWeight, textName, textTotalConsume);
    }
    // This is the single failure exit for all four checks, and it turns the recorded ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the elliptical smart layout into this RelativeLayout and keeps child views found by id
 * in a map, so later lookups skip the view tree. The constructor inflates first, then puts a click
 * listener on the set-standard-RPM image. An RPM value is shown plus twenty, both in an optional
 * outside text view and in the layout's own standard-RPM text.
 */
package com.jalmezo.sport.ui.widget.elliptical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.elliptical.ui.rocket.EllipticalViewClickListener;

import com.jalmezo.sport.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EllipticalSmartViewGroup  extends RelativeLayout {
   public TextView rpmT2;

   public Map<Integer, View> viewCache;
   public static final int initialCount = 0;
   public final int rpmOffset = 20;

  public EllipticalSmartViewGroup(Context context,  AttributeSet attrs) {
    super(context, attrs,0);
    viewCache = new LinkedHashMap<>();
    // Inflation has to come before the lookup below, or the button is not there to find.
    inflate(context,  R.layout.sport_elliptical_smart_layout, this);
      ImageView setRpmButton = (ImageView)this.findCachedView(R.id.ivSetStandardRpm);
    setRpmButton.setOnClickListener( new EllipticalViewClickListener(
            this)
      );
   }

   public final TextView getRpmT2() {
      return this.rpmT2;
   }

   public final void setRpmT2( TextView textView) {
      this.rpmT2 = textView;
   }

   private final void setNewRpm(int preRpm) {
      TextView rpmText = this.rpmT2;
      if (rpmText != null) {
         // Java adds the two ints before it appends the text, so a preRpm of 60 shows as 80RPM,
         // and the layout text below gets the bare 80.
         rpmText.setText(rpmOffset + preRpm + "RPM");
      }

      ((TextView)this.findCachedView(R.id.tvStandardRpm)).setText(String.valueOf(preRpm + 20));
   }

   // Looks a view up by id once and keeps it for later calls.
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         // A miss is not cached, so an id that is absent is searched again on each call and gives
         // null.
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }
}

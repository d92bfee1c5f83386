/*
 * Shows an attached popup with collect, edit and delete icons; onCreate picks the collect icon
 * from the collected flag and gives each icon a listener object that receives this popup, while
 * the constructor keeps the onChanged callback as onOptionClick.
 */
package com.jalmezo.sport.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import app.sport.rowing.widget.WorkoutPopupOption0Listener;
import app.sport.rowing.widget.WorkoutPopupOption1Listener;
import app.sport.rowing.widget.WorkoutPopupOption2Listener;

import com.lxj.xpopup.core.AttachPopupView;
import com.jalmezo.sport.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class WorkoutTopAttachPopup extends AttachPopupView {

    public final static int DEFAULT_VALUE = 0 ;
    public final boolean collected;
    /**
     * Typed as Function1<Integer, Unit> by an unchecked cast of the wildcard callback passed in.
     */
    public final Function1<Integer,Unit> onOptionClick;


    public WorkoutTopAttachPopup(Context context, boolean collected, Function1<? super Integer, Unit> onChanged) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        this.collected = collected;
        this.onOptionClick = (Function1<Integer, Unit>)onChanged;
    }

    @Override
    public int getImplLayoutId() {
        // AttachPopupView inflates this layout as the popup content.
        return R.layout.workout_top_popup_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView view = (ImageView) findViewById(R.id.ivCollect);
        if (view != null) {
            int res  = this.collected?R.drawable.sport_workout_collected:R.drawable.sport_workout_collect;
            view.setImageResource(res);
        }
        ((ImageView) this.findViewById(R.id.ivCollect)).setOnClickListener(new WorkoutPopupOption0Listener(this));
        ((ImageView) this.findViewById(R.id.ivEdit)).setOnClickListener(new WorkoutPopupOption1Listener(this));
        ((ImageView) this.findViewById(R.id.ivDelete)).setOnClickListener(new WorkoutPopupOption2Listener(this));
    }
}

/*
 * Click listener that reports option index 2 to the popup's onOptionClick callback and then
 * dismisses the popup.
 */
package app.sport.rowing.widget;

import android.view.View;

import com.jalmezo.sport.ui.widget.WorkoutTopAttachPopup;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPopupOption2Listener implements View.OnClickListener {

    public final WorkoutTopAttachPopup popup ;

    public WorkoutPopupOption2Listener(WorkoutTopAttachPopup popup){
        this.popup = popup ;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        // The callback runs before dismiss, so the popup is still showing while the option is
        // handled.
        popup.onOptionClick.invoke(2);
        popup.dismiss();
    }
}

/*
 * Click handler for one row of the dumbbell spec list: it saves the row's position as the dumbbell
 * specification preference, then closes the popup.
 */
package app.sport.dumbbell.spec;

import android.view.View;

import app.common.UserPreferences;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.databinding.SportItemDumbbellSpecBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DumbbellSpecClickListener implements View.OnClickListener {

    /**
     * The row index is the value stored as the specification, so stored preference values follow
     * the list order.
     */
    public final int position;
    public final SportItemDumbbellSpecBinding binding;
    public final DumbbellSpecPopup popup;

    public DumbbellSpecClickListener(
            int position,
            SportItemDumbbellSpecBinding sportItemDumbbellSpecBinding,
            DumbbellSpecPopup dumbbellSpecPopup) {
        this.position = position;
        this.binding = sportItemDumbbellSpecBinding;
        this.popup = dumbbellSpecPopup;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        SportItemDumbbellSpecBinding sportItemDumbbellSpecBinding = this.binding;
        DumbbellSpecPopup dumbbellSpecPopup = this.popup;
        Intrinsics.checkNotNullParameter(sportItemDumbbellSpecBinding, "$bind");
        Intrinsics.checkNotNullParameter(dumbbellSpecPopup, "this$0");
        UserPreferences preferences = ExtKt.getPreference();
        preferences.setDumbbellSpecification(position);
        // Dismissal is posted on the row's root view 300 ms later, so the popup stays open briefly
        // after the choice is saved; the preference write always happens first.
        sportItemDumbbellSpecBinding.getRoot().postDelayed(new DismissPopupRunnable(dumbbellSpecPopup), 300L);
    }
}

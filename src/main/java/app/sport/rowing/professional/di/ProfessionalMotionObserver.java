/*
 * Observer of motion updates for the professional fragment that ignores the emitted value and
 * reads state from MotionData.INSTANCE. It first sets or clears the view model's graph value
 * according to the current instant's state. It then refreshes values when the complete instant
 * reports state 3, and it always finishes with updateSportData.
 */
package app.sport.rowing.professional.di;

import androidx.lifecycle.Observer;

import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment;

public final class ProfessionalMotionObserver implements Observer {
    public final ProfessionalPerspectiveFragment fragment;

    public ProfessionalMotionObserver(ProfessionalPerspectiveFragment professionalPerspectiveFragment) {
        this.fragment = professionalPerspectiveFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProfessionalPerspectiveFragment fragment = this.fragment;
        MotionData motionData = MotionData.INSTANCE;
        // States 1 and 3 post null, the value ProfessionalPerspectiveDataObserver handles as a
        // curve reset. State 2 posts the live graph value, and any other state leaves it
        // untouched.
        switch (motionData.getNowInstant().getState()) {
            case 1:
            case 3:
                fragment.getSportViewModel().getGraphValue().setValue(null);
                break;
            case 2:
                fragment.getSportViewModel().getGraphValue().setValue(motionData.getNowInstant().getGraphValue());
                break;
            default:
                break;
        }
        // Checked separately from the switch, so a refresh can follow any current state.
        if (motionData.getCompleteInstant().getState() == 3) {
            fragment.refreshValues();
        }
        fragment.updateSportData();
    }
}

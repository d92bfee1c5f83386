/*
 * A click handler for the ease view group whose only action is a call to
 * BikeSportHelper.getTopActivity.
 */
package app.sport.ui.bike;

import android.view.View;

import com.jalmezo.sport.ui.widget.bike.BikeEaseViewGroup;

public final class EaseClickListener implements View.OnClickListener {
    public final BikeEaseViewGroup easeGroup;

    public EaseClickListener(BikeEaseViewGroup easeGroup) {
        this.easeGroup = easeGroup;
    }

    @Override
    public final void onClick(View view) {
        common.util.BikeSportHelper.getTopActivity();
    }
}

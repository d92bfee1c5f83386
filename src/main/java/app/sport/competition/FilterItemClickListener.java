/*
 * Handles a click on a distance in CompetitionFilterPopup: it stores the clicked string as
 * selectedDistance, passes the index and string to onItemSelected when one is set, and dismisses
 * the popup.
 */
package app.sport.competition;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterItemClickListener implements OnItemClickListener {

    public final CompetitionFilterPopup popup;

    public FilterItemClickListener(CompetitionFilterPopup competitionFilterPopup) {
        this.popup = competitionFilterPopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CompetitionFilterPopup popup = this.popup;
        // The adapter was given distanceList, so the clicked index points straight into it.
        popup.selectedDistance = popup.distanceList.get(i);
        Function2<? super Integer, ? super String, Unit> onItemSelected = popup.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(i, popup.distanceList.get(i));
        }
        popup.dismiss();
    }
}

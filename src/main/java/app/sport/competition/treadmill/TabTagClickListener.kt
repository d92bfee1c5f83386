/*
 * Selects the tab given by the clicked view's Int tag, expands a collapsed bottom sheet and
 * refreshes the data views. A null view or a tag that is not an Int throws.
 */
package app.sport.competition.treadmill

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TabTagClickListener(private val owner: SportDataView) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.selectedIndex = view!!.tag as Int
        owner.sheetBehavior.run {
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                this.state = BottomSheetBehavior.STATE_EXPANDED
            }
            owner.updateDataViewStates()
        }
    }


}

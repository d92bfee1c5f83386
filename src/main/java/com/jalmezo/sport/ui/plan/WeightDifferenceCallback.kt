/*
 * Shows the weight-change panel for a selected record in the reversed list, or hides it when no
 * earlier record exists.
 */
package com.jalmezo.sport.ui.plan

import androidx.constraintlayout.widget.ConstraintLayout
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.WeightRecordBean

class WeightDifferenceCallback(private val activity: MineWeightActivity, private val reversedList: List<WeightRecordBean>): (Int) -> Unit {
    override fun invoke(position: Int) {
        // Position 0 has no predecessor, so the panel is hidden; position 2, for example, compares
        // entries 2 and 1.
        if( position> 0){
            activity.findViewById<ConstraintLayout>(R.id.linear_change)
                .visible()
            activity.showWeightDifference(reversedList,position)
        }else{
            activity.findViewById<ConstraintLayout>(R.id.linear_change).gone()
        }

    }

}

/*
 * Puts a chosen data model into the selected slot of the data view, then compacts the list and
 * rebuilds the views.
 */
package com.jalmezo.sport.ui.main.customview

import app.sport.competition.treadmill.SportDataView
import com.jalmezo.sport.data.api.response.SportDataModelEnum

class SportDataViewInitData3 (private val sportDataView: SportDataView) : (SportDataModelEnum) -> Unit{
    override fun invoke(model: SportDataModelEnum) {
        // With no slot selected (-1), nothing changes.
        if (sportDataView.selectedIndex != -1) {
            val targetModelIndex = sportDataView.sportDataList.indexOf(model)
            // A model not yet listed simply replaces the selected entry.
            if (targetModelIndex == -1) {
                sportDataView.sportDataList[sportDataView.selectedIndex] = model
            } else {
                // A model already listed swaps places with the selected one, e.g. [A,B,C] with
                // slot 0 and model C gives [C,B,A].
                sportDataView.sportDataList[targetModelIndex] =
                    sportDataView.sportDataList[sportDataView.selectedIndex]
                sportDataView.sportDataList[sportDataView.selectedIndex] = model
            }
            sportDataView.fillDataListForDevice()
            // EMPTY entries are dropped and the list is padded back to five, moving the models to
            // the front; with more than five models, no padding is added.
            val list = mutableListOf<SportDataModelEnum>()
            sportDataView.sportDataList.forEach {
                if (it != SportDataModelEnum.EMPTY) {
                    list.add(it)
                }
            }
            sportDataView.sportDataList.clear()
            sportDataView.sportDataList.addAll(list)
            val count = 5 - list.size
            for (i in 0 until count) {
                sportDataView.sportDataList.add(list.size + i, SportDataModelEnum.EMPTY)
            }
            sportDataView.rebuildDataViews()
        }
    }
}

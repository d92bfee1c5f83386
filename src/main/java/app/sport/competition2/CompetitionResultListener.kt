/*
 * Handles sport-data callbacks for a competition fragment. Section results are uploaded through
 * its view model, and room syncs refresh its ranking list.
 */
package app.sport.competition2

import com.garvefen.result.data.response.RoomSync
import com.garvefen.result.utils.CalculateSportData
import com.garvefen.base.ext.launch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalmezo.sport.ui.main.BaseCompetitionFragment

class CompetitionResultListener(private val fragment: BaseCompetitionFragment) : CalculateSportData.JumpResultListener {
    override fun jumpResult(section: MutableList<Double>) {
        // Each value is sent in its Double toString form, for example 3.0 as "3.0".
        var list = mutableListOf<String>()
        section.forEach {
            list.add(it.toString())
        }
        fragment.viewModel.run {
            launch {
                upload(list, fragment.roomType)
            }
        }
    }

    override fun notifyRoom(roomBean: RoomSync) {
        val adapter = fragment.rankAdapter
        // When the adapter is null, the update is skipped.
        adapter?.setList(roomBean.user_list)
    }


}

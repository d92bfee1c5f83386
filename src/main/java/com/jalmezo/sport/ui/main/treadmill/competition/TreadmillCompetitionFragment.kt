package com.jalmezo.sport.ui.main.treadmill.competition

import android.os.Bundle
import android.view.View
import app.sport.treadmill.competition.BaseTreadmillCompetitionFragment
import app.sport.treadmill.competition.CompetitionDeviceObserver
import app.sport.treadmill.competition.CompetitionStartClickListener
import app.sport.treadmill.competition.TreadmillCompetitionStateObserver
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.TreadmillConstant
import com.jalmezo.sport.R
import kotlinx.android.synthetic.main.sport_fragment_treadmill_competition.*

/**
 * The treadmill race: the lanes of the room's racers, the ranking, and the start button that runs
 * the belt. The belt's own state (run, pause, stop) drives the button and the pause dialog.
 */
class TreadmillCompetitionFragment : BaseTreadmillCompetitionFragment() {

    companion object {
        const val DEFAULT_VALUE2 = 0

        /**
         * Starts the belt; run when the countdown ends with a device connected.
         */
        @JvmField
        val startTreadmill: () -> Unit = { MobiDeviceModule.controlDeviceStatus(TreadmillConstant.Treadmill_START) }
    }

    /**
     * Belt states are ignored until the belt has run (state 1) once.
     */
    @JvmField
    var treadmillStarted = false

    override fun getLayoutId() = R.layout.sport_fragment_treadmill_competition

    /**
     * The room's race distance, as the racers' rows count it; 1000 m when the room gives none.
     */
    override fun getDistance(): Float = room?.distance?.toFloat()?.takeIf { it > 0 } ?: 1000f

    override fun initViews() {
        competitionViewGroup.setBoat(userList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sportViewModel.sportType.observe(viewLifecycleOwner, TreadmillCompetitionStateObserver(this))
        sportViewModel.countDownEnd.observe(viewLifecycleOwner, CompetitionDeviceObserver.INSTANCE)
        tvStartPause.setOnClickListener(CompetitionStartClickListener(this))
    }

    /**
     * Pauses a running belt, as the treadmill modes' button does; runs a stopped or paused one.
     */
    fun startCompetition() {
        if (TreadmillConstant.INSTANCE.treadmillState == TreadmillConstant.Treadmill_START) {
            pauseSport()
        } else {
            startTreadmill()
        }
    }
}

/*
 * Base fragment for a competition screen, driven by a room record that arrives as JSON in the host
 * activity's intent. When the view is created, it resets the shared CalculateSportData instance
 * and fills the rank list from the room's users. It then starts a two-second sync poll and
 * forwards IM update events to the calculator while the sport state is START. The room and a
 * result listener are handed to the calculator before subclasses build their views in initViews.
 * Stopping the sport asks the view model to leave the room first.
 */
package com.jalmezo.sport.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.marker.AppUtils
import app.sport.competition2.BaseHiltCompetitionFragment
import app.sport.competition2.CompetitionResultListener
import app.sport.competition2.CompetitionStateObserver
import app.sport.competition2.CompetitionSyncConsumer
import com.google.gson.Gson
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.garvefen.mobi.device.tools.launch
import com.garvefen.base.util.LOG
import com.garvefen.im_interface.ImBus
import com.garvefen.im_interface.event.CUpdateEvent
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import com.garvefen.result.data.response.RoomSync
import com.garvefen.result.utils.CalculateSportData
import com.garvefen.sport.ui.main.CompetitionRankAdapter
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.vm.CompetitionViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

abstract class BaseCompetitionFragment : BaseHiltCompetitionFragment() {
    @JvmField var totalDistance = 0f
    abstract fun getDistance(): Float
    @JvmField var roomType = 0
    /**
     * Parsed once on first access; Gson returns null for a missing extra, so room can be null,
     * which is why every use goes through safe calls.
     */
    val room by lazy {
        Gson().fromJson(activity?.intent?.getStringExtra("extra_competition_room_str"), RoomSync::class.java)
    }

    /**
     * The leaveRoom call runs inside launch, and the error handler also calls super.stopSport, so
     * a failed leave still stops the sport.
     */
    override fun stopSport() {
        launch(onError = {
            LOG.E("123", "jump error")
            it.printStackTrace()
            super.stopSport()
        }) {
            val viewModel = viewModel
            viewModel.leaveRoom(room)
            super.stopSport()
        }
    }

    override fun createArguments(): Bundle {
        val args = Bundle()
        // The room is only written into the arguments when it has an id; otherwise an empty Bundle
        // is returned.
        if (room?.id != null) {
            args.putString("extra_competition_room_str", Gson().toJson(room))
        }
        return args
    }

    override fun getModeTitle(): String {
        return activity?.intent?.getStringExtra("extra_title") ?: ""
    }

    var rankAdapter: CompetitionRankAdapter? = null
    @JvmField var userList: List<RoomSync.User> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // get() is called only when no instance exists, and the later calls still use safe calls
        // on singleInstance.
        if (CalculateSportData.singleInstance == null) {
            CalculateSportData.get()
        }
        CalculateSportData.singleInstance?.initSportData()
        room?.type?.let {
            roomType = it
        }
        room?.user_list?.let {
            userList = it
        }
        // userList stays an empty list when the room or its user_list is null, so the adapter
        // always gets a non-null list.
        rankAdapter = CompetitionRankAdapter(userList)
        this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = rankAdapter

        // Emits every 2 seconds on the main thread and is disposed at the view lifecycle's
        // ON_DESTROY, so polling stops with the view rather than the fragment.
        Observable.interval(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AppUtils.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        viewLifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(
                CompetitionSyncConsumer(this)
            )
        // Incoming messages are converted with CUpdateEvent.of, falling back to the raw message;
        // only CUpdateEvent instances are passed on, and only while the sport state is START.
        ImBus.receive(this) { requestBus ->
            (CUpdateEvent.of(requestBus) ?: requestBus)?.let {
                if (it is CUpdateEvent) {
                    if (MotionStateMachine.getSportStatus() == SportState.START) {
                        CalculateSportData.singleInstance?.handleData(it)
                    }
                }
            }
        }
        // If the sport is already started the timer starts at once; otherwise it starts on the
        // first state change to START.
        if (MotionStateMachine.getSportStatus() == SportState.START) {
            CalculateSportData.singleInstance?.initTimer()
        } else {
            SportStateMachineBus.receive(this, SportStateChangeEvent::class.java) {
                if (it.nowSate == SportState.START)
                    CalculateSportData.singleInstance?.initTimer()
            }
        }
        // The subclass distance is copied onto every user in the room, so each user carries the
        // same target distance.
        totalDistance = getDistance()
        room?.user_list?.forEach {
            it.totalDistance = totalDistance
        }
        CalculateSportData.singleInstance?.roomSync = room
        CalculateSportData.singleInstance?.jumpResultListener =
            CompetitionResultListener(
                this
            )
        initViews()
        // The upload results are observed with the view lifecycle owner, so the observer is
        // removed when the view is destroyed.
        viewModel.uploadLiveData.observe(
            viewLifecycleOwner,
            CompetitionStateObserver(
                this@BaseCompetitionFragment
            )
        )
    }

    abstract fun initViews()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: CompetitionViewModel by viewModels()
}

/*
 * Shows the competition rooms for the user's device type in a two-column grid and lets the user
 * filter them, refresh them, load more pages, create a room or join one. The fragment builds the
 * request from its competitionType, the stored device type and pageInfo, then asks
 * CompetitionViewModel for rooms. Refresh, load-more, span sizing and the result observer are
 * helper objects that are each given this fragment. That gives them access to the public adapter,
 * pageInfo and allRooms. joinRoom reads allRooms to decide which rooms may be opened.
 */
package com.jalmezo.sport.ui.competition

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.sport.competition.CompetitionFilterPopup
import app.sport.competition.CompetitionListFragmentBase
import app.sport.competition.CompetitionListLoadMoreListener
import app.sport.competition.CompetitionListObserver
import app.sport.competition.CompetitionListRefreshListener
import app.sport.competition.CompetitionLoadMoreView
import app.sport.competition.CompetitionSpanSizeLookup
import app.sport.competition.RoomListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toast
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.tools.isNull
import com.garvefen.result.data.response.RoomSync
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalmezo.base.ext.preference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.PAGE_SIZE
import com.jalmezo.sport.data.api.request.PageInfo
import com.jalmezo.sport.data.api.request.RoomListRequest
import com.jalmezo.sport.ui.vm.CompetitionViewModel
import kotlinx.android.synthetic.main.fragment_competition_list.*
import kotlin.math.abs

@Route(path = "/sport/competition_list")
class CompetitionListFragment : CompetitionListFragmentBase(), View.OnClickListener {

    val viewModel: CompetitionViewModel by viewModels()
    @JvmField val adapter = RoomListAdapter()
    @JvmField val pageInfo = PageInfo()
    /**
     * Rooms received so far; joinRoom picks its candidates only from this list.
     */
    @JvmField val allRooms = mutableListOf<RoomSync>()
    /**
     * Rebuilt on every joinRoom call, so it never carries entries from an earlier call.
     */
    val joinableRooms = mutableListOf<RoomSync>()
    var filterName = ""
    var filterPopup: CompetitionFilterPopup? = null
    /**
     * Computed once, when the popup is first built, and then reused for every later showing.
     */
    var popupXOffset = 0
    /**
     * Sent as the first field of each room request, and replaced by the type the filter popup
     * reports.
     */
    var competitionType = DEFAULT_TYPE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_competition_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // The grid has two spans, and the lookup decides how many of them each item takes.
        layoutManager.spanSizeLookup = CompetitionSpanSizeLookup(this)
        rv_room_list.run {
            adapter = this@CompetitionListFragment.adapter
            this.layoutManager = layoutManager
        }

        swipeRefreshLayout.setOnRefreshListener(CompetitionListRefreshListener(this))

        adapter.loadMoreModule.run {
            loadMoreView = CompetitionLoadMoreView()
            setOnLoadMoreListener(CompetitionListLoadMoreListener(this@CompetitionListFragment))
            isAutoLoadMore = true
            // Load-more does not start while the loaded items leave the list short of a full page.
            isEnableLoadMoreIfNotFullPage = false
        }

        viewModel.roomListLiveData.observe(viewLifecycleOwner, CompetitionListObserver(this))

        view.findViewById<FloatingActionButton>(R.id.tv_create_competition)?.setOnClickListener(this)
        view.findViewById<ExtendedFloatingActionButton>(R.id.tv_random).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_filter).setOnClickListener(this)

        adapter.onRoomClick = { _, sync ->
            joinRoom(sync, false)
        }
        // The stored device type is compared with the enum ordinals, and any other value falls
        // through to the treadmill label.
        when (preference.deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> view.findViewById<TextView>(R.id.tv_device).text = getString(R.string.rowing_machine)
            DeviceType.BIKE.ordinal -> view.findViewById<TextView>(R.id.tv_device).text = getString(R.string.cycling_bike)
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> view.findViewById<TextView>(R.id.tv_device).text = getString(R.string.elliptical_machine)
            else -> view.findViewById<TextView>(R.id.tv_device).text = getString(R.string.treadmill)
        }
    }

    fun fetchRoomList() {
        // Uses the current pageInfo.page, so the same page is requested again unless something has
        // moved or reset pageInfo.
        viewModel.fetchRoomList(RoomListRequest(competitionType, preference.deviceType, PAGE_SIZE, pageInfo.page))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, for example after returning from the create-room or room
        // screens.
        fetchRoomList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_create_competition -> {
                ARouter.getInstance()
                    .build("/sport/create_room")
                    .navigation()
            }

            R.id.tv_random -> {
                joinRoom(sync = null, random = true)
            }

            R.id.tv_filter -> {
                isNull(filterPopup) {
                    filterPopup = CompetitionFilterPopup(requireContext(), filterName)
                    // Shifts the popup left by half the width difference so it is centred under
                    // the filter label. For example, a popup 300 wide under a label 100 wide gives
                    // an offset of 100.
                    popupXOffset = abs(filterPopup!!.width - tv_filter.width) / 2
                }
                filterPopup!!.showAsDropDown(tv_filter, -popupXOffset, 10, Gravity.START)
                // The callback is assigned again on every click. Picking an item resets paging to
                // the first page and fetches with the new type.
                filterPopup!!.onItemSelected = { type, name ->
                    filterName = name
                    competitionType = type
                    tv_filter.text = filterName
                    pageInfo.reset()
                    fetchRoomList()
                }
            }
        }
    }

    /**
     * Joinable rooms are status 2 and either public with fewer than 5 joined, or containing the
     * current user by mobiId. A room that matches both conditions, or lists the user twice, is
     * added more than once, which makes it more likely to be chosen at random.
     */
    fun joinRoom(sync: RoomSync? = null, random: Boolean = false) {
        joinableRooms.clear()
        joinableRooms.addAll(allRooms.filter { it.number_of_joined < 5 && !it.is_private && it.status == 2 })
        allRooms.forEach { room ->
            room.user_list.forEach { user ->
                if (preference.mobiId == user.mobi_id && room.status == 2)
                    joinableRooms.add(room)
            }
        }
        if (!random) {
            // Opens the clicked room only if it is joinable. When sync is null, the id compared is
            // null, so only a room with a null id could match.
            joinableRooms.firstOrNull { it.id == sync?.id }?.run {
                openRoom(this)
                // Returns here so the failure toast below runs only when no joinable room matched.
                return
            }
            toast(getString(R.string.competition_not_join))
        } else {
            if (joinableRooms.size > 0) {
                openRoom(joinableRooms.random())
            } else {
                toast(getString(R.string.no_available_match))
            }
        }

    }

    /**
     * Passes the room's type and id to the competition room screen, with from_activity always set
     * to 0.
     */
    fun openRoom(sync: RoomSync) {
        ARouter.getInstance()
            .build("/sport/competition_room")
            .withInt("from_activity", 0)
            .withInt("competition_type", sync.type)
            .withString("groupId", sync.id)
            .navigation()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}

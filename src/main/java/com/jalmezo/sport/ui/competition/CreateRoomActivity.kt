/*
 * Lets the user pick a competition from a fetched list and then opens the competition room screen
 * with that choice. initData asks the view model for the list, and initObserver routes the results
 * to a RoomListObserver built on this activity. initView attaches the shared adapter to the
 * RecyclerView, and the adapter's item click stores both the chosen item and its row position. The
 * create button forwards selectedCompetition through ARouter and closes this screen, while the
 * invite icon toggles the privacy flag on whatever has been selected.
 */
package com.jalmezo.sport.ui.competition

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.competition.CompetitionItemAdapter
import app.sport.competition.CreateRoomActivityBase
import app.sport.competition.RoomListObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.google.android.material.button.MaterialButton
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.DeviceTypeRequest
import com.jalmezo.sport.databinding.ActivityCreateRoomBinding
import com.jalmezo.sport.ui.vm.CompetitionViewModel

// The Java base already holds the view cache, so the synthetic plugin must not add a second one.
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/sport/create_room")
class CreateRoomActivity : CreateRoomActivityBase<ActivityCreateRoomBinding>(), View.OnClickListener {
    companion object {
        const val DEFAULT_ID = 0
    }

    private val viewModel by viewModels<CompetitionViewModel>()

    @JvmField val adapter: CompetitionItemAdapter = CompetitionItemAdapter()

    /**
     * Null until the user taps a row, and whatever it holds at that moment is what the create
     * button sends to the room screen.
     */
    @JvmField var selectedCompetition: CompetitionItemResponse? = null

    override fun initClickListener() {
        super.initClickListener()

        // The full notifyDataSetChanged lets every row redraw against the new selectedPosition, so
        // the previously chosen row updates as well as the new one.
        adapter.onItemClick = { position, item ->
            selectedCompetition =
                item
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }

        findViewById<MaterialButton>(R.id.tv_create_room).setOnClickListener(this)
        findViewById<ImageView>(R.id.im_invite).setOnClickListener(this)
    }

    override fun initData() {
        viewModel.fetchCompetitionList(DeviceTypeRequest())
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.competitionListLiveData.observe(this, RoomListObserver(this))
    }

    override fun initView() {
        super.initView()

        // The base library helpers are called explicitly; the Context members of the same name would win otherwise.
        initToolbar(mBinding.toolbar, com.garvefen.base.ext.getString(R.string.sport_create_room))
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        // Inside run, a bare adapter means the RecyclerView's own property, so the activity's
        // adapter has to be qualified explicitly.
        findViewById<RecyclerView>(R.id.rv_game_type).run {
            adapter = this@CreateRoomActivity.adapter
            layoutManager = LinearLayoutManager(this@CreateRoomActivity)
            this@CreateRoomActivity.adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_create_room -> {
                // Marks the launch with from_activity 1 and passes the selected competition, which
                // is still null if no row was tapped.
                ARouter.getInstance().build("/sport/competition_room")
                    .withInt("from_activity", 1)
                    .withParcelable(
                        "competition_bean",
                        selectedCompetition
                    ).navigation()
                // Finishing here means Back from the room screen does not return to this picker.
                finish()
            }
            R.id.im_invite -> {
                // Requires a competition to be selected first, since it is dereferenced with !!;
                // the icon's selected state mirrors the flipped is_private value.
                selectedCompetition!!.is_private = !selectedCompetition!!.is_private
                findViewById<ImageView>(R.id.im_invite).isSelected = selectedCompetition!!.is_private
            }
            else -> {}
        }
    }
}

/*
 * Shows one dumbbell workout's details: ARouter fills title and id, initData asks the view model
 * to load the detail for id, and the observer from initObserver receives the result. initView sets
 * the toolbar, hides the video view behind a play button and wires the add button, while lifecycle
 * hooks control any player attached to the video view.
 */
package com.jalmezo.sport.ui.workout

import androidx.activity.viewModels
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import app.sport.workout.DumbbellDetailClickListener
import app.sport.workout.DumbbellDetailObserver
import app.sport.workout.HiltDumbbellBaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.SportActivityDumbbellDetailBinding
import com.jalmezo.sport.ui.vm.WorkoutListDumbbellViewModel

@ContainerOptions(CacheImplementation.NO_CACHE)
@Route(path = "/sport/aty/workout_detail")
class DumbbellWorkoutDetailActivity : HiltDumbbellBaseActivity<SportActivityDumbbellDetailBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * Stays empty if the route carries no id extra, and that empty value is still passed to
     * getWorkoutDetail.
     */
    @Autowired(name = "id")
    @JvmField
    var id: String = ""

    private val viewModel by viewModels<WorkoutListDumbbellViewModel>()

    override fun initData() {
        super.initData()
        // Runs after super.initData(), by which point id must already be injected.
        viewModel.getWorkoutDetail(id)
    }

    override fun initObserver() {
        viewModel.workoutDetailLiveData.observe(this, DumbbellDetailObserver(this))
    }

    override fun initView() {
        super.initView() // registers the observers
        val toolbar = mBinding.workoutDumbbellDetailTb
        val strTitle = getString(R.string.sport_dumbbell_workout_detail_title)
        initToolbar(toolbar, strTitle)
        mBinding.dumbbellDetailTitleTv.text = title
        mBinding.dumbbellDetailVv.gone()
        mBinding.dumbbellDetailPlayBtn.visible()
        mBinding.resultDumbbellAddBtn.setOnClickListener(
            DumbbellDetailClickListener(
                this
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view may have no player yet, so every access uses a safe call and does nothing when
        // it is null.
        val player = mBinding.dumbbellDetailVv.player
        player?.playWhenReady = false
        player?.release()
    }

    /**
     * Playback stops whenever the screen leaves the foreground, and onResume turns it back on.
     */
    override fun onPause() {
        super.onPause()
        val player = mBinding.dumbbellDetailVv.player
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        val player = mBinding.dumbbellDetailVv.player
        player?.playWhenReady = true
    }

}

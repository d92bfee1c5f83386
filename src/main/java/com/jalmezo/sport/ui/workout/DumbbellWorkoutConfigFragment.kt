/*
 * Edits the group, count and rest values of a dumbbell workout through three rows, each holding a
 * title, a value label, a seek bar, and add and minus buttons. Every list field uses the same
 * indexing: 0 for group, 1 for count, 2 for rest. Button clicks and user drags only assign the
 * three delegated properties. Their observers then call refreshValue, which moves the seek bar and
 * rewrites the label, so updates flow one way from the properties to the views. The view model is
 * shared with the parent fragment, which supplies the selected workout and receives the start
 * command once confirm is pressed.
 */
package com.jalmezo.sport.ui.workout

import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

import app.sport.workout.DumbbellStartClickListener

import android.annotation.SuppressLint
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.ui.base.vb.BaseVBFragment
import com.garvefen.base.util.LOG
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.SportDialogWorkoutDumbbellConfigBinding
import com.jalmezo.sport.ui.vm.WorkoutListDumbbellViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ContainerOptions(CacheImplementation.NO_CACHE)
class DumbbellWorkoutConfigFragment :
    BaseVBFragment<SportDialogWorkoutDumbbellConfigBinding>(),
    View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Built through requireContext, so it must first be read while the fragment is attached, as
     * happens in initView.
     */
    private val itemTitles by lazy {
        listOf(
            requireContext().getString(R.string.sport_dumbbell_workout_sel_group_title),
            requireContext().getString(R.string.sport_dumbbell_workout_sel_count_title),
            requireContext().getString(R.string.sport_dumbbell_workout_sel_rest_title)
        )
    }
    /**
     * Format strings for the value labels; refreshValue fills each one with the value times its
     * gain.
     */
    private val valueResIds = listOf(
        R.string.sport_dumbbell_workout_sel_group_value,
        R.string.sport_dumbbell_workout_sel_count_value,
        R.string.sport_dumbbell_workout_sel_rest_value
    )
    private val titleViews by lazy { listOf(
        mBinding.dialogDumbbellWorkoutSelGroupLl.itemDumbbellWorkoutSelTitleTv,
        mBinding.dialogDumbbellWorkoutSelCountLl.itemDumbbellWorkoutSelTitleTv,
        mBinding.dialogDumbbellWorkoutSelRestLl.itemDumbbellWorkoutSelTitleTv
    ) }
    private val valueViews by lazy { listOf(
        mBinding.dialogDumbbellWorkoutSelGroupLl.itemDumbbellWorkoutSelValueTv,
        mBinding.dialogDumbbellWorkoutSelCountLl.itemDumbbellWorkoutSelValueTv,
        mBinding.dialogDumbbellWorkoutSelRestLl.itemDumbbellWorkoutSelValueTv
    ) }
    private val mSbList by lazy { listOf(
        mBinding.dialogDumbbellWorkoutSelGroupLl.itemDumbbellWorkoutSelSb,
        mBinding.dialogDumbbellWorkoutSelCountLl.itemDumbbellWorkoutSelSb,
        mBinding.dialogDumbbellWorkoutSelRestLl.itemDumbbellWorkoutSelSb
    ) }
    private val addButtons by lazy { listOf(
        mBinding.dialogDumbbellWorkoutSelGroupLl.itemDumbbellWorkoutSelAdd,
        mBinding.dialogDumbbellWorkoutSelCountLl.itemDumbbellWorkoutSelAdd,
        mBinding.dialogDumbbellWorkoutSelRestLl.itemDumbbellWorkoutSelAdd
    ) }
    private val minusButtons by lazy { listOf(
        mBinding.dialogDumbbellWorkoutSelGroupLl.itemDumbbellWorkoutSelMinus,
        mBinding.dialogDumbbellWorkoutSelCountLl.itemDumbbellWorkoutSelMinus,
        mBinding.dialogDumbbellWorkoutSelRestLl.itemDumbbellWorkoutSelMinus
    ) }

    // Multipliers applied to the seek bar values for group, count and rest
    val gainList by lazy { listOf(1, 1, 5) }

    /**
     * Starts at -1 so the first real assignment in initData is a change and triggers a refresh;
     * the two properties below work the same way.
     */
    var mGroupValue: Int by GroupValueObserver(-1, this)

    var mCountValue: Int by CountValueObserver(-1, this)

    var mRestValue: Int by RestValueObserver(-1, this)

    /**
     * Scoped to the parent fragment, so this dialog and its parent share selectedWorkout and
     * commandLiveData.
     */
    val viewModel by viewModels<WorkoutListDumbbellViewModel>({ requireParentFragment() })

    override fun initClickListener() {
        mBinding.dialogDumbbellWorkoutSelConfirmBtn.setOnClickListener {
            DumbbellStartClickListener(this).onClick(it)
            // The start listener has already run; lifecycleScope cancels this coroutine if the
            // fragment is destroyed during the delay, and then no command is posted.
            lifecycleScope.launch {
                postStartCommand()
            }
        }
    }

    /**
     * Each assignment goes through an observer into refreshValue, so the binding must already
     * exist when this runs.
     */
    override fun initData() {
        mGroupValue = 1
        mCountValue = 10
        mRestValue = 6
        // With no selected workout, the defaults 1, 10 and 6 remain and the button text is left
        // alone; any stored value above its threshold switches the button to the confirm text.
        viewModel.selectedWorkout?.let {
            if (it.count > 1) {
                mCountValue = it.count / gainList[0]
                mBinding.dialogDumbbellWorkoutSelConfirmBtn.text = getString(R.string.confirm)
            }
            if (it.group > 1) {
                mGroupValue = it.group / gainList[1]
                mBinding.dialogDumbbellWorkoutSelConfirmBtn.text = getString(R.string.confirm)
            }
            if (it.rest > 0) {
                // Integer division by the gain of 5: a stored 30 gives 6, a stored 32 also gives
                // 6, and refreshValue then shows 6 * 5 = 30.
                mRestValue = it.rest / gainList[2]
                mBinding.dialogDumbbellWorkoutSelConfirmBtn.text = getString(R.string.confirm)
            }
        }
    }

    override fun initObserver() {

    }

    @SuppressLint("NewApi")
    override fun initView() {
        mBinding.dialogDumbbellWorkoutSelTitleTv.text = viewModel.selectedWorkout?.title
        // These ranges match the bounds checked in onClick: group 1..99, count 2..99, rest 1..36.
        mSbList[0].max = 99
        mSbList[0].min = 1
        mSbList[1].max = 99
        mSbList[1].min = 2
        mSbList[2].max = 36
        mSbList[2].min = 1

        // This fragment is the single listener for all six buttons and three seek bars; the
        // handlers tell the rows apart by list position.
        for (it in 0 until 3) {
            titleViews[it].text = itemTitles[it]
            addButtons[it].setOnClickListener(this)
            minusButtons[it].setOnClickListener(this)
            mSbList[it].setOnSeekBarChangeListener(this)
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            // indexOf returns -1 for a view not in the list, which falls into the empty else
            // branch, so each click acts in at most one of the two whens.
            when (addButtons.indexOf(it)) {
                0 -> {
                    // Stopping at the seek bar maximum keeps the property and the bar in the same
                    // range.
                    if (mGroupValue < 99) {
                        mGroupValue += 1
                    }
                }
                1 -> {
                    if (mCountValue < 99) {
                        mCountValue += 1
                    }
                }
                2 -> {
                    if (mRestValue < 36) {
                        mRestValue += 1
                    }
                }
                else -> {
                }
            }

            when (minusButtons.indexOf(it)) {
                0 -> {
                    if (mGroupValue > 1) {
                        mGroupValue -= 1
                    }
                }
                1 -> {
                    if (mCountValue > 2) {
                        mCountValue -= 1
                    }
                }
                2 -> {
                    if (mRestValue > 1) {
                        mRestValue -= 1
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LOG.I("123", "Config dialog is destroy")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Progress set by refreshValue arrives with fromUser false and is ignored, so it is not
     * written back into the properties.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            when (mSbList.indexOf(seekBar)) {
                0 -> {
                    mGroupValue = progress
                }
                1 -> {
                    mCountValue = progress
                }
                2 -> {
                    mRestValue = progress
                }
                else -> {
                }
            }
        }
    }

    // Waits briefly, then tells the parent to start the workout
    private suspend fun postStartCommand() {
        delay(500L)
        // postValue lets the map be delivered to observers on the main thread; whoever observes
        // commandLiveData gives the cmd entry its meaning.
        viewModel.commandLiveData.postValue(
            mapOf(
                "cmd" to 3
            )
        )
    }

    /**
     * Called by the three observers with their row index, which must be 0, 1 or 2.
     */
    fun refreshValue(index: Int, newValue: Int) {
        // The write is skipped when the bar already shows the value, as happens after a user drag.
        if (mSbList[index].progress != newValue) {
            mSbList[index].progress = newValue
        }
        // The label shows gain times value followed by a trailing space, so rest 6 shows as 30 and
        // count 10 stays 10.
        valueViews[index].text = requireContext().getString(valueResIds[index], "${gainList[index] * newValue} ")
    }

}

/*
 * Shows an easy dumbbell mode screen with a dumbbell picture, the weight text and the stroke
 * count, all read from MotionData. When the countdown LiveData reports 0, the stored dumbbell
 * specification is scaled and passed to the motion state machine. Each sportType emission
 * recomputes the view: it scans ValueScaler.levels for the first level and step whose stepped
 * weight equals MotionData.dumbbellWeight and picks the matching drawable. onViewCreated binds the
 * layout before the observers are registered, because both observers write to mBinding.
 */
package com.jalmezo.sport.ui.main.dumbbell.ease

import android.os.Bundle
import android.view.View
import app.common.ValueScaler
import com.common.android.lifecycle.ext.observe
import app.sport.dumbbell.ease.TestDataClickListener
import com.garvefen.base.ext.format
import com.garvefen.base.util.LOG
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.ext.getWeightUnitUpper
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.SportDumbbellEaseLayoutBinding
import com.jalmezo.sport.ui.main.BaseSportModeFragment

class DumbbellEaseFragment : BaseSportModeFragment() {

    companion object {
        const val START_STATE = 0
    }


    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SportDumbbellEaseLayoutBinding

    override fun getLayoutId(): Int = R.layout.sport_dumbbell_ease_layout

    override fun getModeTitle(): String = getString(R.string.brief)

    /**
     * Dumbbell images per weight level, one drawable per step inside the level.
     */
    val dumbbellImages = listOf(
        listOf(R.drawable.sport_dumbbell_11_0,
            R.drawable.sport_dumbbell_11_1,
            R.drawable.sport_dumbbell_11_2,
            R.drawable.sport_dumbbell_11_3,
            R.drawable.sport_dumbbell_11_4,
            ),
        listOf(R.drawable.sport_dumbbell_22_0,
                R.drawable.sport_dumbbell_22_1,
                R.drawable.sport_dumbbell_22_2,
                R.drawable.sport_dumbbell_22_3,
                R.drawable.sport_dumbbell_22_4,
        ),
        listOf(R.drawable.sport_dumbbell_33_0,
                R.drawable.sport_dumbbell_33_1,
                R.drawable.sport_dumbbell_33_2,
                R.drawable.sport_dumbbell_33_3,
                R.drawable.sport_dumbbell_33_4,
        ),

    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentView comes from the base class, and the !! throws if it is null at this point.
        mBinding = SportDumbbellEaseLayoutBinding.bind(contentView!!)

        // Only a value of 0 triggers the push; any other value is ignored.
        observe(sportViewModel.countDownEnd) { resetState ->
            if (resetState == 0) {
                val localWeight = getPreference().dumbbellSpecification
                // With the safe call, nothing is sent while mSportState is null.
                MotionStateMachine.mSportState?.setDeviceWeight(ValueScaler.scale(localWeight, 2))
            }
        }
        observe(sportViewModel.sportType) {
            val dumbbellWeight = MotionData.dumbbellWeight
            LOG.I("123","weightKg="+dumbbellWeight)

            val levels = ValueScaler.levels
            // -1 marks that no level or step matched; both indexes are set together when a match
            // is found.
            var levelTemp = -1
            var levelThisLevel = -1
            // Find the level and step whose computed weight matches the current dumbbell weight
            loop@for ((h, mLevel) in levels.withIndex()){
                for (i in 0..4){
                    // Steps run from 2.0 up to the level's value in quarters. For a level of 10
                    // and i = 0..4 this gives 2.0, 4.0, 6.0, 8.0 and 10.0.
                    val  wights = (mLevel - 2.0) * i / 4 + 2.0
                    LOG.I("123","kg="+dumbbellWeight+"   all="+wights)
                    if(dumbbellWeight==wights){
                        levelTemp = h
                        levelThisLevel = i
                        // The labelled break leaves both loops, so the first match in level order
                        // wins.
                        break@loop
                    }
                }
            }
            // With no match, both fallbacks give the first level's first image,
            // sport_dumbbell_11_0, as the default.
            val drawables = dumbbellImages[
                if (levelTemp == -1) {
                    0
                } else {
                    levelTemp
                }
           ]
            mBinding.sportDumbbellIv.setImageResource(drawables[if (levelThisLevel==-1){
                0
            } else{
                levelThisLevel
            }])

            // Converts the weight with toWeightUnit and formats it to one decimal before appending
            // the unit label.
            mBinding.sportDumbbellWeightTv.text = getString(R.string.sport_dumbbell_ease_weight,"${(dumbbellWeight.toWeightUnit()).format(1)}${requireContext().getWeightUnitUpper()}")
            mBinding.sportDumbbellEaseSportCountTv.text = MotionData.stroke.toString()
        }
        // Called after the observers are registered.
        MotionData.testDumbbellInit()

        // A tap anywhere on the layout goes to the shared TestDataClickListener instance.
        mBinding.root.setOnClickListener(TestDataClickListener.instance)
    }
}

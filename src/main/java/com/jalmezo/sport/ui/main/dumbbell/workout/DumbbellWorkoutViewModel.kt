/*
 * Tracks progress through a queue of dumbbell exercises and publishes it to observers through
 * LiveData. moveToNextAction takes the head of actionQueue as currentBean and resets the set and
 * rep counters. endGroup then uses the bean's group and rest values to choose one of four
 * outcomes: start the next set at once, post a RestInfo for a rest countdown, post a RestInfo
 * previewing the next queued exercise, or post finished. startNextGroup advances currentGroup and
 * posts a GroupInfo. All of these share currentBean, currentGroup and curCount.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sport.dumbbell.workout.DumbbellBannerAdapter.BannerBean
import com.garvefen.base.util.LOG
import com.garvefen.mobi.motionData.MotionStateMachine
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import java.util.concurrent.LinkedBlockingQueue

class DumbbellWorkoutViewModel : ViewModel() {
    val banners: MutableLiveData<List<BannerBean>> = MutableLiveData<List<BannerBean>>()
    val currentAction: MutableLiveData<DumbbellWorkoutBean> = MutableLiveData<DumbbellWorkoutBean>()

    /**
     * moveToNextAction removes the head of this queue, while endGroup only peeks at it, so an
     * exercise previewed during a rest stays queued until the next moveToNextAction.
     */
    @JvmField var actionQueue = LinkedBlockingQueue<DumbbellWorkoutBean>()
    var currentGroup = 1 //当前第几组
    var curCount = 0 // 做了多少次
    var sequenceIndex = 0 // stroke count last counted as a rep
    var currentBean: DumbbellWorkoutBean? = null

    val groupInfo: MutableLiveData<GroupInfo> = MutableLiveData<GroupInfo>()

    /**
     * 下一组倒计时
     */
    val restInfo: MutableLiveData<RestInfo> = MutableLiveData<RestInfo>()

    /**
     * 所有运动是否完成
     */
    val finished: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var curActionIndex = 0 //当前是第几个动作

    fun moveToNextAction() {
        // If the queue is empty, poll returns null, currentBean becomes null and nothing is
        // posted, so observers keep the previous exercise.
        val curAction = actionQueue.poll()
        if (curAction != null) {
            currentAction.postValue(curAction)
        }
        currentBean = curAction
        curCount = 0
        currentGroup = 1
    }

    fun startNextGroup() {
        currentGroup++
        curCount = 0
        LOG.I("123", "action Next Group")
        groupInfo.postValue(
            GroupInfo(
                curCount,
                currentBean?.count ?: 0,
                currentGroup,
                currentBean?.group ?: 0,
                currentBean?.title ?: ""
            )
        )
    }

    fun endGroup() {
        // For example, group 3 with currentGroup 1 leaves 2 sets. With no currentBean, 1 - 1 gives
        // 0, so the next-exercise branch runs.
        val remainGroup = (currentBean?.group ?: 1) - currentGroup//剩下的组数
        val remainCount = (currentBean?.count ?: 0) - curCount //一组内剩余的次数
        if (remainGroup > 0) { //还没做完
            if ((currentBean?.rest ?: 0) > 0) { //还有休息时间
                restInfo.postValue(
                    RestInfo(
                        currentBean,
                        null,
                        curCount,
                        currentGroup,
                        remainGroup,
                        remainCount,
                        onNext = { //进入下一组
                            MotionStateMachine.mSportState?.groupIndexInc()
                        })
                )
            } else { //不需要倒计时
                startNextGroup()
                // Without rest the set advances here at once. With rest, onNext only calls
                // groupIndexInc and never startNextGroup.
                MotionStateMachine.mSportState?.groupIndexInc()
            }
        } else { //做完了，准备做下一个动作
            val nextAction = actionQueue.peek()
            if (nextAction == null) {
                //所有运动完成
                finished.postValue(true)
            } else {
                restInfo.postValue(
                    RestInfo(
                        null,
                        nextAction,
                        null,
                        null,
                        remainGroup,
                        remainCount,
                        onNext = {
                            MotionStateMachine.mSportState?.groupIndexInc()
                        })
                )
            }
        }
    }

    data class GroupInfo(
        val curCount: Int,//做了几下
        val totalCount: Int, //总共几下
        val curGroup: Int, //当前组
        val totalGroup: Int, //总共组
        val curActionName: String //当前动作
    )

    data class RestInfo(
        val curAction: DumbbellWorkoutBean?,
        val nextAction: DumbbellWorkoutBean?,
        val curCount: Int?,
        val curGroup: Int?,
        val remainGroup: Int,
        val remainCount: Int,
        val onNext: () -> Unit
    )

}

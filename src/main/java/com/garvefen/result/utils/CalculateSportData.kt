/*
 * Updates a race room on each CUpdateEvent: users in roomSync advance, finishers get an endTime,
 * and the list is re-ranked and passed to the listener. Users with real equal to 1 take their
 * distance from events, while the others advance in proportion to robotTime, which initTimer
 * raises on each tick. For the local user, a split time is recorded at each section boundary, and
 * all splits are reported after the last boundary. get() hands out one shared instance, and finish
 * drops it and stops the timer.
 */
package com.garvefen.result.utils

import android.util.Log
import com.garvefen.im_interface.event.CUpdateEvent
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.result.data.response.RoomSync
import com.jalmezo.base.ext.getPreference
import kotlin.math.abs
import timber.log.Timber

open class CalculateSportData {

    companion object {
        var singleInstance: CalculateSportData? = null

        @Synchronized
        fun get(): CalculateSportData {
            if (singleInstance == null) {
                singleInstance = CalculateSportData()
            }
            return singleInstance!!
        }
    }

    /**
     * After this, get() creates a fresh object whose robotTime and sections start from zero.
     */
    fun finish() {
        singleInstance = null
        autoTimer.cancel()
    }

    /**
     * 计算所需的全局用户数据
     */
    var roomSync: RoomSync = RoomSync()


    /**
     * 处理CUpdateEvent数据
     *
     * 更新每个用户的距离与完成时间，并在多于一人时对所有人进行排序。
     **/
    fun handleData(it: CUpdateEvent) {
        for (u in roomSync.user_list) {
            Log.e("handleData","mobi_id"+it.mobi_id+"value"+it.value)
            if (u.real == 1) {
                if (u.mobi_id == it.mobi_id) {
                    // Speed is half the change in value since this user's previous event.
                    u.speed = (it.value - u.lastValue).toDouble() / 2
                    u.lastValue = it.value
                    u.nextDistance = it.value
                    Timber.d("${u.mobi_id} handleData ${it.value}")

                }
            } else {
                if (u.duration > 0) {
                    u.speed = u.totalDistance.toDouble() / u.duration
                    // Capped at totalDistance. With totalDistance 1000 and duration 200, robotTime
                    // 50 gives 250, and robotTime 200 or more gives 1000, which sets endTime to
                    // 200.
                    u.nextDistance =
                        if ((u.totalDistance / u.duration) * robotTime > u.totalDistance)
                            u.totalDistance
                        else
                            (u.totalDistance / u.duration) * robotTime
                    if (u.nextDistance >= u.totalDistance) {
                        u.endTime = u.duration.toInt()
                    }
                }
            }
            // The local user's finish time is the first sportTime at which its distance reaches
            // the total. Other users take the finish value carried by their own event. These
            // branches only fill an endTime that is still 0.
            if (u.mobi_id == getPreference().mobiId) {
                if (u.nextDistance >= u.totalDistance && u.endTime == 0) {
                    u.endTime = MotionData.sportTime.toInt()
                }
            } else {
                if (it.finish.toInt() != 0) {
                    if (it.mobi_id == u.mobi_id && u.nextDistance >= u.totalDistance) {
                        if (u.endTime == 0) {
                            u.endTime = it.finish.toInt()
                        }
                    }
                }
            }
        }

        if (roomSync.user_list.size > 1) {
            // Sorts in descending order of a key. A finisher's key is the distance between its
            // endTime and fakeMaxDistance, so endTime 300 gives 99700 and ranks above endTime 400
            // at 99600. Users still running are keyed by nextDistance, so they sit below finishers
            // while their distance stays under those keys.
            roomSync.user_list.sortWith(Comparator { o1, o2 ->
                val curObj =
                    if (o1.endTime > 0)
                        abs(o1.endTime.toFloat() - fakeMaxDistance.toFloat())
                    else
                        o1.nextDistance
                val tarObj =
                    if (o2.endTime > 0)
                        abs(o2.endTime.toFloat() - fakeMaxDistance.toFloat())
                    else
                        o2.nextDistance
                // 按降序排列
                return@Comparator compareValues(tarObj, curObj)
            })
        }

        jumpResultListener?.notifyRoom(roomSync)
        if (it.mobi_id == getPreference().mobiId) {
            // With distance 2000 and 20 sections, boundaries fall at 100, 200 and so on. The first
            // crossing stores sportTime, and later crossings store sportTime minus the earlier
            // splits. Crossing the twentieth boundary sends all splits to jumpResult. Only one
            // boundary is handled per event.
            if (it.value >= (roomSync.distance / maxSectionCount) * sectionIndex) {
                if (section.isEmpty()) {
                    section.add(MotionData.sportTime.toDouble())
                } else {
                    section.add(MotionData.sportTime - section.sum())
                    if (sectionIndex == maxSectionCount) {
                        jumpResultListener?.jumpResult(section)
                    }
                }
                sectionIndex++
            }
        }
    }

    interface JumpResultListener {
        fun jumpResult(section: MutableList<Double>)

        fun notifyRoom(roomSync: RoomSync)
    }

    private var autoTimer = RxTimer()
    private var robotTime = 0

    /**
     * 不再使用真实距离，排序时以此固定值计算已完成用户的排位
     */
    val fakeMaxDistance = 100000

    /**
     * 分段数量
     */
    var maxSectionCount = 20

    /**
     *每段完成需要统计的时间
     */
    private var section: MutableList<Double> = mutableListOf()
    private var sectionIndex = 1

    /**
     * 跳转回调监听器
     */
    var jumpResultListener: JumpResultListener? = null

    /**
     * 初始化数据
     */
    fun initSportData() {
        // Call before a new race so that splits start again from the first boundary.
        sectionIndex = 1
        section.clear()
    }

    /**
     * 初始化定时器
     */
    fun initTimer() {
        autoTimer.interval(1) {
            robotTime++
        }
    }

    /**
     * 设置跳转监听
     */
    fun setJumpListener(listener: JumpResultListener) {
        jumpResultListener = listener
    }

}

/*
 * Keeps per-session rowing state and turns each stroke sample into five ratings: endurance, skill,
 * speed, spurt and explosive. getSportScore computes only after updateBaseData has stored a
 * baseline with a positive skill; until then each sample posts a SportScoreEvent while
 * isStartAction is true. Each rating divides a measured quantity by its baseline field, doubling
 * the numerator when that baseline is below 600, and is clamped by adjustPerformanceData.
 * clearData drops the baseline and counters but not the scores, which only updateBaseData zeroes.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportScoreEvent
import kotlin.math.max
import kotlin.math.min

object SportsGradePoint {
    private var spurtTime =0//间断时间记录
    private var maxSpurtTime =0//存放最长的间断时间
    private var chartInfoBean:ChartInfoBean? =null//基础评级
    var enduranceScore = 0.0
    /**
     * 动作过程中获取的最大速度
     */
    private var maxSpeed = 0.0
    //  无氧爆发力记录桨 暂停期间的桨记录
    private var pausePaddle = 0
    //无氧爆发力间隔时间
    private var pauseTime = 4

    var explosiveScore = 0.0


    /**
     * 用于记录最后一次的桨频
     */
    private var lastStrokes = 0
    /**
     * 技术记录使用的桨次记录
     */
    private var constant = 10
    /**
     * 用于记录技术得分使用的  桨次记录
     */
    private val rowingList = arrayListOf<RowingInstantData>()
    /**
     * 是否触发过划桨动作
     */
    var isStartAction = true

    var skillScore = 0.0
    var speedScore = 0.0
    var spurtScore = 0.0


    /**
     * 用于计时器计时开始了用于判断是否是用间断了
     */
    private var timber = RxTimer()

    /**
     * 每次获取到划桨的桨频数据进行评分计算
     */
    fun getSportScore(
        speed: Double,
        strokes: Int,
        pace: Double,
        rate: Double,
        rowingInstant: RowingInstantData,
    ) {
        chartInfoBean?.let {
            calculatorSportsScore(speed, strokes, pace, rate, rowingInstant)
        }?:let {
            if(chartInfoBean == null && isStartAction){// 是否是已经划桨过了
                SportStateMachineBus.send(SportScoreEvent())// 基础数据未查询到
            }

        }
    }

    /**
     * 获取到基础评级之后进行处理
     */
    fun updateBaseData(data: ChartInfoBean) {
        if ((data.skill ?: 0.0) > 0.0) { // 判断是否为0 如果是0就认为未获取到， 如果不是则赋值
            explosiveScore = 0.0
            spurtScore = 0.0
            speedScore = 0.0
            skillScore = 0.0
            enduranceScore = 0.0
            chartInfoBean = data
        } else {
            isStartAction = false // 未获取到不算做一次划行过程
        }
    }

    /**
     * 计算评级
     * @param speed 当前速度
     * @param strokes  桨频数
     * @param pace  配速
     */
    private fun calculatorSportsScore(
        speed: Double,
        strokes: Int,
        pace: Double,
        rate: Double,
        data: RowingInstantData,
    ) {
        chartInfoBean?.let {
            // A rating is updated only while its baseline field is below 750; at 750 or above that
            // score keeps its last value.
            if (it.endurance < 750.0) getEnduranceScore(it, rate) // 耐力评级  计算
            if ((it.skill
                    ?: 0.0) < 750.0
            ) getSkillScore(it, strokes, data) // 技术评级
            if (it.speed < 750.0) getSpeedScore(it, pace) // 速度评级
            if (it.spurt < 750.0)  getSpurtScore(it, speed) // 无氧爆发力
            if (it.explosive < 750.0) getExplosiveScore(it, speed, strokes) // 无氧爆发力
        }
    }

    /**
     * @param instant 瞬时值
     * @param average  平均值
     * @param t 指数
     */
    private fun getScore(instant: Double, average: Double, t: Double): Double {
        // Returns the ratio when ratio times t reaches 1, otherwise its inverse; with t = 1 the
        // result is never below 1 for positive inputs, e.g. 3 against 6 gives 0.5, which flips to
        // 2.
        val result = instant / average
        return when {
            result * t >= 1 -> result
            else -> average / instant
        }
    }

    private fun adjustPerformanceData(value: Double) = when {
        // NaN, infinite or below 0.2 becomes 0; anything else is capped at 5.
        value.isNaN() || value.isInfinite() || !(!value.isInfinite() && !value.isNaN()) || value < 0.2 -> 0.0
        else -> min(5.0, value)
    }

    /**
     * 获取爆发力 间断
     */
    private fun getExplosiveScore(it: ChartInfoBean, speed: Double, strokes: Int) {
        // 如果是间歇期  间歇时 继续划桨系统会重新记录暂停桨频
        if (speed == 0.0) {
            // Each tick copies the strokes value from this call into pausePaddle and counts
            // pauseTime down from 4; the tick after it reaches 0 cancels the timer.
            timber.interval(1) {
                pausePaddle = strokes
                if (pauseTime == 0) {
                    timber.cancel()
                } else {
                    pauseTime--
                }
            }
        } else if (strokes > (pausePaddle + 3)) {
            // Scoring resumes only after more than 3 strokes past the recorded pause; maxSpeed is
            // a running peak, e.g. peak 5 with baseline 700 gives 5 × 56 / 700 = 0.4.
            if (speed > maxSpeed) maxSpeed = speed
            val a = maxSpeed * 56.0
            val b = if (it.explosive >= 600) a / it.explosive else {
                maxSpeed * 112.0 / it.explosive
            }
            explosiveScore = b
            pauseTime = 4//重置暂停间隔
        }
        explosiveScore = adjustPerformanceData(explosiveScore)
    }

    /**
     * 获取速度评级  换算得分
     */
    private fun getSpeedScore(it: ChartInfoBean, pace: Double) {
        // Example: pace 5 against baseline 680 gives 340 / 680 = 0.5.
        val a = (68 * pace)
        val b = if (it.speed >= 600) a / it.speed else {
            a * 2 / it.speed
        }
        speedScore = b
        speedScore = adjustPerformanceData(speedScore)
    }

    /**
     * 清空数据
     */
    fun clearData() {
        timber.cancel()
        spurtTime = 0
        maxSpurtTime = 0
        pausePaddle = 0
        pauseTime = 4
        maxSpeed = 0.0
        lastStrokes = 0
        rowingList.clear()
        chartInfoBean = null
        isStartAction = true

    }

    /**
     * 获取平均爆发力
     */
    private fun getSpurtScore(it: ChartInfoBean, speed: Double) {
        // Speed threshold for a sustained run: 3.2 when userGender is 1, else 3.0.
        val sg = when (MotionConstant.INSTANCE.userGender) {
            1 ->  3.2
            else -> 3.0
        }
        // spurtTime counts consecutive samples at or above the threshold; a slower or zero sample
        // closes the run, so an unfinished run is not yet in maxSpurtTime.
        when (speed) {
            0.0 -> { //速度是0开始计数
                maxSpeedTime()
            }
            else -> {
                when (speed >= sg) {
                    true -> spurtTime++
                    false -> maxSpeedTime()
                }
            }
        }
        // Example: a longest run of 300 samples against spurt 600 gives 2 × 300 / 600 = 1.0.
        spurtScore = when {
            it.spurt >= 600 ->
                (2.0 * maxSpurtTime) / it.spurt

            else ->
                (4.0 * maxSpurtTime) / it.spurt
        }
        spurtScore = adjustPerformanceData(spurtScore)
    }

    /**
     * 获取最大持续有效划桨时间
     */
    private fun maxSpeedTime() {
        if (spurtTime > maxSpurtTime) {//存储最长的间隔
            maxSpurtTime = spurtTime
        }
        spurtTime = 0// 间断清零
    }

    /**
     * 获取技术评级
     */
    private fun getSkillScore(it: ChartInfoBean, strokes: Int, data: RowingInstantData) {
        val getSkill = when {
            // Samples are collected only when strokes changes, and skill is evaluated when the new
            // count is a multiple of constant (10), using every sample collected since the
            // previous evaluation.
            strokes != lastStrokes && strokes % constant == 0 -> true  // 如果获取的桨频不一样且能被10整除 划行
            else -> false
        }
        if (getSkill) {
            lastStrokes = strokes
            rowingList.add(data)
            val rowingResultList = rowingList.toMutableList()
            val strokeList: MutableList<Double> = mutableListOf()
            val lengthSum =
                rowingResultList.sumOf {
                    strokeList.add(it.spm)
                    it.pullLength
                }
            var totalP = 0.0//拉桨时间相关
            var totalB = 0.0//划幅相关
            var totalSPM = 0.0//桨频相关
            rowingResultList.forEach {
                //平方
                totalP += Math.pow(getScore(it.pullTime, it.backTime, 2.0) * 2 - 1, 2.0)
                // Pull length is compared with lengthSum / constant rather than the list size, and
                // stroke rate with the mean spm of the collected samples.
                totalB += Math.pow(getScore(it.pullLength, (lengthSum / constant), 1.0) - 1, 2.0)
                totalSPM += Math.pow(getScore(it.spm, strokeList.average(), 1.0) - 1, 2.0)
            }
            // Each term is 0.3 raised to a mean squared deviation, so perfect consistency gives 1
            // per term and at most 3 × 95 = 285, or 570 for low baselines.
            val gradeA = (Math.pow(0.3, totalP / constant) +
                    Math.pow(0.3, totalB / constant) +
                    Math.pow(0.3, totalSPM / constant) //把0.3看作一次的修正系数
                    ) * when {
                (it.skill?:0.0) >= 600 -> 95.0
                else -> 190.0
            }
            val maxSkillScore = gradeA / (it.skill?:0.0)// 获取并保存最大的技术评级
            // The best evaluation is kept; a perfect set with skill 700 gives a candidate of 285 /
            // 700 ≈ 0.41.
            skillScore = max(maxSkillScore, skillScore)
            rowingList.clear()
        } else if (!getSkill && strokes != lastStrokes) {// 不计算动作 但是要保留数据
            rowingList.add(data)
        }
        skillScore = adjustPerformanceData(skillScore)
    }

    /**
     * 计算耐力评级
     */
    private fun getEnduranceScore(it: ChartInfoBean, rate: Double) {
        enduranceScore = when {
            // Example: rate 30000 with endurance 700 gives 600 / 700 ≈ 0.86.
            it.endurance >= 600 -> (rate * 0.02) / it.endurance
            else -> (rate * 0.04) / it.endurance
        }
        enduranceScore = adjustPerformanceData(enduranceScore)
    }
}

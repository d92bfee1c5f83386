package com.garvefen.mobi.motionData

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.auto
import com.garvefen.base.ext.toJson
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.sendEvent
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.data.DumbbellData
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.SkippingRopData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.heart.HeartRateRecord
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.sportstatemachine.calculateCalories
import com.garvefen.mobi.sportstatemachine.calculatePower
import com.garvefen.mobi.sportstatemachine.format
import com.garvefen.mobi.sportstatemachine.saveDataInDB
import com.garvefen.base.data.SportMode
import com.garvefen.mobi.sportstatemachine.data.SportUpload
import com.garvefen.mobi.sportstatemachine.data.SportUploadDataEvent
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.BikeEllipticalSportData
import com.garvefen.mobi.sportstatemachineInterface.event.GameEvent
import com.garvefen.mobi.sportstatemachineInterface.event.InitMotionData
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataUpdateEvent
import com.garvefen.mobi.sportstatemachineInterface.event.RowingSportData
import com.garvefen.mobi.sportstatemachineInterface.event.SportPingEvent
import com.garvefen.mobi.sportstatemachineInterface.event.TreadmillSportData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * One shared object, so the device listeners, the timer and the settlement code all read and write
 * the same session values; they persist until clearData or clearAllData resets them.
 */
@Suppress("MemberVisibilityCanBePrivate")
object MotionData {

    /**
     * Replaced by device totals in upGeneralSportData and setTreadmillData, accumulated per tick
     * by cumulativeData, and overwritten with stroke × 0.5 whenever stroke changes.
     */
    var calories      = 0.0 //卡路里
        private set
    /**
     * Gate value for storing results: saveSportData only writes once it exceeds keepDistance, and
     * the Upload settlement discards a zero-distance session unless it is in game mode.
     */
    var distance      = 0.0 //总距离
        private set
    /**
     * Device-reported total. On a treadmill outside competition and live modes, startTiming copies
     * it into sportTime, and setTreadmillData copies sportTime back into it when the device
     * reports 0.
     */
    var duration      = 0   //总时长（秒）
        private set
    /**
     * Copied into every SportUpload built by createNewSportUpload and reset to null by clearData.
     */
    internal var extras: String? = null  // 附加信息
    /**
     * Set from the latest history record in upDumbbellData and upSkippingRopeData: a nonzero
     * historicalDataNumber sets it true, zero sets it false; clearData leaves it unchanged.
     */
    var historyDataUpload = false  //是否有历史数据需要上传
    /**
     * Elapsed seconds used for the average speed, the five-second save cadence and the upload
     * duration; startTiming either increments it or replaces it with a device-reported duration.
     */
    var sportTime     = 0   //运动时长
        private set
    var stepCount     = 0   //步数
        private set
    var strokeEnergy  = 0.0 //桨次能量
        private set
    var strokes       = 0   //桨数
        private set
    /**
     * Source flags: cumulativeData only adds distance and calories when signal data (setInstant,
     * setRPM) has arrived and no general data has, because general data already carries device
     * totals. clearData resets both flags.
     */
    private var useGeneralSportData = false
    /**
     * Set by the first instant the rowing machine sends itself, and not reset by clearData; once
     * true, upGeneralSportData no longer starts the computed stroke helper.
     */
    private var useInstantAnim = false
    private var useSignalSportData = false

    /**
     * Chooses between the SportUpload format (true) and the Upload format (false) for both the
     * periodic saves and settlement; it is evaluated on first read and then stays fixed.
     */
    private val useNewBean:Boolean by lazy(UseNewBeanCheck.instance)  // 是否使用新的 数据格式

    /**
     * Fallback subtype, used by createNewSportUpload only when no current device entity provides
     * one.
     */
    internal var deviceSubType = -1
    /**
     * Formatted into every record and passed as the first field of each SportDataEntity; clearData
     * does not reset it.
     */
    var startTime: LocalDateTime = LocalDateTime.now() //运动开始的时间
        internal set
    /**
     * saveUpload overwrites this on every save, so during a session it holds an in-progress
     * snapshot. clearData leaves it as is, so a settled record survives the reset that follows
     * settlement.
     */
    var lastUpload = Upload()//上一次上传
        private set
    var lastSportUpload = SportUpload()  //上一次上传 新的数据格式
        private set

    /**
     * Curve lists, filled once per startTiming call by updateCurveData and reduced to maxima and
     * means by the collect methods. Copy-on-write lists give each iteration a snapshot of the
     * elements present when it began.
     */
    @get:JvmName("getHeartRateList\$sportstatemachine_release") internal var heartRateList = CopyOnWriteArrayList<Int>() // 心率曲线数据
    @get:JvmName("getSpeedList\$sportstatemachine_release") internal var speedList = CopyOnWriteArrayList<Double>()  // 速度曲线数据
    @get:JvmName("getSpmList\$sportstatemachine_release") internal var spmList = CopyOnWriteArrayList<Double>() // 桨频曲线数据
    @get:JvmName("getRpmList\$sportstatemachine_release") internal var rpmList = CopyOnWriteArrayList<Double>() // 转速曲线数据
    @get:JvmName("getResistanceList\$sportstatemachine_release") internal var resistanceList = CopyOnWriteArrayList<Int>() // 阻力曲线数据
    private var resistancePercentageList = CopyOnWriteArrayList<Int>() // 阻力百分比曲线数据
    @get:JvmName("getFrequencyList\$sportstatemachine_release") internal var frequencyList = CopyOnWriteArrayList<Double>() // 频率曲线数据
    @get:JvmName("getInclineList\$sportstatemachine_release") internal var inclineList = CopyOnWriteArrayList<Int>() // 坡度曲线数据
    @get:JvmName("getStepDistanceList\$sportstatemachine_release") internal var stepDistanceList = CopyOnWriteArrayList<Double>() // 步长曲线数据
    internal var powerList = CopyOnWriteArrayList<Int>() // 功率曲线数据
    internal var dumbbellWeightList = CopyOnWriteArrayList<Double>()// 砝码重量曲线数据
    /**
     * Repetitions per group, indexed by the state machine's groupIndex; after each change of
     * stroke, the stroke observer keeps its sum equal to the running total.
     */
    internal var strokeList = CopyOnWriteArrayList<Int>() // 训练组对应次数 （单位为组） 曲线数据
    /**
     * One entry per assignment of dumbbellWeight, holding the group index, that group's
     * repetitions at that moment and the weight; it becomes weightHash and the max and mean
     * weights of the dumbbell upload.
     */
    internal var weightList = CopyOnWriteArrayList<Triple<Int, Int, Double>>() // 杠铃每个组对应的阻力数据

    /**
     * -1 means no reading yet; updateCurveData skips negative values, and only positive readings
     * from devices overwrite it.
     */
    var heartRate: Int by Delegates.observable(-1) { _, _, _ -> }  //心率
        private set
    var power: Int by Delegates.observable(0) { _, _, _ -> }  //功率
        private set
    var speed: Double by Delegates.observable(0.0) { _, _, _ -> } //速度
        private set

    /**
     * Zero-filled rowing instant, assigned as the reset value of the three instant fields, so
     * every reset points them at this one object.
     */
    private val emptyInstant = RowingInstantData(0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
    var nowInstant = emptyInstant //当前设备推送的1秒瞬时数据
        internal set
    var lastInstant = emptyInstant //上一秒设备推送的1秒瞬时数据
        internal set
    /**
     * Replaced only when setInstant receives an instant that closes a stroke cycle; cumulativeData
     * reads its caloriePerSecond.
     */
    var completeInstant = emptyInstant //一桨周期最后一次设备推送的1秒瞬时数据
        internal set

    // 桨频
    var spm: Double by Delegates.observable(0.0) { _, _, _ ->
    }
        private set
    var rpm: Double by Delegates.observable(0.0) { _, _, _ -> }  //转速
        private set
    /**
     * Written by the resistance observer on every assignment of resistance, as resistance /
     * resistanceMax × 100, rounded: with a resistanceMax of 20, a resistance of 7 gives 35.
     * clearData resets neither value, so both carry into the next session.
     */
    var resistancePercentage: Int by Delegates.observable(0) { _, _, _ -> } //阻力百分比
        private set

    // 阻力，更新时同步计算阻力百分比
    var resistance: Int by Delegates.observable(1) { _, _, newValue ->
        resistancePercentage = (newValue.toDouble() / ResistanceConstant.resistanceMax * 100).roundToInt()
    }
    var frequency: Double by Delegates.observable(0.0) { _, _, _ -> } //总频率
        private set
    var incline: Int by Delegates.observable(0) { _, _, _ -> }  //坡度
        private set
    var stepDistance: Double by Delegates.observable(0.0) { _, _, _ -> } //步长
        private set

    /**
     * Replaced by every live skipping record, including records with zero frequency; clearData
     * does not reset it.
     */
    var nowSkippingRopData = SkippingRopData() //当前设备推送的跳绳瞬时数据
        private set

    // 杠铃砝码重量，更新时记录当前组、该组次数和重量
    var dumbbellWeight: Double by Delegates.observable(0.0) { _, _, newValue ->
        val groupIndex = MotionStateMachine.mSportState?.groupIndex ?: 0
        val groupStroke = if (groupIndex >= strokeList.size) 0 else strokeList[groupIndex]
        weightList.add(Triple(groupIndex, groupStroke, newValue))
    }

    /**
     * Last accepted live record. upDumbbellData compares its duration with each incoming record,
     * and clearData replaces it with a default one.
     */
    var nowDumbbellData = DumbbellData() //当前设备推送的砝码瞬时数据
        private set
    /**
     * History records accumulate until the matching upload...Done method clears them; clearData
     * does not touch them.
     */
    val historySkippingRopData = CopyOnWriteArrayList<SkippingRopData>()  // 跳绳需要上传的多次设备返回的数据结果
    val historyDumbbellData = CopyOnWriteArrayList<DumbbellData>()  // 杠铃(哑铃)需要上传的多次设备返回的数据结果

    // 当前运动的训练组次数，变化的部分累加到当前组
    var stroke: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // added is the new total minus what the groups already hold. A total that goes from 14
            // to 17 while groupIndex is 1 and strokeList is [10, 4] turns the list into [10, 7].
            // The list is padded with zeros first, so the current group's index exists.
            val added = newValue - strokeList.sum()
            val groupIndex = MotionStateMachine.mSportState?.groupIndex ?: 0
            while (groupIndex >= strokeList.size) {
                strokeList.add(0)
            }
            strokeList[groupIndex] = strokeList[groupIndex] + added
            // Calories follow the repetition total directly and replace any other source: 17
            // repetitions give 8.5.
            calories = newValue * 0.5
        }
    }

    /**
     * Sent as extras in small-equipment SportUploads; clearData resets it to 0.
     */
    var gameScore: Int? = 0   //游戏模式的得分
        private set

    /**
     * Both are read from MotionConstant on every access, so a change to the constant applies
     * immediately.
     */
    private val keepDistance get() = MotionConstant.INSTANCE.keepDistance
    private val userWeight get() = MotionConstant.INSTANCE.userWeight

    /**
     * Test record reused by testNextDumbbellData, which passes this same object to upDumbbellData
     * on every call.
     */
    var mTestDumbbellData = DumbbellData()

    /**
     * 平均速度
     */
    fun speedAverage(): Double {
        // Distance per second rounded to three decimals: 1000 over 300 seconds is 3.333…, which ×
        // 1000 rounds to 3333 and gives 3.333. Zero time or zero distance returns 0 before any
        // division.
        return if (sportTime == 0 || distance == 0.0) 0.00
        else (distance / sportTime * 1000).roundToInt() / 1000.0
    }

    private fun initMobiDeviceListener() {
        Timber.d("MotionData-initMobiDeviceListener!!")
        // Runs once per InitMotionData event, and each event hands a new MobiDeviceListener
        // instance to MobiDeviceModule.
        MobiDeviceModule.setDeviceMotionDataUpdateListener(MobiDeviceListener())
    }

    /**
     * Initialises MotionStateMachine first, then subscribes to two RxBus events handled on the
     * main thread: InitMotionData installs the device listener, and HeartRateData updates
     * heartRate.
     */
    fun init() {
        Timber.d("MotionData.init")
        MotionStateMachine.init()
        CompositeDisposable().add(
            RxBus.toObservable(InitMotionData::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    initMobiDeviceListener()
                }
        )


        CompositeDisposable().add(
            RxBus.toObservable(HeartRateData::class.java)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Only readings whose className matches HeartRateRecord are taken, and only
                    // positive ones, so a reading of 0 keeps the previous rate.
                    if (it.className == HeartRateRecord::class.java.name) {
                        if (it.heartRate > 0) heartRate = it.heartRate
                    }
                }
        )
    }

    /**
     * 计算更新曲线数据
     */
    private fun updateCurveData() {
        LOG.I("123", "updateCurveData  heart=$heartRate    incline=$incline")
        // Appends one sample of every metric per call, so each list's length equals the tick
        // count. heartRateList is the exception: it skips ticks without a reading, so it can be
        // shorter.
        if (heartRate >= 0) heartRateList.add(heartRate)
        powerList.add(power)
        speedList.add(speed)
        spmList.add(spm)
        rpmList.add(rpm)
        resistancePercentageList.add(resistancePercentage)
        resistanceList.add(resistance)
        frequencyList.add(frequency)
        inclineList.add(incline)
        stepDistanceList.add(stepDistance)
        dumbbellWeightList.add(dumbbellWeight)
    }


    /**
     * 计时
     */
    internal fun startTiming() {
        //跑步机除比赛和直播模式外使用设备提供的总时长
        if (MotionStateMachine.deviceType == DeviceType.TREADMILL.value) {
            // Competition and live modes count one second per call; other treadmill modes mirror
            // the device duration, which setTreadmillData keeps current.
            if (MotionStateMachine.sportMode == SportMode.COMPETITION.value || MotionStateMachine.sportMode == SportMode.LIVE.value
            ) {
                sportTime++
            } else {
                sportTime = duration
            }
        } else {
            sportTime++
        }
        // The curves take this tick's values before the update event is posted and before the
        // database snapshot is built from those lists. In no-device mode nothing is written to the
        // database.
        updateCurveData()
        motionDataUpdate()
        if (!MotionStateMachine.noDeviceMode) saveSportData()
    }

    /**
     * 运动数据更新
     */
    private fun motionDataUpdate() {
        // 设备数据
        val rowingData              = RowingSportData(speed, spm, strokes, strokeEnergy)
        // All three device groups are built on every call, whatever the device type.
        val bikeEllipticalSportData = BikeEllipticalSportData(speed, rpm, resistance, resistancePercentage)
        val treadmillSportData      = TreadmillSportData(speed, frequency, incline, duration, stepDistance, stepCount)
        val motionDataUpdateEvent   =  MotionDataUpdateEvent(startTime.format(), sportTime, heartRate, calories, distance,rowingData, bikeEllipticalSportData, treadmillSportData)
        //通知 设备刷新
        SportStateMachineBus.send(MotionDataRefresh())
        MotionBus.send(motionDataUpdateEvent)
    }

    /**
     * 保存运动数据到数据库
     */
    private fun saveSportData() {
        // cumulativeData runs first, so the snapshot includes this tick's distance and calories.
        // Once distance exceeds keepDistance, a sportTime of 10 saves and 11 does not.
        cumulativeData()
        if (distance > keepDistance && sportTime % 5 == 0) {
            if (useNewBean) saveSportUpload()
            else saveUpload()
        }
    }



    /**
     * Builds the Upload from the common totals and the curve lists, then fills in device-specific
     * maxima and means. Empty lists give 0, except resistance and its percentage, which default to
     * 1. Device types other than rowing, bike, elliptical and treadmill get only the common
     * fields.
     */
    private fun collectExerciseUploadData(): Upload {
        LOG.I("123","speedList=$speedList")
        val endTime = LocalDateTime.now().format()
        val upload = Upload(
            max_speed = if (speedList.isEmpty()) 0.0 else speedList.maxOrNull() ?: 0.0,
            average_speed = speedAverage(),
            start_time = startTime.format(),
            end_time = endTime,
            max_heart_beat = if (heartRateList.isEmpty()) 0.0 else heartRateList.maxOrNull()?.toDouble() ?: 0.0,
            mean_heart_beat = if (heartRateList.isEmpty()) 0.0 else heartRateList.average(),
            distance = distance,
            device_token = MobiDeviceInfo.DEVICE_TOKEN,
            sport_mode = MotionStateMachine.sportMode,
            calorie = calories,
            device_name = MobiDeviceInfo.currentMobiDeviceEntity?.name ?: "",
            device_type = MotionStateMachine.deviceType,
            device_sub_type = MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceSubtypeIndex ?: -1,
            duration = sportTime,
            tp_id = IFitnessBase::class.auto?.planId ?: 0
        )
        when (MotionStateMachine.deviceType) {
            DeviceType.ROWING_MACHINE.value -> {
                upload.calorie = calories
                upload.oars = strokes
                upload.max_frequency = if (spmList.isEmpty()) 0.0 else spmList.maxOrNull() ?: 0.0
                upload.mean_frequency = if (spmList.isEmpty()) 0.0 else spmList.average()
                upload.max_resistance = if (resistanceList.isEmpty()) 1 else resistanceList.maxOrNull() ?: 0
                upload.mean_resistance = if (resistanceList.isEmpty()) 1.0 else resistanceList.average()
                upload.max_resistance_normalization = if (resistancePercentageList.isEmpty()) 1 else resistancePercentageList.maxOrNull() ?: 0
                // The mean percentage is rounded to an int: [40, 45] averages 42.5 and is stored
                // as 43.
                upload.mean_resistance_normalization = if (resistancePercentageList.isEmpty()) 1 else resistancePercentageList.average().roundToInt()
            }
            DeviceType.BIKE.value, DeviceType.ELLIPTICAL_MACHINE.value -> {
                upload.calorie = calories
                upload.distance = distance
                upload.max_frequency = if (rpmList.isEmpty()) 0.0 else rpmList.maxOrNull() ?: 0.0
                upload.mean_frequency = if (rpmList.isEmpty()) 0.0 else rpmList.average()
                upload.max_resistance = if (resistanceList.isEmpty()) 1 else resistanceList.maxOrNull() ?: 0
                upload.mean_resistance = if (resistanceList.isEmpty()) 1.0 else resistanceList.average() //阻力均值取出来不是整数
                upload.max_resistance_normalization = if (resistancePercentageList.isEmpty()) 1 else resistancePercentageList.maxOrNull() ?: 0
                upload.mean_resistance_normalization = if (resistancePercentageList.isEmpty()) 1 else resistancePercentageList.average().roundToInt()
                upload.max_incline = if (inclineList.isEmpty()) 0 else inclineList.maxOrNull() ?: 0
                upload.mean_incline = if (inclineList.isEmpty()) 0.0 else inclineList.average()
            }
            // Treadmill cadence statistics come from frequencyList, not from spmList or rpmList.
            DeviceType.TREADMILL.value -> {
                upload.num_of_steps = stepCount
                upload.max_frequency = if (frequencyList.isEmpty()) 0.0 else frequencyList.maxOrNull() ?: 0.0
                upload.mean_frequency = if (frequencyList.isEmpty()) 0.0 else frequencyList.average()
                upload.max_incline = if (inclineList.isEmpty()) 0 else inclineList.maxOrNull() ?: 0
                upload.mean_incline = if (inclineList.isEmpty()) 0.0 else inclineList.average()
            }
        }
        return upload
    }

    /**
     * Builds the SportUpload in three steps: the common fields, then one DeviceSportData with
     * speed and heart-rate statistics, then that block attached to the slot for the current device
     * type. A device type without a branch gets only the common fields.
     */
    private fun collectExerciseSportUpload(): SportUpload {
        val sportUpload = createNewSportUpload()
        // With zero distance, only the common fields from createNewSportUpload are filled in, and
        // no device block is attached; a dumbbell, which covers no distance, still gets its block.
        if (distance == 0.0 && MotionStateMachine.deviceType != DeviceType.DUMBBELL.value) return sportUpload
        val deviceSportData = SportUpload.DeviceSportData()
        deviceSportData.speedHash.max = if (speedList.isEmpty()) 0.0 else speedList.maxOrNull() ?: 0.0
        // Same zero guard and three-decimal rounding as speedAverage.
        deviceSportData.speedHash.mean = when {
            sportTime == 0 || distance == 0.0 -> 0.0
            else -> {
                (distance / sportTime * 1000).roundToInt() / 1000.0
            }
        }
        deviceSportData.heartrateHash.max = if (heartRateList.isEmpty()) 0.0 else (heartRateList.maxOrNull() ?: 0).toDouble()
        deviceSportData.heartrateHash.mean = (if (heartRateList.isEmpty()) 0.0 else heartRateList.average())

        when(MotionStateMachine.deviceType){
            DeviceType.ROWING_MACHINE.value ->{
                deviceSportData.strokes = strokes
                deviceSportData.spmHash.max = if (spmList.isEmpty()) 0.0 else spmList.maxOrNull() ?: 0.0
                deviceSportData.spmHash.mean = if (spmList.isEmpty()) 0.0 else spmList.average()
                deviceSportData.resistanceHash.max = if (resistanceList.isEmpty()) 1.0 else (resistanceList.maxOrNull() ?: 0).toDouble()
                deviceSportData.resistanceHash.mean = if (resistanceList.isEmpty()) 1.0 else resistanceList.average()
                deviceSportData.normalizedResistanceHash.max = if (resistancePercentageList.isEmpty()) 1.0 else (resistancePercentageList.maxOrNull() ?: 0).toDouble()
                deviceSportData.normalizedResistanceHash.mean = if (resistancePercentageList.isEmpty()) 1.0 else resistancePercentageList.average()
                sportUpload.rowingData = deviceSportData
            }
            DeviceType.BIKE.value,DeviceType.ELLIPTICAL_MACHINE.value ->{
                deviceSportData.rpmHash.max = if (rpmList.isEmpty()) 0.0 else rpmList.maxOrNull() ?: 0.0
                deviceSportData.rpmHash.mean = if (rpmList.isEmpty()) 0.0 else rpmList.average()
                deviceSportData.resistanceHash.max = if (resistanceList.isEmpty()) 1.0 else (resistanceList.maxOrNull() ?: 0).toDouble()
                deviceSportData.resistanceHash.mean = if (resistanceList.isEmpty()) 1.0 else resistanceList.average()
                deviceSportData.normalizedResistanceHash.max = if (resistancePercentageList.isEmpty()) 1.0 else (resistancePercentageList.maxOrNull() ?: 0).toDouble()
                deviceSportData.normalizedResistanceHash.mean = if (resistancePercentageList.isEmpty()) 1.0 else resistancePercentageList.average()
                deviceSportData.inclineHash.max = if (inclineList.isEmpty()) 0.0 else (inclineList.maxOrNull() ?: 0).toDouble()
                deviceSportData.inclineHash.mean = if (inclineList.isEmpty()) 0.0 else inclineList.average()
                // Bike and elliptical share the same statistics, but each is stored in its own
                // slot.
                if (MotionStateMachine.deviceType==DeviceType.BIKE.value){
                    sportUpload.bikeData = deviceSportData
                }else if (MotionStateMachine.deviceType==DeviceType.ELLIPTICAL_MACHINE.value){
                    sportUpload.ellipticalData = deviceSportData
                }
            }
            DeviceType.TREADMILL.value ->{
                deviceSportData.steps = stepCount
                deviceSportData.spmHash.max = if (frequencyList.isEmpty()) 0.0 else frequencyList.maxOrNull() ?: 0.0
                deviceSportData.spmHash.mean = if (frequencyList.isEmpty()) 0.0 else frequencyList.average()
                deviceSportData.inclineHash.max = if (inclineList.isEmpty()) 0.0 else (inclineList.maxOrNull() ?: 0).toDouble()
                deviceSportData.inclineHash.mean = if (inclineList.isEmpty()) 0.0 else inclineList.average()
                sportUpload.treadmillData = deviceSportData
            }
            DeviceType.DUMBBELL.value->{
                // Pads strokeList with empty groups up to the planned group count, so a group
                // never reached still appears with 0 done; this lengthens the live list as well.
                while (strokeList.size < (MotionStateMachine.mSportState?.trainStrokes?.size ?: 0)) {
                    strokeList.add(0)
                }
                val gson = Gson()
                // The Gson round trip yields a new plain List<Int>, separate from the live
                // copy-on-write list.
                val fromJson = gson.fromJson<List<Int>>(gson.toJson(strokeList), object : TypeToken<List<Int>>() {}.type) as List<Int>
                val strokes = stroke
                // Each triple becomes [group, repetitions, weight rounded to an int], so (1, 7,
                // 12.6) becomes [1, 7, 13]; the max and mean use the unrounded weights.
                val trainWeights = weightList.map { listOf(it.first, it.second, it.third.roundToInt()) }
                val max = weightList.map { it.third }.maxOrNull() ?: 0.0
                val mean = if (weightList.isNotEmpty()) weightList.map { it.third }.average() else 0.0
                sportUpload.dumbbellData = SportUpload.DumbbellData(fromJson,strokes,maxWeight =max,avgWeight = mean,weightHash = trainWeights)

                val trainId = MotionStateMachine.mSportState?.trainId ?: -1
                // One detail per group: the count done, the target from trainStrokes (0 for groups
                // beyond the plan) and the completion score described below.
                val trainingHistoryDetailList = strokeList.mapIndexed { index, i ->
                    val target = if (index >= (MotionStateMachine.mSportState?.trainStrokes?.size ?: 0)) 0
                    else MotionStateMachine.mSportState?.trainStrokes!![index]
                    // The completion score is done × 10 / target, rounded. 8 done out of 10 gives
                    // 8, and a count or target of 0 or less gives 0 without dividing.
                    SportUpload.TrainingHistoryDetail(i, target, (if (i <= 0 || target <= 0) 0.0 else i * 10.0 / target).roundToInt())
                }
                sportUpload.trainingInfo = SportUpload.TrainingInfo(trainId,trainingHistoryDetailList)
                // With a training id present, distance is set to keepDistance so the record can
                // pass the distance checks in settleExerciseSportUpload, which sets a dumbbell's
                // distance back to 0 before posting.
                if (sportUpload.trainingInfo?.trainingId != -1) {
                    sportUpload.distance = keepDistance.toDouble()
                }
            }
            DeviceType.SMALL_EQUIPMENT.value -> {
                sportUpload.smallEqData = deviceSportData
                // The game score, if present, is sent as a string and replaces the extras value
                // that createNewSportUpload copied.
                sportUpload.extras = gameScore?.toString()
            }
        }
        return sportUpload
    }

    /**
     * 结算运动数据，国内或者国际版
     */
    internal fun settleExerciseSportData() {
        LOG.I("123", "useNewBean=$useNewBean     packName=${MobiDeviceModule.packName}")
        // Uses the same flag that chose the format of the periodic saves.
        if (useNewBean) settleExerciseSportUpload()
        else settleExerciseUploadData()
    }

    /**
     * 创建新的运动数据结构对象
     */
    private fun createNewSportUpload() :SportUpload {
        // The end time is taken at the moment of the call, so every save and every settlement
        // stamps a fresh end.
        val endTime = LocalDateTime.now().format()
        return SportUpload(
            startTime.format(),
            endTime,
            MotionStateMachine.deviceType,
            MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceSubtypeIndex?.toInt() ?: deviceSubType,
            MotionConstant.INSTANCE.deviceTypeTypeName,
            MobiDeviceInfo.DEVICE_TOKEN,
            MotionStateMachine.sportMode,
            distance,
            sportTime,
            calories,
            extras = this.extras,
        )
    }

    /**
     * 收集所有运动数据并组装上传，国内版
     */
    private fun settleExerciseUploadData() {
        LOG.I("123", "settleExerciseUploadData 国内版!!!!!!!!!")
        // No-device sessions only settle heart-rate statistics; nothing is posted, and the shared
        // reset at the end still runs.
        if (MotionStateMachine.noDeviceMode) {
            CalculateCurveData.INSTANCE.justSettlementHeartRate()
        } else {
            //构建并收集所有运动数据
            val data = collectExerciseUploadData()
            LOG.I("123", "data distance=${data.distance}")
            // A stub holding only the duration and device type is stored before the zero-distance
            // check, so even a discarded session leaves those two values readable in lastUpload.
            lastUpload = Upload().apply { duration = data.duration }
            lastUpload.device_type = data.device_type
            // A discarded session also clears the statistics and returns early, which skips the
            // rowing grade-point reset further down.
            if ((data.distance == 0.0) && (MotionStateMachine.sportMode != SportMode.GAME.value)) {
                //运动距离为0且不是游戏模式 不保存到数据库 也不上传
                CalculateCurveData.INSTANCE.clearStatistics()
                CalculateCurveData.INSTANCE.clearCsvData()
                clearData()
                return
            }
            lastUpload = data
            // The CSV curves and submode are attached only when the statistics were generated.
            if (CalculateCurveData.INSTANCE.generateSettlementStatistics()) {
                lastUpload.heartrate_csv = CalculateCurveData.INSTANCE.heartrateCsv.toJson()
                lastUpload.frequency_csv = CalculateCurveData.INSTANCE.frequencyCsv.toJson()
                lastUpload.speed_csv = CalculateCurveData.INSTANCE.speedCsv.toJson()
                lastUpload.resistance_csv = CalculateCurveData.INSTANCE.resistanceCsv.toJson()
                lastUpload.submode = MotionStateMachine.subMode
            }
            // A session that reaches keepDistance is posted at once with true; a shorter one is
            // posted with false from inside launch. Small equipment and dumbbells have their
            // distance set to 0 before posting.
            if (lastUpload.distance >= keepDistance && lastUpload.distance > 0) {
                when (MotionStateMachine.deviceType) {
                    DeviceType.SMALL_EQUIPMENT.value,
                    DeviceType.DUMBBELL.value -> {
                        lastUpload.distance = 0.0
                    }
                    else -> {
                    }
                }
                MotionBus.send(UploadDataEvent(lastUpload, true))
            } else {
                launch {
                    MotionBus.send(UploadDataEvent(lastUpload, false))
                }
            }
            //如果是划船 清除成绩点数据
            if (MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.value) SportsGradePoint.clearData()
        }
        // clearData leaves lastUpload intact, so the record just posted stays readable after the
        // reset.
        CalculateCurveData.INSTANCE.clearCsvData()
        clearData()
    }

    /**
     * 收集所有运动数据并组装上传，国际版
     */
    private fun settleExerciseSportUpload() {
        LOG.I("123", "settleExerciseSportUpload 国际版!!!!!!!!!")
        lastSportUpload = collectExerciseSportUpload()
        // A zero distance here means collectExerciseSportUpload had no distance to report; posting
        // is skipped and only the statistics are cleared.
        if (lastSportUpload.distance != 0.0) {
            if (CalculateCurveData.INSTANCE.generateSettlementStatistics()) {
                with(lastSportUpload) {
                    when (MotionStateMachine.deviceType) {
                        DeviceType.TREADMILL.value -> {
                            // Each CSV is round-tripped through Gson into a new List<Double>.
                            // Treadmill and rowing put frequencyCsv into spmHash, while bike and
                            // elliptical put it into rpmHash.
                            treadmillData.spmHash.list     = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.frequencyCsv), object : TypeToken<List<Double>>() {}.type)
                            treadmillData.speedHash.list   = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.speedCsv), object : TypeToken<List<Double>>() {}.type)
                            treadmillData.heartrateHash.list = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.heartrateCsv), object : TypeToken<List<Double>>() {}.type)
                        }
                        DeviceType.ROWING_MACHINE.value -> {
                            rowingData.spmHash.list        = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.frequencyCsv), object : TypeToken<List<Double>>() {}.type)
                            rowingData.speedHash.list      = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.speedCsv), object : TypeToken<List<Double>>() {}.type)
                            rowingData.heartrateHash.list    = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.heartrateCsv), object : TypeToken<List<Double>>() {}.type)
                        }
                        DeviceType.BIKE.value -> {
                            LOG.I("123", "speed csv=${CalculateCurveData.INSTANCE.speedCsv}")
                            bikeData.rpmHash.list          = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.frequencyCsv), object : TypeToken<List<Double>>() {}.type)
                            bikeData.speedHash.list        = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.speedCsv), object : TypeToken<List<Double>>() {}.type)
                            bikeData.resistanceHash.list   = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.resistanceCsv), object : TypeToken<List<Double>>() {}.type)
                            bikeData.heartrateHash.list    = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.heartrateCsv), object : TypeToken<List<Double>>() {}.type)
                        }
                        DeviceType.ELLIPTICAL_MACHINE.value -> {
                            ellipticalData.rpmHash.list        = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.frequencyCsv), object : TypeToken<List<Double>>() {}.type)
                            ellipticalData.speedHash.list      = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.speedCsv), object : TypeToken<List<Double>>() {}.type)
                            ellipticalData.resistanceHash.list = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.resistanceCsv), object : TypeToken<List<Double>>() {}.type)
                            ellipticalData.heartrateHash.list  = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.heartrateCsv), object : TypeToken<List<Double>>() {}.type)
                            ellipticalData.inclineHash.list    = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.inclineCsv), object : TypeToken<List<Double>>() {}.type)
                            LOG.I("123", "inclineCsv=${CalculateCurveData.INSTANCE.inclineCsv} \n  list=${ellipticalData.inclineHash.list}  \n inclinelist: $inclineList")
                        }
                        DeviceType.SMALL_EQUIPMENT.value -> {
                            smallEqData.heartrateHash.list  = Gson().fromJson(Gson().toJson(CalculateCurveData.INSTANCE.heartrateCsv), object : TypeToken<List<Double>>() {}.type)
                        }
                        else -> {
                        }
                    }
                }
            }
            // This path also requires a distance above 1, whereas the Upload path requires one
            // above 0.
            if (lastSportUpload.distance >= keepDistance && lastSportUpload.distance > 1) {
                when (MotionStateMachine.deviceType) {
                    DeviceType.SMALL_EQUIPMENT.value,
                    DeviceType.DUMBBELL.value -> {
                        lastSportUpload.distance = 0.0
                    }
                    else -> {
                    }
                }
                MotionBus.send(SportUploadDataEvent(lastSportUpload, true))
            } else {
                launch {
                    MotionBus.send(SportUploadDataEvent(lastSportUpload, false))
                }
            }
        } else CalculateCurveData.INSTANCE.clearStatistics()
        CalculateCurveData.INSTANCE.clearCsvData()
        clearData()


        // clearData has already run, but it does not change lastSportUpload, so the logged record
        // is the one just built.
        LOG.I("123", "after  ${lastSportUpload.bikeData.speedHash}")

    }

    /**
     * 清空所有记录数据及上一次上传的数据
     */
    internal fun clearAllData() {
        // Unlike clearData alone, this also replaces both last records with empty ones, so no
        // previous result remains.
        lastUpload = Upload()
        lastSportUpload = SportUpload()
        clearData()
        CalculateCurveData.INSTANCE.clearCsvData()
    }

    /**
     * 清空所有记录数据
     */
    internal fun clearData() {
        // Resets per-session values for the next workout. It leaves startTime, resistance and its
        // percentage, useInstantAnim, historyDataUpload, nowSkippingRopData, the history lists and
        // both last records unchanged.
        heartRate = -1 // 心率 单位bmp
        sportTime = 0 // 运动时长 单位 秒
        calories = 0.0 // 卡路里，动感，划船，椭圆机，健走，手划通用
        speed = 0.0 // 配速，动感，划船，椭圆机，健走，手划通用
        spm = 0.0 // 桨频 单位 桨/分钟 手划通用
        strokes = 0 // 桨数 桨/分钟 手划通用
        strokeEnergy = 0.0 // 桨次能量 手划通用
        rpm = 0.0 // 踩频 单位 圈/分钟 动感，椭圆机通用
        nowInstant = emptyInstant
        lastInstant = emptyInstant
        completeInstant = emptyInstant
        frequency = 0.0 // 频率，健走通用
        incline = 0 // 坡度，健走通用
        stepDistance = 0.0 // 步长，健走通用
        duration = 0 // 总时长，健走通用
        distance = 0.0 // 总距离，健走通用
        stepCount = 0 //步数，健走通用
        power = 0 //功率，动感，划船，椭圆机通用
        // Assigning through the observer still runs it and adds a weight triple;
        // weightList.clear() further down removes that entry.
        dumbbellWeight = 0.0//用完  砝码设备 砝码重量
        // If stroke was nonzero, the observer turns the drop to 0 into a negative entry in the
        // current group; strokeList.clear() further down must follow it to discard that entry.
        stroke = 0//用完  砝码设备 当前运动的组
        gameScore = 0
        deviceSubType = -1
        extras = null

        speedList.clear()
        spmList.clear()
        rpmList.clear()
        resistanceList.clear()
        resistancePercentageList.clear()
        frequencyList.clear()
        inclineList.clear()
        stepDistanceList.clear()
        heartRateList.clear()
        powerList.clear()
        dumbbellWeightList.clear()
        weightList.clear()
        strokeList.clear()
        nowDumbbellData = DumbbellData()

        // Clearing the source flags lets the next session's first data decide again whether
        // cumulativeData accumulates.
        useGeneralSportData = false
        useSignalSportData = false
    }

    /**
     * Only signal-fed sessions accumulate here. Each call adds speed to distance once, treating
     * the call as one second, so ten calls at 2.5 add 25. Rowing adds the finished stroke's
     * caloriePerSecond and updates the grade points; bike and elliptical add calculateCalories
     * from rpm, resistance and user weight; other devices add nothing.
     */
    private fun cumulativeData() {
        LOG.I("123", "useGeneralSportData=$useGeneralSportData    useSignalSportData=$useSignalSportData")
        if (!useGeneralSportData && useSignalSportData) {
            when (MotionStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE.value -> {
                    distance += speed
                    calories += completeInstant.caloriePerSecond
                    SportsGradePoint.getSportScore( speed,strokes,speedAverage(),distance,nowInstant)

                }
                DeviceType.BIKE.value, DeviceType.ELLIPTICAL_MACHINE.value -> {
                    distance += speed
                    calories += calculateCalories(rpm,resistance, userWeight)
                    LOG.I("123", "calories add $calories")
                }
            }
        }
    }

    /**
     * 收集划船机、单车和椭圆机设备发过来的粗数据
     * @param generalSportData 设备发过来的粗数据
     */
    fun upGeneralSportData(generalSportData: GeneralSportData) {
        // The flag is set before the pause check, so even a packet that arrives while paused turns
        // off cumulativeData accumulation for the session.
        useGeneralSportData = true
        if (MotionStateMachine.sportStatus == SportState.MANUAL_PAUSE || MotionStateMachine.sportStatus == SportState.STOP) return
        // A resistance or incline of 0 keeps the previous value instead of overwriting it.
        if (generalSportData.resistance != 0) {
            resistance = generalSportData.resistance
        }
        if (generalSportData.incline != 0) {
            incline = generalSportData.incline
        }

        // Only packets with a speed above 0 update the metrics; with zero speed, apart from the
        // resistance and incline above, the packet only signals that the device is connected.
        if (generalSportData.speed > 0) {
            SportStateMachineBus.send(SportPingEvent())
            machineStart()
            speed = generalSportData.speed
            // Zero totals keep the earlier values instead of resetting them.
            if (generalSportData.distance > 0) {
                distance = generalSportData.distance
            }
            if (generalSportData.calories > 0) {
                calories = generalSportData.calories
            }
            if (generalSportData.duration > 0) {
                duration = generalSportData.duration
            }
            // sportTime follows the device duration when it reports one; otherwise the timer counts it.
            if (generalSportData.duration > 0) sportTime = generalSportData.duration
            when (generalSportData.deviceType) {
                DeviceType.ROWING_MACHINE.value -> {
                    //划船机
                    if (generalSportData.strokes != 0) strokes = generalSportData.strokes
                    spm = generalSportData.frequency
                    // When the device sends no power, it is derived as 2.80 × speed³: a speed of
                    // 2.0 gives 22.4, truncated to 22.
                    power =  if(generalSportData.power != 0){
                        generalSportData.power
                    }else if(generalSportData.speed != 0.0){
                        (2.80 / ((1 / generalSportData.speed).pow(3))).toInt()
                    }else{
                        0
                    } //功率（瓦特） = 2.80 / (每米秒数的三次方)
                    // The helper paces strokes from the general data (its finished stroke is the
                    // complete instant) until the machine sends instants of its own, which set
                    // useInstantAnim. After that, stroke timing comes from those instants.
                    if(!useInstantAnim) RowingInstantHelper.startRowing({ setInstant(it, true) }, { setInstant(it, true) })
                }
                DeviceType.ELLIPTICAL_MACHINE.value, DeviceType.BIKE.value -> {
                    //椭圆机和单车
                    val usePower = generalSportData.power != 0
                    // Without device power, calculatePower works from the cadence and the current
                    // resistance, which this packet may already have updated.
                    power = if (usePower) generalSportData.power
                    else calculatePower(generalSportData.frequency,resistance, MotionConstant.INSTANCE.caloriesCalculateType).toInt()
                    rpm = generalSportData.frequency
                    if (generalSportData.incline != 0) incline = generalSportData.incline
                    SportStateMachineBus.send(GameEvent())
                }
                else -> {
                }
            }
            SportStateMachineBus.send(MotionDataRefresh())
            MotionStateMachine.checkAutoPause()
        } else {
            //没有速度的粗数据，更新状态机为连接状态
            SportStateMachineBus.send(PingEvent)
            return
        }
    }

    /**
     * 收集划船机瞬时数据并组装上传
     * @param rowingInstant 划船机运动瞬时数据
     * @param useCompute 是否为后台计算的数据
     */
    fun setInstant(rowingInstant: RowingInstantData,useCompute: Boolean = false) {
        // Paused sessions drop instants. Any instant, whether sent by the device or computed,
        // marks the session as signal-fed, so cumulativeData accumulates as long as no general
        // data arrives.
        if (MotionStateMachine.sportStatus == SportState.MANUAL_PAUSE) return
        if (!useCompute) useInstantAnim = true
        useSignalSportData = true
        // For computed instants, speed and spm are written into the passed object itself, taken
        // from the current general-data values.
        if(useCompute){//如果是后台计算的数据 保留粗数据的速度和桨频
            rowingInstant.apply {
                speed = this@MotionData.speed
                spm = this@MotionData.spm
            }
        }
        nowInstant = rowingInstant
        // Here state 0x03 closes a stroke cycle: the previous complete instant moves to
        // lastInstant, and this one becomes completeInstant. Only device-sent instants add a
        // stroke and its energy and take over speed, spm and power; computed ones only shift the
        // instants.
        if (rowingInstant.state == 0x03){
            SportStateMachineBus.send(SportPingEvent())//上报连接状态
            lastInstant = completeInstant
            completeInstant = rowingInstant
            if (!useCompute) {
                machineStart()
                strokes += 1
                strokeEnergy += rowingInstant.strokeEnergy
                speed = completeInstant.speed
                spm = completeInstant.spm
                power = completeInstant.power.toInt()
                MotionStateMachine.checkAutoPause()
            }
        }else {
            LOG.I("123", "send ping")
            SportStateMachineBus.send(PingEvent)//上报连接状态
        }
        // Every instant, including unfinished and computed ones, is forwarded as an event and
        // followed by a refresh.
        sendEvent(rowingInstant)

        SportStateMachineBus.send(MotionDataRefresh())
    }

    /**
     * setRPM 根据串口数据的rpm 计算速度和功率
     */
    fun setRPM(rpm: Double) {
        if (MotionStateMachine.sportStatus == SportState.MANUAL_PAUSE) return
        useSignalSportData = true
        // An rpm of 0 or less only posts a ping and keeps the previous rpm, speed and power.
        if (rpm > 0) {
            SportStateMachineBus.send(SportPingEvent())
            machineStart()
            this.rpm = rpm
            // For an rpm of 67, the base is 67 / 2.68 = 25, and 25 / 3.6 ≈ 6.94 for a bike; an
            // elliptical first divides the base by 4, which gives 6.25 / 3.6 ≈ 1.74.
            val baseSpeed = this.rpm / 2.68
            speed = (if (MotionStateMachine.deviceType == DeviceType.ELLIPTICAL_MACHINE.value) baseSpeed / 4 else baseSpeed) / 3.6
            LOG.I("123","setRpm  calculatePower")
            power = calculatePower(this.rpm, resistance, MotionConstant.INSTANCE.caloriesCalculateType).toInt()
            SportStateMachineBus.send(MotionDataRefresh())
            SportStateMachineBus.send(GameEvent()) //游戏模式的数据推送事件
            MotionStateMachine.checkAutoPause()
        } else SportStateMachineBus.send(PingEvent)//上报连接状态
    }

    /**
     * 收集跑步机按键信号数据并组装上传
     */
    fun upTreadmillStatus(treadmillStatus: Int) {
        LOG.I("123", "upTreadmillStatus=$treadmillStatus     sportStatus=${MotionStateMachine.sportStatus}")
        // Maps the treadmill's state code onto the sport state: 0 stops a running or paused
        // session, 1 always starts, and 2 pauses only from START; any other code changes nothing.
        if (treadmillStatus == 0) {
            when (MotionStateMachine.sportStatus) {
                SportState.START, SportState.MANUAL_PAUSE, SportState.AUTO_PAUSE, SportState.ONLY_TREADMILL_PAUSE -> {
                    MotionStateMachine.sportStatus = SportState.STOP
                }
                else -> {}
            }
        } else if (treadmillStatus == 1) {
            MotionStateMachine.sportStatus = SportState.START
        } else if (treadmillStatus == 2) {
            when (MotionStateMachine.sportStatus) {
                SportState.START -> {
                    MotionStateMachine.sportStatus = SportState.MANUAL_PAUSE
                }
                else -> {}
            }
        }
    }

    /**
     * 手动机器状态
     */
    fun upGeneralMachineStatus(sportState: SportState) {
        // Sets the state directly, without transition checks, then posts a refresh.
        MotionStateMachine.sportStatus = sportState
        SportStateMachineBus.send(MotionDataRefresh())
    }

    fun checkSportData(reset: Boolean = false) {
    }

    /**
     * Zeroes only the instantaneous movement values; distance, calories, strokes, sportTime, power
     * and heart rate stay as they are.
     */
    internal fun zeroMovementData() {
        speed = 0.0
        rpm = 0.0
        spm = 0.0
        nowInstant = emptyInstant
        lastInstant = emptyInstant
        completeInstant = emptyInstant
        SportStateMachineBus.send(MotionDataRefresh())
    }

    fun testDumbbellInit() {
        // The test record starts at duration -1; upDumbbellData only accepts a live record whose
        // duration is greater than the stored one's.
        mTestDumbbellData = DumbbellData(duration = -1)
    }

    fun testNextDumbbellData() {
        // Adds one to the repetition total and passes the same object to upDumbbellData.
        mTestDumbbellData.totalNumber += 1
        upDumbbellData(mTestDumbbellData)
    }

    /**
     * 收集砝码设备瞬时数据并组装上传
     * @param nowDumbbellData 砝码设备运动瞬时数据
     */
    fun upDumbbellData(nowDumbbellData: DumbbellData) {
        // Live records are accepted only when their duration increases, so repeated or older
        // records only post a ping. An accepted record sets stroke, which runs the group observer,
        // and a positive duration replaces both duration and sportTime. History records skip the
        // pause check and are collected for upload.
        when (nowDumbbellData.isHistory) {
            false -> {
                if (MotionStateMachine.sportStatus == SportState.MANUAL_PAUSE) return
                if ((this.nowDumbbellData.duration) < nowDumbbellData.duration) {
                    this.nowDumbbellData = nowDumbbellData
                    stroke = nowDumbbellData.totalNumber
                    duration = if (nowDumbbellData.duration > 0) nowDumbbellData.duration else duration
                    sportTime = if (nowDumbbellData.duration > 0) nowDumbbellData.duration else sportTime
                    SportStateMachineBus.send(SportPingEvent())
                    SportStateMachineBus.send(MotionDataRefresh())
                    machineStart()
                    MotionStateMachine.checkAutoPause()
                } else SportStateMachineBus.send(PingEvent)
            }
            true ->{
                // The latest history record decides the flag: one with historicalDataNumber 0 sets
                // it false, even if earlier records set it true.
                historyDataUpload = nowDumbbellData.historicalDataNumber != 0
                historyDumbbellData.add(nowDumbbellData)
            }
        }
    }

    fun uploadDumbbellDataDone() {
        historyDumbbellData.clear()
    }

    fun uploadSkippingRopeDataDone() {
        historySkippingRopData.clear()
    }


    /**
     * 收集跳绳设备瞬时数据并组装上传
     * @param nowSkippingRopData 跳绳设备运动瞬时数据
     */
    fun upSkippingRopeData(nowSkippingRopData: SkippingRopData) {

        when (nowSkippingRopData.isHistory) {
            false -> {
                if (MotionStateMachine.sportStatus == SportState.MANUAL_PAUSE) return
                // Live records are stored even at zero frequency; only a positive frequency counts
                // as activity and starts the session.
                this.nowSkippingRopData = nowSkippingRopData
                if (nowSkippingRopData.frequency > 0) {
                    SportStateMachineBus.send(SportPingEvent())
                    SportStateMachineBus.send(MotionDataRefresh())
                    machineStart()
                    MotionStateMachine.checkAutoPause()
                } else SportStateMachineBus.send(PingEvent)
            }
            true ->{
                historyDataUpload = nowSkippingRopData.historicalDataNumber != 0
                historySkippingRopData.add(nowSkippingRopData)
            }
        }
    }


    /**
     * 收集跑步机设备推送的数据并组装上传
     * @param data 跑步机设备运动数据
     */
    fun setTreadmillData(data: TreadmillData) {
        LOG.I("123","setTreadmillData  data=$data")
        Timber.i("Treadmill.state:${data.state} status.name :${MotionStateMachine.sportStatus}")
        // The status is applied first, so a stop or pause takes effect before the values are
        // written; the values are written whatever the resulting state.
        upTreadmillStatus(data.state)
        Timber.i("entity.state:${data.state} status.name :${MotionStateMachine.sportStatus}")
        incline = data.incline
        frequency = data.frequency
        distance = data.distance
        stepDistance = data.stepDistance
        calories = data.calories
        // The device speed is divided by 3.6, so 9 becomes 2.5.
        speed = data.speed / 3.6
        if (data.heartRate > 0) heartRate = data.heartRate
        // A reported duration drives both duration and sportTime; without one, duration follows
        // the timer, so the two stay equal.
        if (data.duration != 0) {
            duration = data.duration
            sportTime = data.duration
        }
        else duration = sportTime

        SportStateMachineBus.send(MotionDataRefresh())
    }

    /**
     * Stores the given Upload and posts it with true, without checking its distance.
     */
    fun upLastUpload(upload: Upload) {
        lastUpload = upload
        MotionBus.send(UploadDataEvent(upload, true))
    }

    fun upLastUpload(lastSportUpload: SportUpload?) {
        // A null record resets the stored one to an empty SportUpload and posts nothing.
        if (lastSportUpload == null) {
            this.lastSportUpload = SportUpload()
            return
        }
        this.lastSportUpload = lastSportUpload
        MotionBus.send(SportUploadDataEvent(lastSportUpload, true))
    }

    /**
     * Rebuilds the whole record from the curve lists on every save and stores it with its start
     * time; lastSportUpload then holds this in-progress snapshot.
     */
    private fun saveSportUpload() {
        lastSportUpload = collectExerciseSportUpload()
        saveDataInDB(SportDataEntity(lastSportUpload.startTime, lastSportUpload.toJson()))
    }

    private fun saveUpload() {
        // Same as saveSportUpload, but in the Upload format; lastUpload holds the snapshot
        // afterwards.
        lastUpload = collectExerciseUploadData()
        saveDataInDB(SportDataEntity(lastUpload.start_time, lastUpload.toJson()))
    }

    private fun machineStart() {
        // Only states other than PRE_START and START switch to START, so this method never moves a
        // session out of PRE_START, and repeated calls while running change nothing.
        if (MotionStateMachine.sportStatus != SportState.PRE_START && MotionStateMachine.sportStatus != SportState.START) {
            MotionStateMachine.sportStatus = SportState.START
        }
    }


}

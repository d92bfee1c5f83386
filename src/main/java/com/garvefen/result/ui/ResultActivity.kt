/*
 * Builds the workout summary screen from one SportUpload, taken either from the intent as a
 * history record or from MotionData.lastSportUpload for a session that just ended. initView must
 * run before initData, because every builder reads mSportData and mCheckoutInfo, which initView
 * sets. initData then fills the header texts and calls one builder per card. Each builder decides
 * from device type, mIsRecord and CheckoutInfo.from whether its card appears, and inflates it
 * straight into a LinearLayout with attach set to true, so the call order in initData is the order
 * on screen. Sharing draws the data area into a bitmap, and destroying the screen finishes the
 * CalculateSportData single instance.
 */
package com.garvefen.result.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.RouteProvider
import app.pager.cycle.SpacingItemDecoration
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.spi.ISocial
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.base.util.SpeedConversion
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.data.SportUpload
import com.garvefen.mobi.sportstatemachine.data.UploadDataDone
import com.garvefen.mobi.sportstatemachine.get2Digits
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.result.R
import com.garvefen.result.data.event.CheckoutDataBean
import com.garvefen.result.data.event.GraphDataBean
import com.garvefen.result.data.response.SportRecordListResponse
import com.garvefen.result.databinding.ResultActivityBinding
import com.garvefen.result.databinding.ResultLayoutAdBinding
import com.garvefen.result.databinding.ResultLayoutCheckoutCalorieBinding
import com.garvefen.result.databinding.ResultLayoutCheckoutGraphBinding
import com.garvefen.result.databinding.ResultLayoutGroupBinding
import com.garvefen.result.databinding.ResultLayoutListBinding
import com.garvefen.result.databinding.ResultLayoutMoreBinding
import com.garvefen.result.databinding.ResultLayoutShareBinding
import com.garvefen.result.ui.fragment.ShareSheetBottomDialogFragment
import com.garvefen.result.ui.vm.ResultViewModel
import com.garvefen.result.ui.weight.CheckoutDataAdapter
import com.garvefen.result.ui.weight.CheckoutGraphAdapter
import com.garvefen.result.ui.weight.CheckoutGroupAdapter
import com.garvefen.result.ui.weight.ResultCompareAdapter
import com.garvefen.result.ui.weight.ResultCourseRecommendAdapter
import com.garvefen.result.ui.weight.ResultOverviewAdapter
import com.garvefen.result.utils.CalculateSportData
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.base.ext.getDistanceUnit
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.ext.getSpeedUnit
import com.jalmezo.base.ext.requireBluetooth
import com.jalmezo.base.ext.toDistanceUnit
import com.jalmezo.base.ext.formatNumber as toSpeedUnit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Registered under the ARouter path /result/finish and built by Hilt through Hilt_ResultActivity,
 * which is typed with ResultActivityBinding so that mBinding refers to this screen's layout.
 */
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@AndroidEntryPoint
@Route(path = "/result/finish")
class ResultActivity : Hilt_ResultActivity<ResultActivityBinding>() {

    /**
     * Selects the data source: when true, mSportData is cast to SportRecordListResponse, and the
     * per-device figures come from its machine_info instead of the per-type fields chosen by
     * deviceType.
     */
    @Autowired(name = "isRecord")
    @JvmField
    var mIsRecord: Boolean = false // 是否是历史数据
    /**
     * Supplies getDailyPlan, which reports the calories burnt and the target calories to a
     * callback.
     */
    private val mViewModel: ResultViewModel by viewModels()

    /**
     * Falls back to the checkout_page string in initView when the route passes an empty title;
     * initData writes it into the toolbar title view.
     */
    @Autowired(name = "title")
    @JvmField
    var mTitle: String = "" // 标题

    /**
     * Set once in initView; all builders and getNormalTop read it, so calling any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mSportData: SportUpload

    /**
     * Kept between clicks on the share button, so the same sheet can be shown again; internal so
     * that other classes in the module can reach it.
     */
    internal var mShareDialog: ShareSheetBottomDialogFragment? = null
    /**
     * Optional context passed in the intent; its from value ("WORKOUT", "COURSE" or "GAME")
     * changes the header, the overview and the group card, and null matches none of those
     * branches.
     */
    internal var mCheckoutInfo: CheckoutInfo? = null
    /**
     * Injected by Hilt; initAd uses it only to fetch the advert background drawable.
     */
    @Inject
    lateinit var mSportSrv: RouteProvider
    override fun initView() {
        // For a record, the extra must hold a SportRecordListResponse; if it is missing or of
        // another type, the cast throws and the screen fails to open.
        mSportData = if (mIsRecord) intent.getSerializableExtra("Sport_Record") as SportRecordListResponse else MotionData.lastSportUpload
        LOG.I("123", "sportData=$mSportData")
        // Read before the title fallback and the header setup, because getNormalTop, called from
        // initTopFragment, depends on it.
        mCheckoutInfo = intent.getParcelableExtra("CheckoutInfo")
        if (mTitle.isNullOrEmpty()) {
            mTitle = getString(R.string.checkout_page)
        }
        // initTopFragment must follow the assignments above, because the header picture and title
        // come from mSportData and mCheckoutInfo.
        initToolbar()
        initTopFragment()
    }

    override fun initData() {
        // Avatar and nickname come from the user preferences, not from the sport data, so they are
        // the same for live and history results.
        mBinding.resultAvatarIv.loadImageUrl(getPreference().avatar, true)
        mBinding.resultTbLl.toolbarTitleTv.text = mTitle
        mBinding.resultNameTv.text = getPreference().nickname
        LOG.I("123", "initData endTime=${mSportData.endTime}")
        // An endTime containing "T" is treated as UTC and converted with DateUtils.utc2Local;
        // otherwise it is used as is. Dashes then become slashes and only the first 16 characters
        // are kept, so yyyy-MM-dd HH:mm:ss shows as yyyy/MM/dd HH:mm. An empty endTime leaves the
        // text null, and a value shorter than 16 characters makes substring throw.
        mBinding.resultTimeTv.text = (if (mSportData.endTime.isNotEmpty()) {
            if (mSportData.endTime.contains("T")) DateUtils.utc2Local(mSportData.endTime) else mSportData.endTime
        } else {
            null
        })?.replace("-", "/")?.substring(0, 16)
        // 构造概括number
        initOverview()
        // 构造运动数据
        initResultData(mBinding.resultCardLl)
        // 构造成绩单
        initGroupResult(mBinding.resultContentLl)
        // 构造图表
        initGraphData(mBinding.resultContentLl)
        //自定义内容
        initCalorieData(mBinding.resultContentLl)
        // Compare and course-recommend cards follow the calorie card inside resultContentLl, so
        // moving these calls reorders the cards on screen.
        initCompareData(mBinding.resultContentLl)
        initCourseRecommendData(mBinding.resultContentLl)
        // 构造button
        initMoreBtn(mBinding.resultControlLl)
        // The advert sits between the more button and the share button in resultControlLl, in call
        // order.
        initAd(mBinding.resultControlLl)
        // 构造分享
        initShare(mBinding.resultControlLl)
    }

    /**
     * Uses the current measured size of resultDataLl, so it is only valid after layout;
     * Bitmap.createBitmap throws when either size is zero. The caller owns the returned bitmap.
     */
    internal fun createShareDataViewBitmap(): Bitmap {
        val dataView = mBinding.resultDataLl
        val bitmap = Bitmap.createBitmap(dataView.width, dataView.height, Bitmap.Config.ARGB_8888)
        dataView.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Called once when the calorie card is built and again on every UploadDataDone event; each
     * call asks the view model for the plan again and redraws the card through a new
     * ResultActivityGetDailyPlan1 bound to the same binding.
     */
    private fun getDailyPlan(binding: ResultLayoutCheckoutCalorieBinding) {
        // The ring shows the calories burnt against the day's target.
        val showPlan = ResultActivityGetDailyPlan1(binding, this)
        mViewModel.getDailyPlan { calorie, targetCalorie -> showPlan(calorie, targetCalorie) }
    }

    private fun initAd(layout: LinearLayout): ResultLayoutAdBinding? {
        // The advert appears only for dumbbell sessions; for any other device nothing is inflated
        // and null is returned.
        return if (mSportData.deviceType == DeviceType.DUMBBELL.value) {
            ResultLayoutAdBinding.inflate(
                LayoutInflater.from(layout.context),
                layout,
                true
            ).apply {
                resultAdInfo.text = "坚持每天锻炼的好习惯，让你平均 2周 跃升一级重量。\n" +
                        "按照当前运动效率，下周你就可以轻松完成 11kg 的训练。"
                resultAdNextDumbbellTv.text = "22kg"
                // The background image is replaced only when getIcon returns a drawable; on null
                // the layout's own image stays.
                val mIcon = mSportSrv.getIcon(2)
                mIcon?.let {
                    LOG.I("123", "drawable = $it")
                    resultAdBkIv.setImageDrawable(it)
                }
                resultAdNowPrice.text = " $79 "
                resultAdSrcPrice.text = "原价：$99"
                // Strike-through is added to the paint's existing flags.
                resultAdSrcPrice.paint.flags = resultAdSrcPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                resultAdDetailBtn.setOnClickListener {
                }
            }
        } else null
    }

    /**
     * 场景：计划训练结算仅
     */
    private fun initGroupResult(layout: LinearLayout): ResultLayoutGroupBinding? {
        // The group card appears only for a dumbbell session started from a workout (from ==
        // "WORKOUT") that has dumbbellData; in every other case nothing is inflated and null is
        // returned.
        val dumbbellData = if (mSportData.deviceType == DeviceType.DUMBBELL.value && mCheckoutInfo?.from == "WORKOUT") mSportData.dumbbellData else null
        return dumbbellData?.run {
            // Each Triple holds an action title, a group count and a per-group count. A missing
            // extra, or one that is not an ArrayList, gives an empty list, so the card shows zero
            // actions.
            val actionList = intent.getSerializableExtra("user_list") as? ArrayList<Triple<String, Int, Int>> ?: emptyList()
            LOG.I("123", "actionList=$actionList   sportData=$mSportData")
            // The group count comes from the plan, not from what was finished, so skipped groups
            // still count toward the total.
            val totalGroup = actionList.sumOf { it.second } // 总组数，非完成组数
            val temp = actionList.sumOf { it.third * it.second }
            // The floor of 1 keeps the division on the finish-rate line from dividing by zero.
            // Example: (A, 3, 10) and (B, 2, 12) give totalGroup 5 and totalCount 30 + 24 = 54.
            val totalCount = if (temp > 0) temp else 1
            LOG.I("123", "totalGroup=$totalGroup  totalCount=$totalCount")
            val groupList = ArrayList<CheckoutGroupAdapter.BaseGroupBean>()
            // A single flat index into trainingDetail, advanced once per planned group across all
            // actions in order. With 3 groups of A and 2 of B, B's groups read detail[3] and
            // detail[4].
            var currentStroke = 0
            val trainingDetail = mSportData.trainingInfo?.detail
            actionList.forEach { triple ->
                val title = triple.first
                val strokePatGroup = triple.second
                groupList.add(CheckoutGroupAdapter.GroupTitleBean(title, strokePatGroup))
                for (pos in 0 until strokePatGroup) {
                    // When trainingDetail is shorter than the plan, the extra groups get no data
                    // row, but the index still advances so the later groups stay aligned.
                    if (trainingDetail != null && trainingDetail.size > currentStroke) {
                        val data = trainingDetail[currentStroke]
                        // Each row shows finished/target strokes, the ratio rounded to a whole
                        // percent (for example 8/10 gives 80%) or the text NaN when the target is
                        // 0, and the score.
                        groupList.add(CheckoutGroupAdapter.GroupDataBean(pos, "${data.finishStrokes}/${data.trainingStrokes}", if (data.trainingStrokes > 0) (data.finishStrokes * 100.0 / data.trainingStrokes).format(0) + "%" else "NaN", "${data.score}"))
                    }
                    currentStroke += 1
                }
            }
            ResultLayoutGroupBinding.inflate(
                LayoutInflater.from(layout.context),
                layout,
                true
            )
                .apply {
                    finishTip.text = getString(R.string.result_finish_tip, actionList.size, totalGroup)
                    // Integer division truncates the rate. With strokes 27 and totalCount 54, the
                    // text is 50, and a count above the plan gives a value over 100.
                    finishRate.text = "${strokes * 100 / totalCount}"
                    groupRv.adapter = CheckoutGroupAdapter().apply {
                        setData(groupList)
                    }
                }
        }
    }

    private fun initShare(layout: LinearLayout): ResultLayoutShareBinding? {
        // The share button exists only when getAuto(ISocial::class) returns a non-null value;
        // otherwise no share layout is added.
        return if (getAuto(ISocial::class) != null) {
            ResultLayoutShareBinding.inflate(
                LayoutInflater.from(layout.context),
                layout, true
            ).apply {
                resultShareBtn.setOnClickListener {
                    // A new sheet is built when none exists or the previous one is no longer added
                    // to a fragment manager; otherwise the cached instance is shown again.
                    if (mShareDialog == null || mShareDialog?.isAdded == false) {
                        // ResultActivityInitShare211 receives the activity, which gives the sheet
                        // access to members such as createShareDataViewBitmap and mCheckoutInfo.
                        mShareDialog = ShareSheetBottomDialogFragment(ResultActivityInitShare211(this@ResultActivity))
                    }
                    mShareDialog!!.show(
                        supportFragmentManager,
                        ShareSheetBottomDialogFragment::class.simpleName
                    )
                }
            }
        } else null
    }

    /**
     * Sets the large prime and second texts and collects the small overview cells for the device
     * type. Each branch adds two to four cells, and the grid below gets that many columns, so
     * every cell shares one row.
     */
    private fun initOverview() {
        val data = ArrayList<ResultOverviewAdapter.ResultOverviewBean>()
        LOG.E("123", "initOverview deviceType=${mSportData.deviceType}")
        when (mSportData.deviceType) {
            DeviceType.DUMBBELL.value -> {
                if (mCheckoutInfo?.from == "WORKOUT") {
                    // For a workout, the stroke count becomes the large figure and is drawn in
                    // black, while time, calories, groups and score go into the cells.
                    mBinding.resultPrimeTv.text = "${mSportData.dumbbellData?.strokes}"
                    mBinding.resultPrimeTv.setTextColor(com.garvefen.base.ext.getColor(R.color.black))
                    mBinding.resultSecondTv.text = getString(R.string.sport_dumbbell_unit)
                    mBinding.resultSecondTv.setTextColor(com.garvefen.base.ext.getColor(R.color.black))
                    // TRAINING_INFO
                    data.add(
                        ResultOverviewAdapter.ResultOverviewBean(
                            hourMinuteSecond(mSportData.duration), ""
                        )
                    )
                    data.add(
                        ResultOverviewAdapter.ResultOverviewBean(
                            "${get2Digits(mSportData.calorie)}",
                            "kcal"
                        )
                    )
                    // The group count is the number of entries in strokeHash, or 0 when
                    // dumbbellData or strokeHash is missing.
                    data.add(
                        ResultOverviewAdapter.ResultOverviewBean(
                            "${mSportData.dumbbellData?.strokeHash?.size ?: 0}",
                            getString(R.string.sport_dumbbell_ready_group_unit)
                        )
                    )
                    // The score is the sum of every training detail score, and it stays 0 when
                    // trainingInfo or its detail list is null.
                    var score = 0
                    mSportData.trainingInfo?.detail?.forEach {
                        score += it.score
                    }
                    data.add(
                        ResultOverviewAdapter.ResultOverviewBean(
                            "$score",
                            getString(R.string.score)
                        )
                    )
                } else {
                    data.add(ResultOverviewAdapter.ResultOverviewBean(hourMinuteSecond(mSportData.duration), ""))
                    data.add(
                        ResultOverviewAdapter.ResultOverviewBean(
                            "${mSportData.dumbbellData?.strokes}",
                            getString(R.string.sport_dumbbell_unit)
                        )
                    )
                    data.add(
                        ResultOverviewAdapter.ResultOverviewBean(
                            "${get2Digits(mSportData.calorie)}",
                            "kcal"
                        )
                    )
                }
            }

            DeviceType.SMALL_EQUIPMENT.value -> {
                mBinding.resultPrimeTv.text = "${get2Digits(mSportData.calorie)}"
                mBinding.resultSecondTv.text = "kcal"
                // Small-equipment sessions show extras as the score cell, and an empty string when
                // extras is null.
                data.add(
                    ResultOverviewAdapter.ResultOverviewBean(
                        "${mSportData.extras ?: ""}",
                        getString(R.string.Score)
                    )
                )
                data.add(
                    ResultOverviewAdapter.ResultOverviewBean(
                        hourMinuteSecond(mSportData.duration),
                        getString(R.string.time)
                    )
                )
            }

            else -> {
                mBinding.resultPrimeTv.text = "${get2Digits(mSportData.calorie)}"
                mBinding.resultSecondTv.text = "kcal"
                data.add(
                    ResultOverviewAdapter.ResultOverviewBean(
                        hourMinuteSecond(mSportData.duration),
                        getString(R.string.time)
                    )
                )
                // Distance is converted with toDistanceUnit, formatted to two decimals and
                // followed by the user's distance unit label.
                data.add(
                    ResultOverviewAdapter.ResultOverviewBean(
                        "${mSportData.distance.toDistanceUnit().format(2)}${this.getDistanceUnit()}",
                        getString(R.string.distance)
                    )
                )
            }
        }
        // The span count equals the number of cells, which is between 2 and 4 in the branches
        // above, so the grid always has a valid span and lays out as one row.
        mBinding.resultDataOverviewList.layoutManager = GridLayoutManager(this, data.size)
        mBinding.resultDataOverviewList.addItemDecoration(OverviewItemDecoration())
        mBinding.resultDataOverviewList.adapter = ResultOverviewAdapter().apply {
            mList = data
        }
    }

    /**
     * 根据场景不同，构建不同的头部信息
     */
    private fun getNormalTop(): Pair<Int, String> {
        // Works in three passes: the device type picks a background, the mode picks a title, and a
        // second pass for mode 7 can override both. Finally CheckoutInfo.from, when set, overrides
        // the title and sometimes the picture.
        var picId = when (mSportData.deviceType) {
            0 -> R.drawable.result_rowing_header_bg
            1 -> R.drawable.result_bike_bg
            2 -> R.drawable.result_ell_bg
            3 -> R.drawable.result_tre_header_bg
            DeviceType.SMALL_EQUIPMENT.value -> {
                when (mSportData.deviceSubType) {
                    0 -> R.mipmap.result_game_start_hunter_bk
                    1 -> R.mipmap.result_game_shuttled_spaceship_bk
                    2 -> R.mipmap.result_game_gatlin_shooting_bk
                    else -> R.drawable.gray_gradient_bg
                }
            }

            else -> R.drawable.gray_gradient_bg
        }
        // An unknown mode falls back to the quick_start title, in the same way as mode 1.
        var title = when (mSportData.mode) {
            1 -> getString(R.string.quick_start)
            2 -> getString(R.string.capital_workout)
            3 -> ""
            4 -> getString(R.string.capital_adventure)
            5 -> getString(R.string.capital_course)
            6 -> getString(R.string.capital_smart)
            7 -> {
                when (mSportData.deviceSubType) {
                    0 -> getString(R.string.sport_game_stars_hunter)
                    1 -> getString(R.string.sport_game_shuttled_spaceship)
                    2 -> getString(R.string.sport_game_gatling_shooting)
                    else -> getString(R.string.capital_game)
                }
            }

            8 -> getString(R.string.capital_live)
            else -> getString(R.string.quick_start)
        }
        // For mode 7 on small equipment, subtypes 0 to 2 set the game picture and title, and other
        // subtypes keep the values from the first two passes. For mode 7 on any other device,
        // subtype 1 uses result_game_bg with the earlier title, and every other subtype gets the
        // space-battle picture and title.
        title = if (mSportData.mode == 7) {
            if (mSportData.deviceType == DeviceType.SMALL_EQUIPMENT.value) {
                when (mSportData.deviceSubType) {
                    0 -> {
                        picId = R.mipmap.result_game_start_hunter_bk
                        getString(R.string.sport_game_stars_hunter)
                    }

                    1 -> {
                        picId = R.mipmap.result_game_shuttled_spaceship_bk
                        getString(R.string.sport_game_shuttled_spaceship)
                    }

                    2 -> {
                        picId = R.mipmap.result_game_gatlin_shooting_bk
                        getString(R.string.sport_game_gatling_shooting)
                    }

                    else -> title
                }
            } else {
                when (mSportData.deviceSubType) {
                    1 -> {
                        picId = R.drawable.result_game_bg
                        title
                    }

                    else -> {
                        picId = R.mipmap.result_ic_small_game_ttk
                        getString(R.string.sport_game_space_battle)
                    }
                }
            }
        } else title
        // Runs last, so the title from a COURSE, WORKOUT or GAME origin wins over anything the
        // mode chose; the picture changes only for WORKOUT, and for GAME only when imageId is not
        // null.
        when (mCheckoutInfo?.from) {
            "COURSE" -> {
                // mCheckoutInfo cannot be null inside these branches, because from only matched
                // after a non-null read.
                title = mCheckoutInfo!!.title
            }

            "WORKOUT" -> {
                picId = R.drawable.result_workout_bg
                title = mCheckoutInfo!!.title
            }

            "GAME" -> {
                title = mCheckoutInfo!!.title
                mCheckoutInfo!!.imageId?.let { picId = it.toInt() }
            }
        }
        return Pair(picId, title)
    }

    /**
     * The title string is the lookup key and is compared with localized strings. The method
     * returns null when the metric has no data (max of 0, or 0 strokes), which lets callers drop
     * the row, and also for any title it does not know.
     */
    private fun getResultData(data: SportUpload.DeviceSportData, title: String): CheckoutDataBean? {
        val value = when (title) {
            getString(R.string.average_speed) -> data.speedHash.takeIf { it.max != 0.0 }?.let {
                // The mean speed is rounded to two digits, then converted from m/s into the
                // preferred unit. Only for km/h is it reformatted through formatNumber to two
                // decimals and labelled with the activity's localized unit; any other unit string
                // is shown as stored.
                val speed = SpeedConversion.ms2SpeedUnit(get2Digits(it.mean), getPreference().getSpeedUnit())
                val speedText = if (getPreference().getSpeedUnit() == "km/h") speed.toDouble().toSpeedUnit().format(2) else speed
                val unit = getPreference().getSpeedUnit()
                "$speedText ${if (unit == "km/h") this.getSpeedUnit() else unit}"
            }

            getString(R.string.average_heart_rate) -> data.heartrateHash.takeIf { it.max != 0.0 }?.let {
                "${get2Digits(it.mean)} bpm"
            }

            getString(R.string.number_of_stroke) -> data.strokes.takeIf { it != 0 }?.toString()

            // Frequency depends on the device: rowing machines and treadmills show the spm mean
            // cut to an integer, bikes and ellipticals show the rpm mean to two digits, and other
            // devices show no row.
            getString(R.string.average_frequency) -> when (mSportData.deviceType) {
                DeviceType.ROWING_MACHINE.value, DeviceType.TREADMILL.value -> data.spmHash.takeIf { it.max != 0.0 }?.let {
                    "${it.mean.toInt()} spm"
                }

                DeviceType.BIKE.value, DeviceType.ELLIPTICAL_MACHINE.value -> data.rpmHash.takeIf { it.max != 0.0 }?.let {
                    "${get2Digits(it.mean)} rpm"
                }

                else -> null
            }

            getString(R.string.average_resistance) -> data.normalizedResistanceHash.takeIf { it.max != 0.0 }?.let {
                "${it.mean.toInt()}%"
            }

            // Steps are always reported, even when 0, unlike the other metrics, which are hidden
            // on empty data.
            getString(R.string.number_of_steps) -> data.steps.toString()

            // The incline mean is cut to an integer and shown with no unit.
            getString(R.string.average_inclination) -> data.inclineHash.takeIf { it.max != 0.0 }?.let {
                it.mean.toInt().toString()
            }

            else -> null
        }
        return value?.let { CheckoutDataBean(title, it) }
    }

    /**
     * Builds one chart per metric. Apart from resistance, a chart needs both a non-zero max and a
     * non-empty sample list, so a metric with a mean but no samples gets a data row but no chart.
     */
    private fun getGraphData(data: SportUpload.DeviceSportData, title: String): GraphDataBean? {
        val graph = when (title) {
            getString(R.string.average_speed) -> data.speedHash.takeIf { it.max != 0.0 && it.list.isNotEmpty() }?.let {
                Triple(getString(R.string.speed), getPreference().getSpeedUnit(), it)
            }

            getString(R.string.average_heart_rate) -> data.heartrateHash.takeIf { it.max != 0.0 && it.list.isNotEmpty() }?.let {
                Triple(getString(R.string.heart_rate), "bpm", it)
            }

            getString(R.string.average_frequency) -> when (mSportData.deviceType) {
                DeviceType.ROWING_MACHINE.value -> data.spmHash.takeIf { it.max != 0.0 && it.list.isNotEmpty() }?.let {
                    Triple(getString(R.string.rowing_frequency), "spm", it)
                }

                DeviceType.TREADMILL.value -> data.spmHash.takeIf { it.max != 0.0 && it.list.isNotEmpty() }?.let {
                    Triple(getString(R.string.step_frequency), "spm", it)
                }

                DeviceType.BIKE.value, DeviceType.ELLIPTICAL_MACHINE.value -> data.rpmHash.takeIf { it.max != 0.0 && it.list.isNotEmpty() }?.let {
                    Triple(getString(R.string.lower_frequency), "rpm", it)
                }

                else -> null
            }

            getString(R.string.average_resistance) -> data.normalizedResistanceHash.takeIf { it.max != 0.0 }?.let { hash ->
                // 没有归一化阻力曲线时，按最大值比例由原始阻力换算
                hash.list = hash.list.takeIf { it.isNotEmpty() } ?: run {
                    val resistanceMax = if (data.resistanceHash.max == 0.0) 1.0 else data.resistanceHash.max
                    val ratio = data.normalizedResistanceHash.max / resistanceMax
                    data.resistanceHash.list.map { it.toDouble() * ratio }
                }
                Triple(getString(R.string.lower_resistance), "1%", hash)
            }

            getString(R.string.average_inclination) -> data.inclineHash.takeIf { it.max != 0.0 && it.list.isNotEmpty() }?.let {
                Triple(getString(R.string.inclination), "0", it)
            }

            else -> null
        }
        // Copies the name, unit, mean, max and sample list from the chosen hash into a
        // GraphDataBean for CheckoutGraphAdapter.
        return graph?.let { (name, unit, hash) ->
            GraphDataBean().apply {
                dataName = name
                dataUnit = unit
                mean = hash.mean
                max = hash.max
                list = hash.list
            }
        }
    }

    /**
     * Rows are added in a fixed order: speed and heart rate first, then metrics for the device
     * type. Small equipment gets only speed and heart rate, and dumbbell sessions have no data
     * source here, so they get no card.
     */
    private fun initResultData(layout: LinearLayout): ResultLayoutListBinding? {
        // For records, machine_info is used whatever the device type, so the device-specific rows
        // still follow mSportData.deviceType.
        val dataPic = if (mIsRecord) (mSportData as SportRecordListResponse).machine_info else
            when (mSportData.deviceType) {
                0 -> mSportData.rowingData
                1 -> mSportData.bikeData
                2 -> mSportData.ellipticalData
                3 -> mSportData.treadmillData
                DeviceType.SMALL_EQUIPMENT.value -> mSportData.smallEqData
                else -> null
            }
        return dataPic?.run {
            val list = ArrayList<CheckoutDataBean>()
            getResultData(this, getString(R.string.average_speed))?.let {
                list.add(it)
            }
            getResultData(this, getString(R.string.average_heart_rate))?.let {
                list.add(it)
            }
            when (mSportData.deviceType) {
                DeviceType.ROWING_MACHINE.value -> { // 划船机
                    getResultData(this, getString(R.string.number_of_stroke))?.let {
                        list.add(it)
                    }
                    getResultData(this, getString(R.string.average_frequency))?.let {
                        list.add(it)
                    }
                }

                DeviceType.BIKE.value, DeviceType.ELLIPTICAL_MACHINE.value -> { // 单车、椭圆机
                    getResultData(this, getString(R.string.average_frequency))?.let {
                        list.add(it)
                    }
                    getResultData(this, getString(R.string.average_resistance))?.let {
                        list.add(it)
                    }
                }

                DeviceType.TREADMILL.value -> { // 跑步机
                    getResultData(this, getString(R.string.number_of_steps))?.let {
                        list.add(it)
                    }
                    getResultData(this, getString(R.string.average_resistance))?.let {
                        list.add(it)
                    }
                    getResultData(this, getString(R.string.average_inclination))?.let {
                        list.add(it)
                    }
                }
            }
            // The card is inflated only when at least one metric has data, so an empty session
            // adds nothing to the layout.
            if (list.isNotEmpty()) {
                ResultLayoutListBinding.inflate(
                    LayoutInflater.from(layout.context),
                    layout, true
                ).apply {
                    // This card hides the heading text, while the compare and course-recommend
                    // cards reuse the same layout with the heading shown.
                    this.resultListTagTv.gone()
                    this.resultListRv.adapter = CheckoutDataAdapter(list)
                }
            } else null
        }
    }

    /**
     * Chooses its data source the same way as initResultData. Speed is tried first, then the
     * charts for the device type in a fixed order, and the chart card is inflated only when at
     * least one chart has samples.
     */
    private fun initGraphData(layout: LinearLayout): ResultLayoutCheckoutGraphBinding? {
        val dataPic = if (mIsRecord) (mSportData as SportRecordListResponse).machine_info else
            when (mSportData.deviceType) {
                DeviceType.ROWING_MACHINE.value -> mSportData.rowingData
                DeviceType.BIKE.value -> mSportData.bikeData
                DeviceType.ELLIPTICAL_MACHINE.value -> mSportData.ellipticalData
                DeviceType.TREADMILL.value -> mSportData.treadmillData
                DeviceType.SMALL_EQUIPMENT.value -> mSportData.smallEqData
                else -> null
            }
        return dataPic?.run {
            val list = ArrayList<GraphDataBean>()
            getGraphData(this, getString(R.string.average_speed))?.run {
                list.add(this)
            }
            when (mSportData.deviceType) {
                DeviceType.ROWING_MACHINE.value -> { // 划船机
                    getGraphData(this, getString(R.string.number_of_stroke))?.run {
                        list.add(this)
                    }
                    getGraphData(this, getString(R.string.average_frequency))?.run {
                        list.add(this)
                    }
                    getGraphData(this, getString(R.string.average_heart_rate))?.run {
                        list.add(this)
                    }

                }

                DeviceType.BIKE.value, DeviceType.ELLIPTICAL_MACHINE.value -> { // 单车、椭圆机
                    getGraphData(this, getString(R.string.average_frequency))?.run {
                        list.add(this)
                    }
                    getGraphData(this, getString(R.string.average_heart_rate))?.run {
                        list.add(this)
                    }
                    getGraphData(this, getString(R.string.average_resistance))?.run {
                        list.add(this)
                    }
                }

                // Treadmill charts cover heart rate and resistance after speed; incline appears in
                // the data rows but is not requested as a chart.
                DeviceType.TREADMILL.value -> { // 跑步机
                    getGraphData(this, getString(R.string.average_heart_rate))?.run {
                        list.add(this)
                    }
                    getGraphData(this, getString(R.string.average_resistance))?.run {
                        list.add(this)
                    }
                }
            }

            if (list.isNotEmpty()) {
                ResultLayoutCheckoutGraphBinding.inflate(
                    LayoutInflater.from(layout.context),
                    layout,
                    true
                ).apply {
                    this.graphDataList.adapter = CheckoutGraphAdapter(list)
                }
            } else null
        }
    }

    /**
     * 哑铃训练的每日计划卡片
     */
    private fun initCalorieData(layout: LinearLayout): ResultLayoutCheckoutCalorieBinding? {
        // The daily plan card appears only for dumbbell sessions. It loads the plan at once and
        // again whenever SportStateMachineBus delivers UploadDataDone, so the ring can refresh
        // after the upload finishes.
        return if (mSportData.deviceType == DeviceType.DUMBBELL.value) {
            return ResultLayoutCheckoutCalorieBinding.inflate(
                LayoutInflater.from(layout.context),
                layout, true
            ).apply {
                SportStateMachineBus.receive(this@ResultActivity, UploadDataDone::class.java) {
                    getDailyPlan(this@apply)
                }
                getDailyPlan(this)
                // Replay goes through requireBluetooth, which runs
                // ResultActivityInitCalorieData121 with this activity as its callback.
                this.resultDumbbellReplayBtn.setOnClickListener {
                    requireBluetooth(ResultActivityInitCalorieData121(this@ResultActivity))
                }
            }
        } else null
    }

    /**
     * 对比以往的数据
     */
    private fun initCompareData(layout: LinearLayout): ResultLayoutListBinding? {
        // Dumbbell sessions get a comparison card with three fixed rows, each with an index, a
        // title, a description and a progress value.
        return if (mSportData.deviceType == DeviceType.DUMBBELL.value) {
            return ResultLayoutListBinding.inflate(
                LayoutInflater.from(layout.context),
                layout, true
            ).apply {
                this.resultListTagTv.text = getString(R.string.result_compare_text)
                this.resultListTagTv.setTextColor(getColor(R.color.black))
                val list = ArrayList<ResultCompareAdapter.ResultCompareBean>()
                list.add(
                    ResultCompareAdapter.ResultCompareBean(
                        0,
                        "次数突破",
                        "举起次数突破 842次 上周最多320次",
                        80
                    )
                )
                list.add(
                    ResultCompareAdapter.ResultCompareBean(
                        1,
                        "平均重量突破",
                        "平均重量突破 19.2LBS 上周最多 14.3LBS",
                        62
                    )
                )
                list.add(
                    ResultCompareAdapter.ResultCompareBean(
                        2,
                        "运动时长突破",
                        "训练时长突破 32min 上周最多20m",
                        80
                    )
                )
                this.resultListRv.adapter = ResultCompareAdapter().apply {
                    this.mList = list
                }
                // The custom divider is applied only when the drawable resolves; otherwise
                // DividerItemDecoration keeps its default divider.
                this.resultListRv.addItemDecoration(
                    DividerItemDecoration(
                        layout.context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        AppCompatResources.getDrawable(
                            layout.context,
                            R.drawable.result_compare_divider
                        )?.let { setDrawable(it) }
                    }
                )
            }
        } else null
    }

    /**
     * In record mode, this returns machine_info and inflates nothing, which is why the return type
     * is Any?. Live dumbbell sessions get three fixed course cards spaced by
     * SpacingItemDecoration, and other devices get null.
     */
    private fun initCourseRecommendData(layout: LinearLayout): Any? {
        return if (mIsRecord) (mSportData as SportRecordListResponse).machine_info else {
            if (mSportData.deviceType == DeviceType.DUMBBELL.value) {
                ResultLayoutListBinding.inflate(
                    LayoutInflater.from(layout.context),
                    layout, true
                ).apply {
                    this.resultListTagTv.text = getString(R.string.result_course_recommend)
                    this.resultListTagTv.setTextColor(getColor(R.color.black_03))
                    val list = ArrayList<ResultCourseRecommendAdapter.CourseRecommendBean>()
                    list.add(
                        ResultCourseRecommendAdapter.CourseRecommendBean(
                            "坐姿哑铃推肩",
                            "https://unsplash.it/174/80/?random"
                        )
                    )

                    list.add(
                        ResultCourseRecommendAdapter.CourseRecommendBean(
                            "俯身哑铃反向飞鸟",
                            "https://unsplash.it/175/80/?random"
                        )
                    )

                    list.add(
                        ResultCourseRecommendAdapter.CourseRecommendBean(
                            "直立哑铃侧平举",
                            "https://unsplash.it/176/80/?random"
                        )
                    )
                    this.resultListRv.adapter = ResultCourseRecommendAdapter().apply {
                        this.mList = list
                    }
                    this.resultListRv.addItemDecoration(
                        SpacingItemDecoration(
                            getSdp(R.dimen._1sdp),
                            getSdp(R.dimen._13sdp)
                        )
                    )
                }
            } else null
        }
    }

    /**
     * Uses a white status bar and makes the toolbar the action bar with its built-in title hidden,
     * because initData writes the title into toolbarTitleTv instead. The back arrow finishes the
     * activity.
     */
    private fun initToolbar() {
        setStateBarColor(getColor(R.color.white))
        mBinding.resultTbLl.toolbar.apply {
            setNavigationIcon(R.drawable.ic_black_left_arrow)
            setSupportActionBar(this)
            this.setNavigationOnClickListener {
                this@ResultActivity.finish()
            }
            this@ResultActivity.supportActionBar?.setDisplayShowTitleEnabled(
                false
            )
        }
    }

    /**
     * Creates the header fragment through ARouter with the picture id and title from getNormalTop
     * and the cover image URL, which is null without a CheckoutInfo. The cast throws if the route
     * does not return a Fragment, and the fragment replaces result_bk_fl.
     */
    private fun initTopFragment() {
        val pic = getNormalTop()
        supportFragmentManager.beginTransaction().apply {
            val fragment = ARouter.getInstance()
                .build("/result/fgt/top")
                .withInt("id", pic.first)
                .withString("title", pic.second)
                .withString("image_url", mCheckoutInfo?.image) // 封面
                .navigation()
            this.replace(
                R.id.result_bk_fl,
                fragment as Fragment
            )
        }.commit()
    }

    /**
     * The when has only an else branch, so the button is inflated for every device. In record mode
     * it finishes this screen; otherwise it opens /result/sportData.
     */
    private fun initMoreBtn(layout: LinearLayout): ResultLayoutMoreBinding {
        return when (mSportData.deviceType) {
            else -> ResultLayoutMoreBinding.inflate(
                LayoutInflater.from(layout.context),
                layout, true
            ).apply {
                this.resultMoreBtn.setOnClickListener {
                    if (mIsRecord) finish() else
                        ARouter.getInstance().build(
                            "/result/sportData"
                        ).navigation()
                }
            }
        }
    }

    /**
     * Nothing is observed; the view model is used only through the getDailyPlan callback.
     */
    override fun initObserver() = Unit

    override fun onDestroy() {
        super.onDestroy()
        // Ends the CalculateSportData single instance, when one exists, together with this screen.
        CalculateSportData.singleInstance?.finish()
    }


    /**
     * Draws a vertical divider one sdp wide at the right edge of every overview cell except the
     * last, separating the grid columns. It reserves no item offsets, so the line is painted in
     * onDraw beneath the item content.
     */
    inner class OverviewItemDecoration : RecyclerView.ItemDecoration() {
        private val mDivider: Drawable? = AppCompatResources.getDrawable(this@ResultActivity, R.drawable.result_overview_divider)
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // The canvas state is saved and restored around the drawing, so the parent's later
            // drawing is not affected.
            c.save()
            val childCount = parent.childCount
            if (childCount > 0) {
                // Stopping at childCount - 1 leaves the last cell without a trailing divider; a
                // single cell gets none.
                for (i in 0 until childCount - 1) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.top - params.topMargin
                    val bottom = child.bottom + params.bottomMargin
                    val right = child.right + params.rightMargin
                    // The divider spans the child's height plus its top and bottom margins, and
                    // nothing is drawn when the drawable did not resolve.
                    mDivider?.setBounds(right, top, right + getSdp(R.dimen._1sdp), bottom)
                    mDivider?.draw(c)
                }
            }
            c.restore()
        }
    }
}

/*
 * Shows live workout metrics in a bottom sheet. It finds the sheet's child views by position,
 * decides which metrics to offer for the current device type and sport mode, and draws one
 * inflated cell per chosen slot. The chosen slots live in sportDataList, and saveDataListToFile
 * pads that list to five entries with EMPTY. The list is saved as a list of enum ordinals in a
 * file named after the device type and sport mode. Each sheet state change goes through
 * syncSheetState, which records 3, 4 or 5 in the view model's defaultCount, and then through
 * rebuildDataViews. updateDataValues copies MotionData readings into the cells, and
 * bindActionButton adds auto/manual toggles to the resistance, slope and speed cells while the
 * sheet is collapsed.
 */
package app.sport.competition.treadmill

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.util.BikeSportHelper.getApp as application
import com.garvefen.base.data.SportMode
import com.garvefen.base.ext.defaultSharedPreferences
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.radiusStroke
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toString
import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmezo.base.ext.buildStyledText
import com.jalmezo.base.ext.formatNumber
import com.jalmezo.base.ext.getDistanceUnit
import com.jalmezo.base.ext.fontPoppins
import com.jalmezo.base.ext.getSpeedUnit
import com.jalmezo.base.ext.toDistanceUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.SportDataModelEnum
import com.jalmezo.sport.ui.course.CourseVideoActivity
import com.jalmezo.sport.ui.main.SportActivity
import com.jalmezo.sport.ui.main.customview.SportFView
import com.jalmezo.sport.ui.main.customview.onMotionDataEvent
import com.jalmezo.sport.ui.vm.SportViewModel
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The constructor relies on a fixed layout. Child 0 of linearBehavior must be a FrameLayout that
 * holds the header and the left/middle content, child 1 is the cell container and child 2 is the
 * picker RecyclerView. Child 1 of frameTime must contain text_time. mContext is cast to
 * LifecycleOwner in init, so it must be one.
 */
class SportDataView(private val mContext: Context, private val mViewModel: ViewModel, private val linearBehavior: LinearLayout, private val frameTime: FrameLayout) {

    /**
     * These read-only accessors expose the private constructor arguments to code that holds a
     * reference to this view.
     */
    val context: Context get() = mContext
    val viewModel: ViewModel get() = mViewModel
    val timeFrame: FrameLayout get() = frameTime

    /**
     * Holds the number of cells currently inflated into dataContainer. rebuildDataViews sets it,
     * and updateDataViewStates walks exactly this many children, so it must not exceed the
     * container's child count.
     */
    private var columnCount = 0

    /**
     * This single flag is shared by every toggle. When a toggle switches to manual it becomes
     * false, and then the speed, slope and resistance values and the progress bar's secondary
     * progress stop being refreshed from MotionData.
     */
    var enabled = true

    /**
     * Created from linearBehavior in init. Its state decides how many cells are drawn and whether
     * the toggles are active.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Index into sportDataList of the tapped cell, or -1 when no cell is selected. The picker
     * listener and the clear buttons act only when it is not -1.
     */
    var selectedIndex = -1

    private lateinit var timeText: TextView
    private lateinit var headerLayout: LinearLayout
    lateinit var dataContainer: LinearLayout
    private lateinit var recyclerView: RecyclerView

    lateinit var leftLayout: LinearLayout
    private lateinit var leftValue: TextView
    private lateinit var leftUnit: TextView
    lateinit var leftFrame: FrameLayout
    lateinit var leftUnitFrame: FrameLayout
    lateinit var middleLayout: LinearLayout
    private lateinit var middleValue: TextView
    lateinit var progressBar: ProgressBar
    lateinit var middleFrame: FrameLayout
    private lateinit var rightValue: TextView
    lateinit var rightFrame: FrameLayout

    private lateinit var adapter: SportDataAdapter

    /**
     * Captured once at construction. saveDataListToFile compares it with the current device type
     * and skips saving when they differ.
     */
    private var deviceType = MotionStateMachine.deviceType

    private val lastWattValue: Double = 0.0

    private var wattText: TextView? = null

    private var wattFView: SportFView? = null

    private var lastIncline = 0

    /** The treadmill speed set from the manual speed panel, in km/h. */
    var currentSpeed = 0.0

    /**
     * After each bind this points at the text_power view of the most recently bound TENSION cell.
     * A rebuild replaces it with the new cell's view.
     */
    var powerText: TextView? = null

    /**
     * After each bind this points at the FView inside the most recently bound TENSION cell. It is
     * replaced in the same way as powerText.
     */
    var powerFView: SportFView? = null // FView

    /**
     * bindActionButton updates this to the latest MotionData.resistance while the resistance
     * toggle is in auto mode.
     */
    private var lastResistance = 1

    /**
     * Built once from the device type and sport mode at construction, so each pair has its own
     * saved layout. A later mode change does not change the file this instance reads and writes.
     */
    private val fileName = "subList_" + MotionStateMachine.deviceType + "_" + MotionStateMachine.sportMode + ".txt"

    /**
     * Holds the user's metric slots in display order, and slot i is drawn into child i of
     * dataContainer. When taken from the view model, this is the same list object as
     * sportDataModels, so changes made in place are seen by both.
     */
    var sportDataList = mutableListOf<SportDataModelEnum>()

    /**
     * Holds every metric the current device can offer. It feeds the picker adapter and is refilled
     * by fillDataListForDevice.
     */
    private val dataList = mutableListOf<SportDataModelEnum>()

    /**
     * The steps run in order. Views are looked up first, then the slot list is restored, and only
     * then is rebuildDataViews called, because it needs sheetBehavior, both lists and the
     * container.
     */
    init {
        adapter = SportDataAdapter(dataList)
        // These lookups depend on the exact child order of the layout. A reordered layout makes
        // the casts throw ClassCastException. Child 1 of leftLayout is not used.
        val rootLayout = linearBehavior.getChildAt(0) as FrameLayout
        headerLayout = rootLayout.getChildAt(0) as LinearLayout
        val sheetContentLayout = rootLayout.getChildAt(1) as LinearLayout
        leftLayout = sheetContentLayout.getChildAt(0) as LinearLayout
        leftFrame = leftLayout.getChildAt(0) as FrameLayout
        leftValue = leftFrame.getChildAt(0) as TextView
        leftUnitFrame = leftLayout.getChildAt(2) as FrameLayout
        leftUnit = leftUnitFrame.getChildAt(0) as TextView
        middleLayout = sheetContentLayout.getChildAt(1) as LinearLayout
        middleFrame = middleLayout.getChildAt(0) as FrameLayout
        middleValue = middleFrame.getChildAt(0) as TextView
        progressBar = middleLayout.getChildAt(1) as ProgressBar
        rightFrame = middleLayout.getChildAt(2) as FrameLayout
        rightValue = rightFrame.getChildAt(0) as TextView

        // The cell container and the header get the same background color.
        dataContainer = linearBehavior.getChildAt(1) as LinearLayout
        dataContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_08))
        headerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_08))

        recyclerView = linearBehavior.getChildAt(2) as RecyclerView

        // The elapsed-time text sits inside child 1 of frameTime. updateDataValues writes it, and
        // the TIME cell copies from it.
        timeText = frameTime.getChildAt(1).findViewById(R.id.text_time)

        sheetBehavior = BottomSheetBehavior.from(linearBehavior)

        // The bus subscription is tied to the activity's lifecycle, and each event it delivers is
        // passed to onMotionDataEvent on this view.
        SportStateMachineBus.receive(mContext as LifecycleOwner) {
            onMotionDataEvent(it)
        }

        // The picker list is filled first so that it is ready before any slot list is restored.
        fillDataListForDevice()

        // The slot list is restored from the view model when the view model already holds one, and
        // otherwise from the file. In any other kind of context nothing is restored, sportDataList
        // stays empty and rebuildDataViews returns at once.
        if (mContext is SportActivity) {
            if ((mViewModel as SportViewModel).sportDataModels.isNotEmpty()) {
                sportDataList = mViewModel.sportDataModels
            } else {
                loadDataListFromFile()
            }
            val isNew = mContext.defaultSharedPreferences.getInt("introduce_two", 0)
            if (isNew != 0) {
                mContext.defaultSharedPreferences.getInt("introduce_two", 0)
            }

            // This restores the visibility that matches the sheet state last recorded by
            // syncSheetState. 3 (expanded) shows the header and hides the timer and the left and
            // middle blocks. 4 (collapsed) hides the timer and makes the header invisible while
            // keeping its space. 5 (hidden) shows the timer frame.
            when (mViewModel.defaultCount) {
                3 -> {
                    headerLayout.visibility = View.VISIBLE
                    frameTime.visibility = View.GONE
                    leftLayout.visibility = View.GONE
                    middleLayout.visibility = View.GONE
                }

                4 -> {
                    frameTime.visibility = View.GONE
                    headerLayout.visibility = View.INVISIBLE
                }

                5 -> {
                    frameTime.visibility = View.VISIBLE
                }
            }
        } else if (mContext is CourseVideoActivity) {
            if ((mViewModel as SportViewModel).sportDataModels.isNotEmpty()) {
                sportDataList = mViewModel.sportDataModels
            } else {
                loadDataListFromFile()
            }
            val isNew = mContext.defaultSharedPreferences.getInt("introduce_two", 0)
            if (isNew != 0) {
                mContext.defaultSharedPreferences.getInt("introduce_two", 0)
            }
            // This mirrors the SportActivity branch, with the same meaning for defaultCount 3, 4
            // and 5.
            when (mViewModel.defaultCount) {
                3 -> {
                    headerLayout.visibility = View.VISIBLE
                    frameTime.visibility = View.GONE
                    leftLayout.visibility = View.GONE
                    middleLayout.visibility = View.GONE
                }

                4 -> {
                    frameTime.visibility = View.GONE
                    headerLayout.visibility = View.INVISIBLE
                }

                5 -> {
                    frameTime.visibility = View.VISIBLE
                }
            }
        }

        // The picker grid shows five items per row. rebuildDataViews later sets columnCount to the
        // real cell count.
        columnCount = 5
        recyclerView.layoutManager = GridLayoutManager(mContext, columnCount)
        adapter = SportDataAdapter(dataList)
        recyclerView.adapter = adapter

        // Picking a metric in the grid replaces the selected slot, then redraws and saves the
        // list. With no slot selected the pick is ignored. The listener does not check whether the
        // metric already fills another slot.
        val itemSelectListener: (SportDataModelEnum) -> Unit = { selectedItem ->
            if (selectedIndex != -1) {
                sportDataList[selectedIndex] = selectedItem
                updateDataViewStates()
                saveDataListToFile()
            }
        }

        timeText.typeface = fontPoppins

        adapter.onItemSelected = itemSelectListener
        // The collapsed sheet peeks 140 dp, and the change is applied without animation. Because
        // the sheet is hideable it can reach STATE_HIDDEN, and tapping the timer frame brings it
        // back from there.
        sheetBehavior.setPeekHeight(getDp(140), false)
        sheetBehavior.isHideable = true

        // Tapping the header only expands the sheet from the collapsed state. In any other state
        // the tap does nothing.
        headerLayout.setOnClickListener {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Tapping the timer frame only brings a hidden sheet back to collapsed.
        frameTime.setOnClickListener {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // The first build uses whatever state the sheet has at this point, before the state
        // callback is registered.
        rebuildDataViews()

        // Average speed and pace from the view model go into the left and right value texts.
        // bindActionButton's speed branch also writes these same TextViews, so whichever runs last
        // sets the text.
        if (mContext is SportActivity) {
            (mViewModel as SportViewModel).avgSpeed.observe(mContext) {
                leftValue.text = it.toString()
            }
            mViewModel.avgPace.observe(mContext) {
                rightValue.text = it.toString()
            }
        } else if (mContext is CourseVideoActivity) {
            (mViewModel as SportViewModel).avgSpeed.observe(mContext) {
                leftValue.text = it.toString()
            }
            mViewModel.avgPace.observe(mContext) {
                rightValue.text = it.toString()
            }
        }

        // This also fires for dragging and settling. syncSheetState ignores those states, but the
        // cells are still rebuilt each time. Nothing happens during the slide itself.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                syncSheetState()
                rebuildDataViews()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The empty click listeners make both blocks clickable, so taps on them are consumed here.
        leftLayout.setOnClickListener {}
        middleLayout.setOnClickListener {}
    }

    /**
     * 把面板当前状态记到ViewModel
     */
    private fun syncSheetState() {
        // Only the three settled states are recorded: expanded as 3, collapsed as 4 and hidden as
        // 5. Dragging, settling and half-expanded leave defaultCount unchanged. init reads the
        // value back to restore visibility.
        val state = sheetBehavior.state
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            // 打开态
            if (mContext is SportActivity) {
                (mViewModel as SportViewModel).defaultCount = 3
            } else if (mContext is CourseVideoActivity) {
                (mViewModel as SportViewModel).defaultCount = 3
            }
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            if (mContext is SportActivity) {
                (mViewModel as SportViewModel).defaultCount = 4
            } else if (mContext is CourseVideoActivity) {
                (mViewModel as SportViewModel).defaultCount = 4
            }
        } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
            if (mContext is SportActivity) {
                (mViewModel as SportViewModel).defaultCount = 5
            } else if (mContext is CourseVideoActivity) {
                (mViewModel as SportViewModel).defaultCount = 5
            }
        }
    }

    /**
     * Adds an auto/manual toggle to a cell, choosing the cell by the label text in desView: RES on
     * rowing machines, bikes and ellipticals, and SLOPE and SPEED on treadmills. The right
     * compound drawable on contentView is the toggle state, with the drawable meaning auto
     * (enabled true) and no drawable meaning manual. bindDataItem calls this for collapsed sheets
     * and updateDataValues calls it on every refresh, so the click listener is installed again on
     * each call.
     */
    @SuppressLint("SetTextI18n")
    fun bindActionButton(desView: TextView, contentView: TextView) {
        val deviceType = MotionStateMachine.deviceType
        if (deviceType == DeviceType.ROWING_MACHINE.value || deviceType == DeviceType.BIKE.value || deviceType == DeviceType.ELLIPTICAL_MACHINE.value) {
            if (desView.text == SportDataModelEnum.RES.lable) {
                // Smart and competition modes get no toggle. They fall through to the line that
                // removes the drawable.
                if (MotionStateMachine.sportMode != SportMode.SMART.value && MotionStateMachine.sportMode != SportMode.COMPETITION.value) {
                    // Resistance modes 1 and 3 get the toggle. Mode 2 only loses the drawable, and
                    // any other mode shows the manual text with no drawable.
                    when (ResistanceConstant.resistanceMode) {
                        1, 3 -> {
                            if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                                contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.sport_icon_top_18_3), null)
                            }
                            // In auto mode the current resistance is kept and shown as the middle
                            // progress bar's secondary progress.
                            if (enabled) {
                                lastResistance = MotionData.resistance
                                progressBar.secondaryProgress = lastResistance
                            }
                            contentView.setOnClickListener {
                                // Index 2 of compoundDrawables is the right-hand drawable, and its
                                // presence is read as the current mode. Each tap flips both the
                                // drawable and enabled.
                                if (contentView.compoundDrawables[2] != null) {
                                    enabled = false
                                    contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                    contentView.text = mContext.getString(R.string.manual)
                                } else {
                                    enabled = true
                                    contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.sport_icon_top_18_3), null)
                                }
                            }
                        }

                        2 -> {
                            contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                        else -> {
                            contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            contentView.text = mContext.getString(R.string.manual)
                        }
                    }
                    // Returning here keeps the drawable that was just set from being cleared by
                    // the line below.
                    return
                }
                contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else if (deviceType == DeviceType.TREADMILL.value) {
            if (desView.text == SportDataModelEnum.SLOPE.lable) {
                if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                    if (enabled) {
                        // The progress bar follows the incline only while a device entity exists
                        // and the toggle is in auto mode.
                        progressBar.secondaryProgress = MotionData.incline
                    }
                }
                if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.sport_icon_top_18_3), null)
                }
                contentView.setOnClickListener {
                    if (contentView.compoundDrawables[2] != null) {
                        enabled = false
                        contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        contentView.text = mContext.getString(R.string.manual)
                    } else {
                        enabled = true
                        contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.sport_icon_top_18_3), null)
                    }
                }
            } else if (desView.text == SportDataModelEnum.SPEED.lable) {
                if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                    if (enabled) {
                        // Speed is truncated to an Int for the progress bar, so 7.9 shows as 7.
                        progressBar.secondaryProgress = MotionData.speed.toInt()
                    }
                }
                if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.sport_icon_top_18_3), null)
                }
                // These are mutable boxes, so the click lambda and ToggleClickListener share the
                // same two flags. Both start true and are flipped together with enabled.
                val isLeowUnit = Ref.BooleanRef().apply { element = true }
                val isUnit = Ref.BooleanRef().apply { element = true }

                leftUnit.typeface = fontPoppins
                leftValue.typeface = fontPoppins
                rightValue.typeface = fontPoppins
                middleValue.typeface = fontPoppins

                // Each time this branch runs, the four texts are set to fixed labels. This
                // replaces the average speed and pace written by the observers.
                leftUnit.text = "0.1"
                leftValue.text = "0.1"
                rightValue.text = "1"
                middleValue.text = "1"

                // The SPEED entries are taken from both the slot list and the picker list. If
                // either one is missing, tapping does nothing, including no mode change.
                val oldItem = sportDataList.firstOrNull { it.lable == SportDataModelEnum.SPEED.lable }
                val newItem = dataList.firstOrNull { it.lable == SportDataModelEnum.SPEED.lable }
                contentView.setOnClickListener {
                    if (oldItem == null || newItem == null) return@setOnClickListener
                    if (contentView.compoundDrawables[2] != null) {
                        enabled = false
                        isLeowUnit.element = false
                        isUnit.element = false
                        contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        contentView.text = mContext.getString(R.string.manual)
                    } else {
                        enabled = true
                        isLeowUnit.element = true
                        isUnit.element = true
                        contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.sport_icon_top_18_3), null)
                    }
                    // Manual opens the speed step panel (its four step buttons), auto closes it again.
                    ToggleClickListener(this@SportDataView, isLeowUnit, isUnit, contentView, oldItem, newItem).onClick(it)
                }
            }
        }
    }

    /**
     * Appends the default slots for the current device type and sport mode without clearing first,
     * so callers must clear sportDataList beforehand. Most combinations give five entries padded
     * with EMPTY. Dumbbell EASE gives three. A mode with no branch adds nothing, which leaves the
     * list empty, and rebuildDataViews then returns early.
     */
    fun fillDefaultDataList() {
        val deviceType = MotionStateMachine.deviceType
        if (deviceType == DeviceType.ROWING_MACHINE.value) {
            when (MotionStateMachine.sportMode) {
                SportMode.EASE.value -> {
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.SPM)
                }

                SportMode.WORKOUT.value -> {
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.SPM)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.COMPETITION.value -> {
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.SPM)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.ADVENTURE.value -> {
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.SPM)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.COURSE.value -> {
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.SPM)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.LIVE.value -> {
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.SPM)
                }
            }
        } else if (deviceType == DeviceType.BIKE.value || deviceType == DeviceType.ELLIPTICAL_MACHINE.value) {
            when (MotionStateMachine.sportMode) {
                SportMode.EASE.value -> {
                    sportDataList.add(SportDataModelEnum.RES)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.STEFREQUENCY)
                }

                SportMode.WORKOUT.value -> {
                    sportDataList.add(SportDataModelEnum.RES)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.STEFREQUENCY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.COMPETITION.value -> {
                    sportDataList.add(SportDataModelEnum.RES)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.SMART.value -> {
                    sportDataList.add(SportDataModelEnum.RES)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.STEFREQUENCY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.GAME.value -> {
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.COURSE.value -> {
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.STEFREQUENCY)
                }

                SportMode.LIVE.value -> {
                    sportDataList.add(SportDataModelEnum.RES)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.STEFREQUENCY)
                }
            }
        } else if (deviceType == DeviceType.TREADMILL.value) {
            when (MotionStateMachine.sportMode) {
                SportMode.EASE.value -> {
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.SLOPE)
                }

                SportMode.WORKOUT.value -> {
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.COMPETITION.value -> {
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                    sportDataList.add(SportDataModelEnum.EMPTY)
                }

                SportMode.LIVE.value -> {
                    sportDataList.add(SportDataModelEnum.SPEED)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.DISTANCE)
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.SLOPE)
                }
            }
        } else if (deviceType == DeviceType.DUMBBELL.value) {
            when (MotionStateMachine.sportMode) {
                SportMode.EASE.value -> {
                    sportDataList.add(SportDataModelEnum.CALORIE)
                    sportDataList.add(SportDataModelEnum.TIME)
                    sportDataList.add(SportDataModelEnum.BPM)
                }
            }
        }
    }

    /**
     * 获取本设备支持的最大阻力值
     */
    val maxResistance: Int
        get() = ResistanceConstant.resistanceMax

    /**
     * 按设备类型填充可选的数据项列表
     */
    fun fillDataListForDevice() {
        // The list is cleared before refilling. An unknown device type leaves the picker empty.
        dataList.clear()
        val deviceType = MotionStateMachine.deviceType
        if (deviceType == DeviceType.ROWING_MACHINE.value) {
            dataList.add(SportDataModelEnum.TIME)
            dataList.add(SportDataModelEnum.DISTANCE)
            dataList.add(SportDataModelEnum.CALORIE)
            dataList.add(SportDataModelEnum.BPM)
            dataList.add(SportDataModelEnum.SPM)
            dataList.add(SportDataModelEnum.SPEED)
            dataList.add(SportDataModelEnum.RES)
            dataList.add(SportDataModelEnum.SPMCOUNT)
            dataList.add(SportDataModelEnum.TENSION)
            dataList.add(SportDataModelEnum.POWER)
        } else if (deviceType == DeviceType.BIKE.value || deviceType == DeviceType.ELLIPTICAL_MACHINE.value) {
            dataList.add(SportDataModelEnum.TIME)
            dataList.add(SportDataModelEnum.DISTANCE)
            dataList.add(SportDataModelEnum.CALORIE)
            dataList.add(SportDataModelEnum.BPM)
            dataList.add(SportDataModelEnum.STEFREQUENCY)
            dataList.add(SportDataModelEnum.SPEED)
            dataList.add(SportDataModelEnum.RES)
            dataList.add(SportDataModelEnum.POWER)
        } else if (deviceType == DeviceType.TREADMILL.value) {
            dataList.add(SportDataModelEnum.TIME)
            dataList.add(SportDataModelEnum.DISTANCE)
            dataList.add(SportDataModelEnum.CALORIE)
            dataList.add(SportDataModelEnum.SPEED)
            dataList.add(SportDataModelEnum.SLOPE)
            dataList.add(SportDataModelEnum.STRIDE)
            dataList.add(SportDataModelEnum.STEPDISTANCE)
            dataList.add(SportDataModelEnum.BPM)
        } else if (deviceType == DeviceType.DUMBBELL.value) {
            dataList.add(SportDataModelEnum.CALORIE)
            dataList.add(SportDataModelEnum.TIME)
            dataList.add(SportDataModelEnum.BPM)
        }
    }

    /**
     * 计算当前阻力占最大阻力的百分比
     */
    fun percentOfMaxResistance(resistance: Int): Int = (resistance.toDouble() / maxResistance * 100).toInt()

    /**
     * 存储用户配置好的数据列表到文件
     */
    fun saveDataListToFile() {
        // Compacts the slots, shares them with the view model and writes them as ordinals. Any
        // exception is printed and swallowed. The in-memory list and the view model keep their new
        // values even when the write fails.
        try {
            // The device type is also part of fileName. Saving is skipped if it has changed since
            // construction.
            if (deviceType != MotionStateMachine.deviceType) return
            // EMPTY entries are moved behind the metrics, and the list is padded back to five. For
            // example, [TIME, EMPTY, SPEED, EMPTY, CALORIE] becomes [TIME, SPEED, CALORIE, EMPTY,
            // EMPTY]. With more than five metrics the loop range is empty and nothing is padded.
            val valueList = sportDataList.filter { it != SportDataModelEnum.EMPTY }
            // The list is cleared and refilled in place, so a view model list that shares this
            // reference changes too.
            sportDataList.clear()
            sportDataList.addAll(valueList)
            for (i in 0 until (5 - valueList.size)) {
                sportDataList.add(valueList.size + i, SportDataModelEnum.EMPTY)
            }
            if (mContext is SportActivity) {
                (mViewModel as SportViewModel).sportDataModels = sportDataList
            } else if (mContext is CourseVideoActivity) {
                (mViewModel as SportViewModel).sportDataModels = sportDataList
            }
            // 构建文件路径
            val file = File(application().filesDir.absolutePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val subFile = File(file.path + File.separator + fileName)

            // 如果文件不存在，则创建文件
            if (!subFile.exists()) {
                subFile.createNewFile()
            }
            // Opening the stream replaces any earlier content. Entries are stored by enum ordinal,
            // so reordering the enum constants changes what existing saved files mean.
            val fos = FileOutputStream(subFile)
            if (mContext is SportActivity) {
                val subListStr = (mViewModel as SportViewModel).sportDataModels.map { it.ordinal }.toMutableList().toJson()
                fos.write(subListStr.toByteArray())
            } else if (mContext is CourseVideoActivity) {
                val subListStr = (mViewModel as SportViewModel).sportDataModels.map { it.ordinal }.toMutableList().toJson()
                fos.write(subListStr.toByteArray())
            }
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载数据列表从文件
     */
    fun loadDataListFromFile() {
        // The list is cleared first because fillDefaultDataList only appends.
        sportDataList.clear()

        // 构建文件路径
        val file = File(application().filesDir.absolutePath)
        // A missing files directory or a missing file both fall back to the defaults.
        if (!file.exists()) {
            fillDefaultDataList()
            return
        }
        val subFile = File(file.path + File.separator + fileName)

        // 如果文件不存在，则填充默认数据
        if (!subFile.exists()) {
            fillDefaultDataList()
            return
        }

        // Only the first line is read, and the reader's use block closes the stream chain.
        val fis = FileInputStream(file.path + File.separator + fileName)
        val inputStreamReader = InputStreamReader(fis, Charsets.UTF_8)
        val reader = BufferedReader(inputStreamReader)
        val subListStr = reader.use { it.readLine() }

        val type = object : TypeToken<List<Int>>() {}.type
        // Gson returns null for a null line, for example from an empty file. That case and an
        // empty array both fall back to the defaults.
        val subList = Gson().fromJson<List<Int>>(subListStr, type)

        if (subList != null && subList.isNotEmpty()) {
            // Each stored number is mapped back through loanSportDataModelEnum, and !! throws if
            // that gives null. Parsing and reading errors are not caught here, so they reach init.
            // The loaded list is new and is not given to the view model until saveDataListToFile
            // runs.
            sportDataList = subList.map { SportDataModelEnum.TIME.loanSportDataModelEnum(it)!! }.toMutableList()
        } else {
            // 内容为空，填充默认数据
            fillDefaultDataList()
        }
    }

    /**
     * 下面布局，数据视图填充
     */
    fun bindDataItem(
        data: SportDataModelEnum,
        constraintTensionView: ConstraintLayout,
        desView: TextView,
        unitView: TextView,
        contentView: TextView,
        frameImg: FrameLayout
    ) {
        // A cell has three layouts. TENSION shows the constraint block, whose label reads force on
        // rowing machines, heart rate on treadmills and power elsewhere. EMPTY shows only the add
        // image. Every other metric shows its label, unit and value.
        when (data) {
            SportDataModelEnum.TENSION -> {
                constraintTensionView.visibility = View.VISIBLE
                desView.visibility = View.GONE
                unitView.visibility = View.GONE
                contentView.visibility = View.GONE
                frameImg.visibility = View.GONE

                // These fields are overwritten each time a TENSION cell is bound, so they always
                // refer to the newest one.
                powerText = constraintTensionView.findViewById(R.id.text_power)
                powerText?.typeface = fontPoppins
                val frameLayout: FrameLayout = constraintTensionView.findViewById(R.id.frame_layout)
                val textLali: TextView = constraintTensionView.findViewById(R.id.text_lali)
                val deviceType = MotionStateMachine.deviceType
                val laliStr = if (deviceType == DeviceType.ROWING_MACHINE.value) {
                    mContext.getString(R.string.force)
                } else if (deviceType == DeviceType.TREADMILL.value) {
                    mContext.getString(R.string.heart_rate)
                } else {
                    mContext.getString(R.string.power)
                }
                textLali.text = laliStr

                powerFView = frameLayout.findViewById(R.id.fview)
            }

            SportDataModelEnum.EMPTY -> {
                constraintTensionView.visibility = View.GONE
                desView.visibility = View.GONE
                unitView.visibility = View.GONE
                contentView.visibility = View.GONE
                frameImg.visibility = View.VISIBLE
                frameImg.findViewById<ImageView>(R.id.img_add).visibility = View.VISIBLE
                frameImg.findViewById<ImageView>(R.id.img_clear).visibility = View.GONE
            }

            else -> {
                constraintTensionView.visibility = View.GONE
                frameImg.visibility = View.GONE

                desView.visibility = View.VISIBLE
                unitView.visibility = View.VISIBLE
                contentView.visibility = View.VISIBLE

                desView.text = data.lable

                // This refreshes every cell already in the container, not just this one. The unit
                // is set after it, so the unit text set here is what remains.
                updateDataValues()

                unitView.text = data.unit

                // A SPEED entry whose unit is km/h shows the user's preferred speed unit.
                // Treadmills always use the preferred unit, whatever speedUnit says.
                if (data.lable == SportDataModelEnum.SPEED.lable) {
                    val unit = data.speedUnit
                    unitView.text = if (unit == "km/h") {
                        mContext.getSpeedUnit()
                    } else {
                        unit
                    }
                    if (MotionStateMachine.deviceType == DeviceType.TREADMILL.value) {
                        unitView.text = mContext.getSpeedUnit()
                    }
                }
                if (data.lable == SportDataModelEnum.DISTANCE.lable) {
                    unitView.text = mContext.getDistanceUnit()
                }

                // The toggles exist only while the sheet is collapsed. In other states the
                // resistance, slope and speed cells lose both the drawable and the click listener.
                if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bindActionButton(desView, contentView)
                } else {
                    val deviceType = MotionStateMachine.deviceType
                    if (deviceType == DeviceType.BIKE.value || deviceType == DeviceType.ELLIPTICAL_MACHINE.value) {
                        if (desView.text == SportDataModelEnum.RES.lable) {
                            contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            contentView.setOnClickListener(null)
                        }
                    } else if (deviceType == DeviceType.TREADMILL.value) {
                        if (desView.text == SportDataModelEnum.SLOPE.lable || desView.text == SportDataModelEnum.SPEED.lable) {
                            contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            contentView.setOnClickListener(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据[sportDataList]重新生成数据视图
     */
    fun rebuildDataViews() {
        // With an empty slot list the old cells are left as they are.
        if (sportDataList.isEmpty()) return
        dataContainer.removeAllViews()
        val filterList = sportDataList.filter { it != SportDataModelEnum.EMPTY }
        // When collapsed, one cell is drawn for each non-EMPTY slot. Because saved and default
        // lists keep the metrics in front, these are the first slots. When expanded or hidden, up
        // to five slots are drawn, EMPTY ones included. For example, [TIME, SPEED, EMPTY, EMPTY,
        // EMPTY] gives two cells when collapsed and five otherwise.
        columnCount = if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            filterList.size
        } else if (sportDataList.size > 5) {
            5
        } else {
            sportDataList.size
        }

        for (index in 0 until columnCount) {
            // The cell is inflated with no parent, so the container supplies its layout params
            // when it is added.
            val dataView = LayoutInflater.from(mContext).inflate(R.layout.sport_header_data_layout, null)
            dataContainer.addView(dataView)
            val linearItem: FrameLayout = dataView.findViewById(R.id.linear_item)
            val frameParams = linearItem.layoutParams
            // Cells split the screen width evenly, so five cells on a 1080 px screen are 216 px
            // each.
            frameParams.width = ScreenUtils.screenWidth(mContext) / columnCount
            frameParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            linearItem.layoutParams = frameParams
            val data = sportDataList[index]

            val constraintTensionView: ConstraintLayout = dataView.findViewById(R.id.constraint_tension_view)
            val desView: TextView = dataView.findViewById(R.id.text_des)
            val unitView: TextView = dataView.findViewById(R.id.text_unit)
            val contentView: TextView = dataView.findViewById(R.id.text_content)
            val frameImg: FrameLayout = dataView.findViewById(R.id.frame_img)

            bindDataItem(data, constraintTensionView, desView, unitView, contentView, frameImg)

            // The tag carries the slot index, so a tap selects that slot and restyles every cell.
            linearItem.tag = index

            val textContent: TextView = dataView.findViewById(R.id.text_content)
            textContent.typeface = fontPoppins

            linearItem.setOnClickListener {
                selectedIndex = it.tag as Int
                updateDataViewStates()
            }
        }
        // The picker grid is reset to five columns on every rebuild, whatever columnCount is.
        recyclerView.layoutManager = GridLayoutManager(mContext, 5)

        updateDataViewStates()
    }

    /**
     * 更新所有数据视图和适配器item选中状态
     */
    fun updateDataViewStates() {
        // Walks the first columnCount children, so rebuildDataViews must have run first. Each cell
        // is rebound. The selected cell gets a rounded stroke and white text. Unselected values
        // are dimmed only while the sheet is expanded.
        for (index in 0 until columnCount) {
            val dataView = dataContainer.getChildAt(index)
            val linearData: LinearLayout = dataView.findViewById(R.id.linear_data)
            val desView: TextView = linearData.findViewById(R.id.text_des)
            val contentView: TextView = linearData.findViewById(R.id.text_content)
            val unitView: TextView = linearData.findViewById(R.id.text_unit)
            val frameImg: FrameLayout = dataView.findViewById(R.id.frame_img)
            val constraintTensionView: ConstraintLayout = dataView.findViewById(R.id.constraint_tension_view)
            val data = sportDataList[index]
            bindDataItem(data, constraintTensionView, desView, unitView, contentView, frameImg)

            if (index == selectedIndex) {
                dataView.background = radiusStroke(mContext, 5, 2, R.color.cornflower_blue_3f)
                contentView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    contentView.setTextColor(ContextCompat.getColor(mContext, R.color.white_05))
                } else {
                    contentView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }
                dataView.background = null
            }

            // The clear button appears only when the sheet is expanded and more than three metrics
            // are set. Four metrics can therefore drop to three, but three cannot drop further.
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                val filterList = sportDataList.filter { it != SportDataModelEnum.EMPTY }
                if (filterList.size > 3) {
                    val clearImg: ImageView = frameImg.findViewById(R.id.img_clear)
                    val addImg: ImageView = frameImg.findViewById(R.id.img_add)
                    when (data) {
                        SportDataModelEnum.TENSION -> {
                            desView.visibility = View.GONE
                            unitView.visibility = View.GONE
                            contentView.visibility = View.GONE
                            frameImg.visibility = View.GONE
                            if (index == selectedIndex) {
                                frameImg.visibility = View.VISIBLE
                                addImg.visibility = View.GONE
                                clearImg.visibility = View.VISIBLE
                                // Clearing empties the slot, drops the selection, saves the list
                                // (which compacts it) and then redraws.
                                clearImg.setOnClickListener {
                                    it.visibility = View.GONE
                                    if (selectedIndex != -1) {
                                        sportDataList[selectedIndex] = SportDataModelEnum.EMPTY
                                    }
                                    selectedIndex = -1
                                    saveDataListToFile()
                                    updateDataViewStates()
                                }
                            }
                        }

                        SportDataModelEnum.EMPTY -> {
                            frameImg.visibility = View.VISIBLE
                            addImg.visibility = View.VISIBLE
                            clearImg.visibility = View.GONE
                            desView.visibility = View.GONE
                            unitView.visibility = View.GONE
                            contentView.visibility = View.GONE
                        }

                        else -> {
                            frameImg.visibility = View.GONE
                            desView.visibility = View.VISIBLE
                            unitView.visibility = View.VISIBLE
                            contentView.visibility = View.VISIBLE
                            constraintTensionView.visibility = View.GONE

                            if (index == selectedIndex) {
                                frameImg.visibility = View.VISIBLE
                                addImg.visibility = View.GONE
                                clearImg.visibility = View.VISIBLE
                                // This branch also empties and deselects the slot, but it redraws
                                // before saving, so the compacted order shows only after the next
                                // redraw.
                                clearImg.setOnClickListener {
                                    it.visibility = View.GONE
                                    if (selectedIndex != -1) {
                                        sportDataList[selectedIndex] = SportDataModelEnum.EMPTY
                                    }
                                    selectedIndex = -1
                                    updateDataViewStates()
                                    saveDataListToFile()
                                }
                            }
                        }
                    }
                }
            }
        }
        // The picker gets the full slot list to highlight and the selected slot's metric. It then
        // redraws every grid item.
        val oldItem = if (selectedIndex != -1) sportDataList[selectedIndex] else null
        adapter.apply {
            highlightedItems = sportDataList
            selectedItem = oldItem
            notifyDataSetChanged()
        }
    }

    /**
     * Refreshes the timer text and every cell from MotionData, and calls bindActionButton on each
     * cell. Slot i is read from sportDataList, so the container must not hold more children than
     * the list.
     */
    fun updateDataValues() {
        timeText.text = hourMinuteSecond(MotionData.sportTime)
        // 获取ViewGroup中的子View数量
        val dataViewCount = dataContainer.childCount

        // 遍历每个子View，更新数据
        for (i in 0 until dataViewCount) {
            val dataItem = dataContainer.getChildAt(i)

            val contentView = dataItem.findViewById<TextView>(R.id.text_content)
            val desView = dataItem.findViewById<TextView>(R.id.text_des)
            val unitView: TextView = dataItem.findViewById(R.id.text_unit)
            val constraintTensionView: ConstraintLayout = dataItem.findViewById(R.id.constraint_tension_view)

            bindActionButton(desView, contentView)

            if (sportDataList[i] == SportDataModelEnum.EMPTY) {
                contentView.visibility = View.GONE
                unitView.visibility = View.GONE
                desView.visibility = View.GONE
                constraintTensionView.visibility = View.GONE
            } else if (sportDataList[i] == SportDataModelEnum.TENSION) {
                contentView.visibility = View.GONE
                unitView.visibility = View.GONE
                desView.visibility = View.GONE
                constraintTensionView.visibility = View.VISIBLE
            } else {
                contentView.visibility = View.VISIBLE
                unitView.visibility = View.VISIBLE
                desView.visibility = View.VISIBLE
                constraintTensionView.visibility = View.GONE
            }

            when (sportDataList[i].lable) {
                SportDataModelEnum.TIME.lable -> {
                    // The TIME cell copies the formatted timer text set just above.
                    contentView.text = timeText.text.toString()
                }

                SportDataModelEnum.CALORIE.lable -> {
                    // 处理Calorie数据
                    val value = MotionData.calories
                    // Calories are rounded to whole numbers, so 12.5 shows as 13.
                    contentView.text = value.roundToInt().toString()
                }

                SportDataModelEnum.DISTANCE.lable -> {
                    // 处理Distance数据
                    val value = MotionData.distance
                    // Distance is converted to the user's unit and shown with two decimals.
                    val distance = value.toDistanceUnit()
                    contentView.text = format(distance, 2)
                }

                SportDataModelEnum.SPM.lable -> {
                    // 桨频
                    val value = MotionData.completeInstant.spm
                    contentView.text = value.roundToInt().toString()
                }

                SportDataModelEnum.STRIDE.lable -> {
                    //步幅
                    val value = MotionData.frequency
                    contentView.text = value.roundToInt().toString()
                }

                SportDataModelEnum.BPM.lable -> {
                    //实时心率
                    val value = MotionData.heartRate
                    // A heart rate of zero or below shows a dash.
                    if (value <= 0) {
                        contentView.text = "-"
                    } else {
                        contentView.text = MotionData.heartRate.toString()
                    }
                }

                SportDataModelEnum.SPEED.lable -> { //速度
                    // In manual mode the text is not touched, so the last value stays on screen.
                    if (enabled) {
                        val value = MotionData.speed
                        val unit = SportDataModelEnum.SPEED.speedUnit
                        // Pace per 500 m divides 500 by the speed, taken as m/s. For example, 2.5
                        // gives 200 s, shown as "3:20". At zero speed, 500/0.0 is infinity and
                        // roundToInt clamps it without throwing, so the dash check that follows
                        // still runs.
                        if (unit == "/500m") {
                            val speed = MotionData.speed
                            val pace = (500 / speed).roundToInt()
                            if (speed < 0.01) {
                                contentView.text = "-:--"
                            } else {
                                contentView.text = String.format("%d:%02d", pace / 60, pace % 60)
                            }
                        } else if (unit == "m/s") {
                            val deviceType = MotionStateMachine.deviceType
                            if (deviceType == DeviceType.ROWING_MACHINE.value) {
                                contentView.text = MotionData.speed.toString(1)
                            } else if (deviceType == DeviceType.TREADMILL.value) {
                                contentView.text = value.toString(1)
                            } else {
                                contentView.text = (MotionData.speed / 3.6).toString(1)
                            }
                        } else {
                            // Rowing machines multiply the instantaneous speed by 3.6, so 2.5
                            // shows as 9.0. Treadmills multiply the raw speed by 3.6, and other
                            // devices show the raw speed.
                            val deviceType = MotionStateMachine.deviceType
                            if (deviceType == DeviceType.ROWING_MACHINE.value) {
                                val speed = MotionData.completeInstant.speed * 3.6
                                contentView.text = format(speed.formatNumber(), 1)
                            } else if (deviceType == DeviceType.TREADMILL.value) {
                                contentView.text = format((value * 3.6).formatNumber(), 1)
                            } else {
                                contentView.text = format(MotionData.speed.formatNumber(), 1)
                            }
                        }
                    }
                }

                SportDataModelEnum.RES.lable -> {
                    // 阻力
                    if (ResistanceConstant.resistanceMode == 0 || MobiDeviceInfo.currentMobiDeviceEntity == null) {
                        contentView.text = mContext.getString(R.string.manual)
                    } else {
                        if (enabled) {
                            val value = MotionData.resistance
                            // A raw resistance of 0 shows "1". Any other value shows as a share of
                            // the maximum, truncated, so 8 out of 32 gives "25%".
                            contentView.text = if (value.toString() == "0") "1" else "${percentOfMaxResistance(value)}%"
                            val textInfo = mContext.getString(R.string.resistance_data, value)
                            // The label is rebuilt with the raw value. The styled span runs from
                            // the length of the plain resistance label to the end of the text.
                            desView.text = buildStyledText(textInfo, ContextCompat.getColor(mContext, R.color.white), 12f, mContext.getString(R.string.resistance).length, textInfo.length)
                        }
                    }
                }

                SportDataModelEnum.SPMCOUNT.lable -> {
                    // 划桨次数
                    contentView.text = MotionData.strokes.toString()
                }

                SportDataModelEnum.STEFREQUENCY.lable -> {
                    // 步频
                    val value = MotionData.rpm
                    contentView.text = value.roundToInt().toString()
                }

                SportDataModelEnum.STEPDISTANCE.lable -> {
                    // 步幅
                    val value = MotionData.stepDistance
                    contentView.text = value.roundToInt().toString()
                }

                SportDataModelEnum.SLOPE.lable -> {
                    //坡度
                    if (enabled) {
                        val value = MotionData.incline
                        contentView.text = value.toString()
                    }
                }

                SportDataModelEnum.POWER.lable -> {
                    // Power: 瓦数
                    val value = MotionData.power
                    contentView.text = value.toString()
                }

                // The tension cell only switches its visibility here. This method writes no value
                // into it.
                SportDataModelEnum.TENSION.lable -> {
                    // Force: 张力值
                    contentView.visibility = View.GONE
                    unitView.visibility = View.GONE
                    desView.visibility = View.GONE
                    constraintTensionView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Setting the state fires the sheet callback, which records defaultCount and rebuilds the
     * cells.
     */
    fun collapseSheet() {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}

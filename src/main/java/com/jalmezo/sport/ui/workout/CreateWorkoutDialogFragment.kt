/*
 * Shows a non-cancelable dialog where the user picks a workout kind from tabs and edits its
 * settings. The tab titles depend on the stored device type. Selecting a tab sets workoutType,
 * calls updateContent to build a fresh panel for that kind from the shared optionType, and swaps
 * that panel into the frame. The tab listener is registered before any tab is added, because
 * TabLayout selects the first tab it adds and that selection builds the first panel. Taps on
 * cancel and done go to listener classes that receive this fragment.
 */
package com.jalmezo.sport.ui.workout

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.sport.rowing.widget.EasyTypeWorkoutView
import app.sport.rowing.widget.StrokeSpmView
import app.sport.rowing.widget.WorkoutTypeView
import app.sport.main.ui.widget.OptionPanel
import app.sport.workout.CreateWorkoutConfirmListener
import app.sport.workout.CreateWorkoutDismissListener
import com.garvefen.database.db.DeviceType
import com.google.android.material.tabs.TabLayout
import com.jalmezo.base.ext.getDistanceUnit
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.OptionItemBean
import com.jalmezo.sport.data.api.request.OptionTypeBean

class CreateWorkoutDialogFragment : DialogFragment() {
    companion object {
        const val DEFAULT_TAB = 0
        /**
         * Builds a new panel for the kind in fragment.workoutType, stores it in the matching view
         * field in place of any earlier one, and passes it the fragment's optionType. A type that
         * matches none of the four branches leaves every field unchanged. The fragment must be
         * attached, because requireActivity throws otherwise. The caller has to add the returned
         * panel to the layout itself.
         */
        fun updateContent(fragment: CreateWorkoutDialogFragment) {
            val resistanceType = WorkoutTypeEnum.RESISTANCE_PERCENTAGE
            val rpmType = WorkoutTypeEnum.RPM
            val optionItemBeans = arrayListOf<OptionItemBean>()

            when (fragment.workoutType) {
                WorkoutTypeEnum.DISTANCE.type -> {
                    fragment.distanceView = OptionPanel(fragment.requireActivity())
                    val distanceItemBean = OptionItemBean(WorkoutTypeEnum.DISTANCE.type, 10000, 100.0, 100.0, 100.0,
                        fragment.requireContext().getDistanceUnit(), false)
                    val resistancePercentageItemBean = OptionItemBean(resistanceType.type, 100, 5.0, 5.0, 5.0, //%
                        "%", true)
                    val rpmItemBean = OptionItemBean(rpmType.type, 100, 1.0, 1.0, 1.0, "", true)
                    optionItemBeans.add(distanceItemBean)
                    optionItemBeans.add(resistancePercentageItemBean)
                    optionItemBeans.add(rpmItemBean)
                    fragment.distanceView?.setData(fragment.optionType)
                }
                WorkoutTypeEnum.TIME.type -> {
                    fragment.timeView = WorkoutTypeView(fragment.requireActivity())
                    val timeItemBean = OptionItemBean(WorkoutTypeEnum.TIME.type, 20, 0.2, 0.1, 10.0, //min
                        "min", false)
                    val resistancePercentageItemBean = OptionItemBean(resistanceType.type, 100, 5.0, 5.0, 5.0, //%
                        "%", true)
                    val rpmItemBean = OptionItemBean(rpmType.type, 100, 1.0, 1.0, 1.0, "", true)
                    optionItemBeans.add(timeItemBean)
                    optionItemBeans.add(resistancePercentageItemBean)
                    optionItemBeans.add(rpmItemBean)
                    fragment.timeView?.setData(fragment.optionType)
                }
                WorkoutTypeEnum.STROKE.type -> {
                    fragment.strokeView = StrokeSpmView(fragment.requireActivity())
                    val strokeItemBean = OptionItemBean(WorkoutTypeEnum.STROKE.type, 1000, 10.0, 0.1, 10.0, //strokes
                        "", false)
                    val spmItemBean = OptionItemBean(WorkoutTypeEnum.SPM.type, 60, 1.0, 1.0, 1.0, //spm
                        "", true)
                    optionItemBeans.add(strokeItemBean)
                    optionItemBeans.add(spmItemBean)
                    fragment.strokeView?.setData(fragment.optionType)
                }
                WorkoutTypeEnum.EASY.type -> {
                    fragment.easyView = EasyTypeWorkoutView(fragment.requireActivity())
                    val timeItemBean = OptionItemBean(WorkoutTypeEnum.TIME.type, 20, 0.2, 0.1, 10.0, //min
                        "min", false)
                    val rpmItemBean =
                        OptionItemBean(rpmType.type, 100, 1.0, 1.0, 1.0, //rpm
                            "", true)
                    optionItemBeans.add(timeItemBean)
                    optionItemBeans.add(rpmItemBean)
                    fragment.easyView?.setData(fragment.optionType)
                }
            }
        }
    }

    @JvmField
    var distanceView: OptionPanel? = null

    /**
     * Panel for the time tab, created and replaced the same way as distanceView.
     */
    @JvmField
    var timeView: WorkoutTypeView? = null

    /**
     * Panel for the strokes tab, which only rowing machines get, so on other devices it stays
     * null.
     */
    @JvmField
    var strokeView: StrokeSpmView? = null

    /**
     * Panel for the easy tab, created and replaced the same way as distanceView.
     */
    @JvmField
    var easyView: EasyTypeWorkoutView? = null

    @JvmField
    var callbacks: Callbacks? = null
    private var contentView: View? = null
    private val viewCache = mutableMapOf<Int, View?>()

    private val tabTitles = arrayListOf<String>()

    /**
     * Read once, on first use, from the "OPTION" argument. Without arguments or that key it falls
     * back to an empty map with the DISTANCE type. Every panel and the default tab choice share
     * this one instance.
     */
    val optionType: OptionTypeBean by lazy {
        arguments?.getParcelable("OPTION") ?: OptionTypeBean(hashMapOf(), WorkoutTypeEnum.DISTANCE.type)
    }

    /**
     * Set by the tab listener before each updateContent call, which uses it to pick the panel to
     * build.
     */
    @JvmField
    var workoutType: String = WorkoutTypeEnum.DISTANCE.type

    /**
     * Both lambdas are lateinit, so reading either one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    inner class Callbacks {
        lateinit var onDismiss: () -> Unit
        lateinit var onConfirm: (optionType: OptionTypeBean) -> Unit
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared together with the view hierarchy, so no cached view outlives it.
        viewCache.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated without a parent, so the root's layout params only take effect once
        // dialog.setContentView attaches it.
        contentView = View.inflate(context, R.layout.sport_fragment_create_workout_dialog, null)
        contentView?.apply {
            findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Left empty, so selecting the tab that is already current keeps its panel. For
                // example, the default DISTANCE choice re-selects tab 0, which the first addTab
                // has already selected.
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions follow the order of tabTitles: 0 distance, 1 time, 2 easy, 3
                    // strokes. Position 3 exists only on rowing machines.
                    when (tab?.position) {
                        0 -> {
                            workoutType = WorkoutTypeEnum.DISTANCE.type
                            CreateWorkoutDialogFragment.updateContent(this@CreateWorkoutDialogFragment)
                            contentView?.findViewById<FrameLayout>(R.id.frameLayout)?.apply {
                                // The old panel is removed first. Each selection builds a new
                                // panel, so without this the previous one would stay in the frame
                                // next to it.
                                this.removeAllViews()
                                this.addView(distanceView)
                            }

                        }
                        1 -> {
                            workoutType = WorkoutTypeEnum.TIME.type
                            CreateWorkoutDialogFragment.updateContent(this@CreateWorkoutDialogFragment)
                            contentView?.findViewById<FrameLayout>(R.id.frameLayout)?.apply {
                                this.removeAllViews()
                                this.addView(timeView)
                            }

                        }
                        2 -> {
                            workoutType = WorkoutTypeEnum.EASY.type
                            CreateWorkoutDialogFragment.updateContent(this@CreateWorkoutDialogFragment)
                            contentView?.findViewById<FrameLayout>(R.id.frameLayout)?.apply {
                                this.removeAllViews()
                                this.addView(easyView)
                            }

                        }
                        3 -> {
                            workoutType = WorkoutTypeEnum.STROKE.type
                            CreateWorkoutDialogFragment.updateContent(this@CreateWorkoutDialogFragment)
                            contentView?.findViewById<FrameLayout>(R.id.frameLayout)?.apply {
                                this.removeAllViews()
                                this.addView(strokeView)
                            }

                        }
                    }
                }

            })
            // Rowing machines get four tabs, and bikes, ellipticals and treadmills get three. Any
            // other device type adds no titles, so no tab is created and no panel is ever built.
            val preference = getPreference()
            when (preference.deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> {
                    tabTitles.addAll(
                        arrayOf(
                            getString(R.string.distance),
                            getString(R.string.time),
                            getString(R.string.easy),
                            getString(R.string.strokes),
                        ))
                }
                DeviceType.BIKE.ordinal -> {
                    tabTitles.addAll(arrayOf(getString(R.string.distance), getString(R.string.time), getString(R.string.easy)))
                }
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    tabTitles.addAll(arrayOf(getString(R.string.distance), getString(R.string.time), getString(R.string.easy)))
                }
                DeviceType.TREADMILL.ordinal -> {
                    tabTitles.addAll(arrayOf(getString(R.string.distance), getString(R.string.time), getString(R.string.easy)))
                }
            }


            contentView?.apply {
                // The first addTab selects its tab, which fires onTabSelected for position 0 and
                // builds the distance panel before the default selection below runs.
                findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.let { tab ->
                    tabTitles.forEachIndexed { index, title ->
                        tab.addTab(tab.newTab().apply {
                            // tabTitles[index] is the same string as title.
                            this.text = tabTitles[index]
                        })
                    }
                }
            }

            // Tab默认选择
            when (optionType.type) {
                // When the index has no tab, getTabAt returns null and tab 0 stays selected. For
                // example, STROKE asks for index 3, but a bike has only three tabs.
                WorkoutTypeEnum.DISTANCE.type -> contentView?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.getTabAt(0)?.select()
                WorkoutTypeEnum.TIME.type -> {
                    contentView?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.getTabAt(1)?.select()
                }
                WorkoutTypeEnum.EASY.type -> {
                    contentView?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.getTabAt(2)?.select()
                }
                WorkoutTypeEnum.STROKE.type -> {
                    contentView?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.getTabAt(3)?.select()
                }
            }

            // The listener gets this fragment rather than a view, so its handling depends on the
            // fragment's own state.
            findViewById<TextView>(R.id.tvCancel)?.setOnClickListener(CreateWorkoutDismissListener(this@CreateWorkoutDialogFragment))

            // The confirm listener also gets the fragment, where optionType, workoutType and
            // callbacks are all reachable.
            findViewById<TextView>(R.id.tvDone)?.setOnClickListener(CreateWorkoutConfirmListener(this@CreateWorkoutDialogFragment))

            dialog.setContentView(this)
            // Together with the next two lines this stops outside touches, the back key and the
            // menu key from closing the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnKeyListener(BackKeyListener())
        }

        return dialog
    }

    /**
     * Returns true for BACK and MENU, both on key down and key up. The event is then consumed, so
     * neither key reaches the dialog's own handling. Every other key returns false and passes
     * through.
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU
        }
    }

    /**
     * Runs after super.onStart(), which shows the dialog, so the window exists and the new size
     * applies to it. The width is 90% of the display width, for example 1080 px × 0.9 = 972 px
     * after the float is truncated. The height wraps the content.
     */
    override fun onStart() { // set size
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val width = metrics.widthPixels * 0.9f
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}

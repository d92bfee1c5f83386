/*
 * Lets the user build a workout from option entries, then create it or, when a
 * WorkoutDetailResponse arrives under "extra_workout", update that workout. The adapter's data is
 * the list shown on screen, and selectedOptions is rebuilt from it on each refresh before
 * WorkoutDescriptionBuilder fills the shared request. Entries confirmed in
 * CreateWorkoutDialogFragment pass through refreshOptions. Tapping done copies the name, reduces
 * each entry to its options and type, and hands the request to the view model. Observers on
 * createResult and updateResult handle the outcome.
 */
package com.jalmezo.sport.ui.workout

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.sport.workout.CreateWorkoutBaseActivity
import app.sport.workout.CreateWorkoutCloseListener
import app.sport.workout.CreateWorkoutFinishObserver
import app.sport.workout.CreateWorkoutItemListener
import app.sport.workout.CreateWorkoutResultObserver
import app.sport.workout.NameLimitWatcher
import app.sport.workout.WorkoutDescriptionBuilder
import app.sport.workout.WorkoutSessionOptionAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.toast
import com.jalmezo.base.ext.bindClickAction
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.CreateWorkoutRequest
import com.jalmezo.sport.data.api.request.OptionTypeBean
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse
import com.jalmezo.sport.ui.vm.WorkoutViewModel
import kotlinx.android.synthetic.main.activity_create_workout.*
import lib.statusbar.darkFont
import lib.statusbar.immerse

@Route(path = "/sport/create_workout")
class CreateWorkoutActivity : CreateWorkoutBaseActivity(), View.OnClickListener {

    companion object {
        const val initialIndex = 0
    }

    private val viewModel by viewModels<WorkoutViewModel>()
    /**
     * Exposed as a plain Java field instead of through a getter.
     */
    @JvmField
    val adapter = WorkoutSessionOptionAdapter()
    /**
     * Holds a copy of adapter.data after every refresh, and the done button reads it to decide
     * whether anything can be sent.
     */
    private var selectedOptions = mutableListOf<OptionTypeBean>()
    private val request = CreateWorkoutRequest()
    /**
     * A null value means a new workout is being created, and a non-null value means an existing
     * one is being edited.
     */
    private val workoutBean by lazy {
        intent?.getParcelableExtra<WorkoutDetailResponse>("extra_workout")
    }

    /**
     * A null bean only recomputes the request from the current list. A bean not yet in the list,
     * compared by equals, is added to both lists. A bean already present leaves the list unchanged
     * and only redraws the rows.
     */
    fun refreshOptions(bean: OptionTypeBean?) {
        selectedOptions.clear()
        selectedOptions.addAll(adapter.data)
        if (bean == null) {
            WorkoutDescriptionBuilder.INSTANCE.buildDescription(selectedOptions, request)
        } else if (!selectedOptions.contains(bean)) {
            selectedOptions.add(bean)
            WorkoutDescriptionBuilder.INSTANCE.buildDescription(selectedOptions, request)
            adapter.addData(bean)
        } else {
            WorkoutDescriptionBuilder.INSTANCE.buildDescription(selectedOptions, request)
            adapter.notifyDataSetChanged()
        }
        tvDuration.text = hourMinuteSecond(request.duration)
        // The add row stays visible up to 49 entries and hides at 50.
        createLayout.setVisible(selectedOptions.size < 50)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_workout)
        immerse(com.garvefen.base.ext.getColor(R.color.white))
        darkFont(true)
        tvCancel.setOnClickListener(this)
        createLayout.setOnClickListener(this)
        // An empty name shows a toast, and an empty selection makes the tap do nothing.
        tvDone.bindClickAction {
            if (etName.text.isNullOrEmpty()) {
                toast(getString(R.string.toast_name_not_be_empty))
            } else if (selectedOptions.isNotEmpty()) {
                if (workoutBean == null) {
                    request.name = etName.text.toString()
                    request.content = selectedOptions
                    // Only the type and options of each entry are sent
                    val content = request.content
                    val trimmed = content.map {
                        OptionTypeBean(it.options, it.type)
                    }
                    content.clear()
                    content.addAll(trimmed)
                    viewModel.createWorkout(request)
                } else {
                    // In edit mode the request is rebuilt from the current selection before the
                    // name and training_id are set on it.
                    WorkoutDescriptionBuilder.INSTANCE.buildDescription(selectedOptions, request)
                    request.name = etName.text.toString()
                    request.training_id = workoutBean?.training_id
                    val content = request.content
                    val trimmed = content.map {
                        OptionTypeBean(it.options, it.type)
                    }
                    content.clear()
                    content.addAll(trimmed)
                    viewModel.updateWorkout(request)
                }
            }
        }
        etName.addTextChangedListener(NameLimitWatcher(this))
        viewModel.createResult.observe(this, CreateWorkoutResultObserver<Boolean?>(this))
        viewModel.updateResult.observe(this, CreateWorkoutFinishObserver<Boolean?>(this))
        etName.setText(workoutBean?.name)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(CreateWorkoutCloseListener(this))
        adapter.setOnItemClickListener(CreateWorkoutItemListener(this))
        // When editing, the existing entries and their stored duration are shown right away,
        // before any refresh runs.
        workoutBean?.run {
            selectedOptions.addAll(content)
            adapter.setList(selectedOptions)
            tvDuration.text = hourMinuteSecond(duration)
            createLayout.setVisible(selectedOptions.size < 50)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                finish()
            }

            R.id.createLayout -> {
                val dialog = CreateWorkoutDialogFragment()
                val bundle = Bundle()
                // OPTION is passed as null, so the dialog opens without a preselected entry.
                bundle.putParcelable("OPTION", null)
                dialog.arguments = bundle
                val callbacks = dialog.Callbacks()
                // Dismissing the dialog changes nothing, and only a confirmed choice reaches
                // refreshOptions.
                callbacks.onDismiss = {
                }
                callbacks.onConfirm = {
                    refreshOptions(it)
                }
                dialog.callbacks = callbacks
                dialog.show(supportFragmentManager, "workout_dialog")
            }
        }
    }
}

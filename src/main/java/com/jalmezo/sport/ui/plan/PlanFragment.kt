/*
 * Shows the plan tab and wires its view to PlanViewModel. In onViewCreated it attaches
 * swipe-to-refresh, four click listeners and three LiveData observers, each helper getting this
 * fragment so it can reach viewModel and planId. Daily plan data reloads through
 * viewModel.planDaily() on every resume and on each CreatePlanBus event. Create and history
 * screens open through ARouter's deep-link route with the target path in the open_fragment extra.
 */
package com.jalmezo.sport.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.Mobi
import com.garvefen.base.ext.navigation
import com.jalmezo.sport.R
import com.jalmezo.sport.data.event.CreatePlanBus
import com.jalmezo.sport.ui.vm.PlanViewModel
import com.jalmezo.sport.ui.widget.CircularProgressView

import app.sport.plan.observer.CreatePlanObserver
import app.sport.plan.observer.HiltPlanFragment
import app.sport.plan.observer.PlanDailyObserver
import app.sport.plan.observer.PlanFragmentActionClickListener
import app.sport.plan.observer.PlanFragmentReloadClickListener
import app.sport.plan.observer.PlanFragmentRetryClickListener
import app.sport.plan.observer.PlanInfoObserver
import app.sport.plan.observer.PlanRefreshListener
import app.sport.plan.observer.PlanWeightNavClickListener

/**
 * Plan Fragment
 */
@Route(path = "/tab/plan")
class PlanFragment : HiltPlanFragment() {

    var initialized = true
    val viewModelLazy: Lazy<PlanViewModel> = viewModels()

    var pendingIndex = INITIAL_VALUE

    /**
     * Forwards to the lazy delegate, so the first read, in onViewCreated or onResume, creates the
     * fragment-scoped view model.
     */
    val viewModel: PlanViewModel
        get() = viewModelLazy.value

    /**
     * 当前计划的 planId
     */
    @JvmField var planId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_plan, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 跳转创建计划
     */
    fun navigateToCreatePlan(){
        // Routes to the deep-link page rather than to the create screen directly, passing the real
        // target in open_fragment.
        ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/plan/create").navigation()
    }

    companion object {
        /**
         * 跳转打开历史记录
         */
        fun openPlanHistory(fragment: PlanFragment) {
            ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/plan/history").navigation()
        }

        /**
         * Starting value of pendingIndex.
         */
        const val INITIAL_VALUE = 0
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment is shown again through a hide/show change, not on first
        // display.
        if(!hidden){
            val needGoCreatePlanFragment = Mobi.needGoCreatePlanFragment
            if(needGoCreatePlanFragment) {
                navigateToCreatePlan()
                // Cleared after navigating so later reshows of the tab do not open the create
                // screen again.
                Mobi.needGoCreatePlanFragment = false
            }
        }
    }

    fun navigateToPlanDetail(){
        // A mutable public property cannot be smart-cast, hence the explicit null check followed
        // by !!.
        if(planId != null){
            // type_history=false is passed alongside the id to the detail route.
            navigation("/plan/detail", "plan_id" to planId!!, "type_history" to false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the detail or create screens shows fresh
        // data.
        viewModel.planDaily()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refreshLayout.setOnRefreshListener(PlanRefreshListener(this))
        // Reloads daily data whenever CreatePlanBus delivers an event, with this fragment as the
        // receiver.
        CreatePlanBus.receive(this) {
            viewModel.planDaily()
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // duplicate observers when it is recreated.
        viewModel.planDailyLive.observe(viewLifecycleOwner, PlanDailyObserver(this))
        viewModel.overviewPlanLive.observe(viewLifecycleOwner, CreatePlanObserver(this))
        viewModel.planInfoLive.observe(viewLifecycleOwner, PlanInfoObserver(this))
        // Each click listener receives the fragment so it can act on its view model and planId.
        requireView().findViewById<TextView>(R.id.tv_plan_title)
            .setOnClickListener(PlanFragmentReloadClickListener(this))
        requireView().findViewById<RelativeLayout>(R.id.linear_to_create_plan)
            .setOnClickListener(PlanFragmentActionClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.cl_weight)
            .setOnClickListener(PlanWeightNavClickListener(this))
        requireView().findViewById<CircularProgressView>(R.id.circular_progress_view)
            .setOnClickListener(PlanFragmentRetryClickListener(this))
    }
}

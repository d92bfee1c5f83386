/*
 * Shows the list of previous plans. Android calls onCreateView first to inflate the binding, then
 * onViewCreated to style the host DeepLinkActivity, set up the toolbar and the RecyclerView, and
 * attach the click listener and empty view to the adapter. It then subscribes HistoryPlanObserver
 * to the view model's historyPlanLive and calls historyPlan() on the view model.
 */
package com.jalmezo.sport.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.plan.observer.FinishActivityClickListener
import app.sport.plan.observer.HistoryPlanAdapter
import app.sport.plan.observer.HistoryPlanItemClickListener
import app.sport.plan.observer.HistoryPlanObserver
import app.sport.plan.observer.HiltHistoryPlanFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getColor
import com.jalmezo.base.ui.deeplink.DeepLinkActivity
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.CourseHistoryPlanFragmentBinding
import com.jalmezo.sport.ui.vm.PlanViewModel

@Route(path = "/plan/history")
class HistoryPlanFragment: HiltHistoryPlanFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: CourseHistoryPlanFragmentBinding

    var mAdapter = HistoryPlanAdapter()

    /**
     * The view model is scoped to this fragment, so it outlives configuration changes of the view.
     */
    private val viewModelDelegate by viewModels<PlanViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = CourseHistoryPlanFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? DeepLinkActivity)?.let {
            it.setStateBarColor(getColor(R.color.white))
            it.mBinding.root.fitsSystemWindows = true
        }
        mBinding.toolbarLl.toolbar.setNavigationIcon(R.drawable.ic_black_left_arrow)
        mBinding.toolbarLl.toolbar.setNavigationOnClickListener(FinishActivityClickListener(this))
        mBinding.toolbarLl.toolbarTitleTv.text = getString(R.string.previous_plans)
        view.findViewById<RecyclerView>(R.id.rv_history_plan).layoutManager = LinearLayoutManager(requireContext())
        // The same adapter is kept when the view is recreated.
        view.findViewById<RecyclerView>(R.id.rv_history_plan).adapter = mAdapter
        mAdapter.setOnItemClickListener(HistoryPlanItemClickListener(this))
        val emptyView = layoutInflater.inflate(R.layout.course_history_plan_empty_view, null)
        mAdapter.setEmptyView(emptyView)
        // Bound to viewLifecycleOwner, so the observer is removed in onDestroyView and a recreated
        // view does not stack a second observer.
        viewModelDelegate.historyPlanLive.observe(viewLifecycleOwner, HistoryPlanObserver(this))
        // Called only after the observer is registered.
        viewModelDelegate.historyPlan()
    }
}

/*
 * Opens the plan detail route for a tapped history item, passing that item's plan_id and a
 * type_history flag of true through the fragment's navigation helper.
 */
package app.sport.plan.observer

import android.view.View
import com.garvefen.base.ext.navigation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalmezo.sport.data.api.response.CreatePlanResponse
import com.jalmezo.sport.ui.plan.HistoryPlanFragment

class HistoryPlanItemClickListener(private val fragment: HistoryPlanFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter item is cast unchecked, so an adapter holding any type other than
        // CreatePlanResponse throws ClassCastException here.
        val data = adapter.getItem(position) as CreatePlanResponse
        fragment.navigation(
            "/plan/detail",
            "plan_id" to data.plan_id,
            "type_history" to true
        )
    }
}

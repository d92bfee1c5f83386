/*
 * Opens the detail screen for one plan step. The invoked argument is a Number giving the step
 * index, which picks the Serializable step from step_details and is also passed as step_position.
 */
package com.jalmezo.sport.ui.plan

import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.sport.data.api.response.PlanDetailResponse
import java.io.Serializable

class StepDetailAction(
    private val response: PlanDetailResponse
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val index = (p1 as Number).toInt()
        ARouter.getInstance().build("/base/deep_link")
            .withString("open_fragment", "/plan/stepDetail")
            .withSerializable("step_detail", response.step_details[index] as Serializable)
            .withInt("step_position", index)
            .navigation()
    }
}

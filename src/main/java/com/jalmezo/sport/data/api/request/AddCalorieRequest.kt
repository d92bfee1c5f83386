/*
 * Carries a plan id and a calorie count as one request.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class AddCalorieRequest(val plan_id: Int, val calorie: Int) : Request()

/*
 * Pairs a calorie amount with a week label; both fields are mutable.
 */
package com.jalmezo.sport.data.api.response

data class CalorieInfo (var calorie:Double ,
var week:String)

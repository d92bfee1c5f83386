/*
 * Plain record of one recent sport entry: distance, mode and upload time.
 */
package com.jalmezo.sport.data.api.response

data class RecentSportLog(
  val distance:Int,
  val mode:Int,
  val upload_time:String
)

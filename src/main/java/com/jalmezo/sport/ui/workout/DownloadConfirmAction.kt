/*
 * Called when the user confirms the cellular alert; it starts the download of the action list.
 */
package com.jalmezo.sport.ui.workout

/**
 * 下载确认
 */
fun DumbbellWorkoutReadyActivity.downloadConfirmAction() {
    viewModel.downloadResource(actionList)
}

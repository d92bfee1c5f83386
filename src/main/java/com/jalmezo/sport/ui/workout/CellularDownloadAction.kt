/*
 * Starts downloading the action list, first asking for confirmation on a cellular connection; a
 * null network result does nothing.
 */
package com.jalmezo.sport.ui.workout

import com.garvefen.base.ext.hasCellularTransport
import com.garvefen.base.ext.showAlert
import com.jalmezo.sport.R

/**
 * 检查是否是移动网络
 */
fun DumbbellWorkoutReadyActivity.cellularDownloadAction() {
    hasCellularTransport()?.let { hasCellular ->
        if (hasCellular) {
            showAlert(
                R.drawable.base_other,
                "当前使用移动网络，确定开始下载吗？"
            ) { downloadConfirmAction() }
        } else {
            viewModel.downloadResource(actionList)
        }
    }
}

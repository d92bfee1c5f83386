package com.garvefen.base.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.garvefen.base.R

/**
 * Permission dialogs. The forms without a context show on the top activity and do nothing when
 * there is none.
 */
object DialogHelper {

    /**
     * Explains why a permission is asked for: confirm asks again, cancel gives up.
     */
    fun showRationaleDialog(message: String, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        val activity = topActivity() ?: return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm) { _, _ -> shouldRequest.again(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> shouldRequest.again(false) }
            .show()
    }

    /**
     * Offers the app's system settings page after a permission was denied.
     */
    fun showOpenAppSettingDialog(message: String) {
        val activity = topActivity() ?: return
        showOpenAppSettingDialog(activity, message) { PermissionUtils.launchAppDetailsSettings() }
    }

    /**
     * Confirm runs onConfirm, cancel only closes the dialog.
     */
    fun showOpenAppSettingDialog(context: Context, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun topActivity(): Activity? =
        ActivityUtils.getTopActivity()?.takeUnless { it.isFinishing || it.isDestroyed }
}

/*
 * Wraps PermissionUtils so that callers ask for named permission groups and get plain granted and
 * denied callbacks. Each public method picks a reason string resource and a list of group names,
 * then calls the private request. That method builds the request, hooks the rationale step and the
 * result callback, and starts it. The reason text is formatted into the dialog and toast strings
 * taken from the current top activity, so an activity must be in front while the request runs.
 */
package com.garvefen.base.util

import common.util.BikeSportHelper
import com.garvefen.base.R
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.base.ui.dialog.DialogHelper
import com.blankj.utilcode.util.PermissionUtils

object EasyPermissionHelper {

    /**
     * 如果没有请求到权限，会弹自带的一个想去设置界面的dialog
     * permissions的名称，请直接复制Manifest中的name字段即可
     * @param tips          给出申请对应权限的理由
     */
    private fun request(
            tips: String,
            grantedListener: () -> Unit,
            deniedListener: () -> Unit,
            isRationale: Boolean = true,
            vararg permissions: String
    ) {
        PermissionUtils.permission(*permissions)
                .rationale { _, shouldRequest ->
                    if (isRationale) {
                        val currentActivity = BikeSportHelper.getTopActivity()
                        // The resume handle is handed to the dialog rather than resumed here, so
                        // the request goes on only through whatever the dialog does with it.
                        DialogHelper.showRationaleDialog(
                                currentActivity.getString(R.string.grant_the_permission, tips),
                                shouldRequest
                        )
                    } else {
                        shouldRequest.again(true)
                    }
                }.callback(object : PermissionUtils.FullCallback {
                    override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                    ) {
                        // The settings dialog appears only when the denied list is non-empty and
                        // dialogs are enabled. The toast and deniedListener below run on every
                        // denial either way.
                        if (permissionsDenied.isNotEmpty() && isRationale) {
                            val currentActivity = BikeSportHelper.getTopActivity()
                            DialogHelper.showOpenAppSettingDialog(
                                    currentActivity.getString(R.string.grant_the_permission, tips)
                            )
                        }
                        toast(
                                BikeSportHelper.getTopActivity()
                                        .getString(R.string.have_denied_permission_tip, tips)
                        )
                        deniedListener()
                    }

                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        grantedListener()
                    }
                }).request()
    }


    fun requestCamera(
            grantedListener: () -> Unit,
            deniedListener: () -> Unit = {}
    ) {
        request(
                getString(
                        R.string.take_photos
                ), grantedListener, deniedListener, permissions = *arrayOf(
                "CAMERA"
        )
        )
    }

    fun requestStorage(
            grantedListener: () -> Unit = {},
            deniedListener: () -> Unit = {}
    ) {
        request(
                getString(
                        R.string.storage
                ), grantedListener, deniedListener, permissions = *arrayOf(
                "STORAGE"
        )
        )
    }

    fun requestLocation(
            grantedListener: () -> Unit,
            deniedListener: () -> Unit = {}
    ) {
        request(
                getString(
                        R.string.location
                ), grantedListener, deniedListener, permissions = *arrayOf(
                "LOCATION"
        )
        )
    }

    fun requestCameraAndStorage(
            grantedListener: () -> Unit,
            deniedListener: () -> Unit = {}
    ) {
        request(
                getString(
                        R.string.take_photos_and_access_your_album
                ), grantedListener, deniedListener, permissions = *arrayOf(
                "CAMERA",
                "STORAGE"

        )
        )
    }


    fun requestAll(
            grantedListener: () -> Unit,
            deniedListener: () -> Unit = {}
    ) {
        request(
                getString(
                        R.string.camera_storage_phone_number_location_recording
                ), grantedListener, deniedListener, false, "CAMERA",
                "STORAGE",
                "PHONE",
                "SMS",
                "LOCATION",
                "MICROPHONE"
        )
    }
}

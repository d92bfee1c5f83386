/*
 * Wraps Android runtime permission requests for a FragmentActivity. Each request* method picks the
 * permission set for the running API level and passes it to request. request calls ok at once if
 * every permission is granted; otherwise it hands the prompt to RxPermissions and a
 * PermissionResultConsumer. On API levels below S, the Bluetooth path also needs GPS switched on,
 * so it may route the user through a dialog and the location settings screen. PermissionFragment
 * is the bridge back from settings screens: it attaches itself when built and calls back on the
 * REQUEST_CODE result.
 */
package com.jalmezo.base.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import app.common.ErrorLogger
import app.common.PermissionResultConsumer
import com.garvefen.base.ext.getString
import com.garvefen.base.ui.dialog.DialogHelper
import com.garvefen.base.util.LOG
import com.jalmezo.base.R
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PermissionUtil {
     /**
      * Several permissions share one display string. The strings are resolved once, when
      * PermissionUtil is first used. POST_NOTIFICATIONS has no entry.
      */
     val permissionMessages = mapOf(
        Manifest.permission.BLUETOOTH_SCAN to getString(R.string.permission_bluetooth),
        Manifest.permission.BLUETOOTH_CONNECT to getString(R.string.permission_bluetooth),
        Manifest.permission.BLUETOOTH to getString(R.string.permission_bluetooth),
        Manifest.permission.ACCESS_FINE_LOCATION to getString(R.string.permission_location),
        Manifest.permission.WRITE_EXTERNAL_STORAGE to getString(R.string.permission_storage),
        Manifest.permission.READ_EXTERNAL_STORAGE to getString(R.string.permission_storage),
        Manifest.permission.CAMERA to getString(R.string.permission_camera),
        Manifest.permission.READ_MEDIA_IMAGES to getString(R.string.permission_photo_and_album),
        Manifest.permission.READ_MEDIA_VIDEO to getString(R.string.permission_photo_and_album),
    )

    /**
     * ok is called only here or through PermissionResultConsumer. shouldShowRationale is forwarded
     * unchanged to that consumer.
     */
    fun request(
        c: FragmentActivity,
        req: Array<out String>,
        ok: () -> Unit,
        shouldShowRationale: Boolean = true
    ) {
        LOG.I("123", "request permission req=${req.toList()}")
        // An empty req leaves allOk true, so ok runs at once without prompting.
        var allOk = true
        // The loop stops at the first permission that is not granted. For example, with CAMERA
        // granted and READ_MEDIA_IMAGES denied, allOk turns false at the second entry and the rest
        // are not checked.
        for (r in req) {
            allOk = allOk && (ContextCompat.checkSelfPermission(c, r) == PackageManager.PERMISSION_GRANTED)
            if(!allOk){
                break
            }
        }
        if (allOk) {
            ok()
        } else {
            // Every permission in req is requested, including those already granted. Errors from
            // the stream go to ErrorLogger.
            RxPermissions(c).request(*req).subscribe(
                PermissionResultConsumer(
                    arrayOf(*req),
                    ok, shouldShowRationale, c
                ), ErrorLogger.INSTANCE
            )
        }
    }

    /**
     * Only the GPS provider is checked, so a device with network location alone counts as
     * disabled.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * From API S on, the Bluetooth scan and connect permissions are enough. Earlier versions need
     * BLUETOOTH plus fine location, and the location service must also be on.
     */
    fun requestBluetoothScanAndConnect(c: FragmentActivity, ok: () -> Unit) {
        val permissionList = ArrayList<String>()
        if (sdkInt >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            request(c, permissionList.toTypedArray(), ok)
        } else {
            permissionList.add(Manifest.permission.BLUETOOTH)
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            request(c, permissionList.toTypedArray(), {
                // The permissions are granted at this point, but ok is held back until GPS is on.
                if (isLocationEnabled(c)) {
                    ok()
                } else {
                    DialogHelper.showOpenAppSettingDialog(c, c.getString(R.string.device_manager_open_location_hint)) {
                        // The wait for the resumed state keeps the fragment commit away from a
                        // stopped activity.
                        c.lifecycleScope.launchWhenResumed {
                            withContext(Dispatchers.Main) {
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // If GPS is still off after returning from settings, nothing is
                                // called and the flow just ends.
                                PermissionFragment(c) {
                                    if (isLocationEnabled(c)) {
                                        ok()
                                    }
                                }.startActivityForResult(intent, REQUEST_CODE)
                            }
                        }
                    }
                }
            })
        }
    }

    fun requestCameraAndStorage(
        c: FragmentActivity,
        ok: () -> Unit
    ) {
        val permissionList = ArrayList<String>()
        // There are three tiers: 33 and up use the media permissions, 30 to 32 use read access
        // only, and lower versions use read and write storage. CAMERA is requested in every tier.
        when {
            // API 33 and above use the split image and video permissions instead of external
            // storage.
            sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                permissionList.add(Manifest.permission.CAMERA)
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
            sdkInt >= Build.VERSION_CODES.R -> {
                permissionList.add(Manifest.permission.CAMERA)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> {
                permissionList.add(Manifest.permission.CAMERA)
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        request(c, permissionList.toTypedArray(), ok)
    }

    /**
     * The value is read once, when the object is initialized, and every request* method branches
     * on it.
     */
    val sdkInt = Build.VERSION.SDK_INT

    /**
     * The list is never empty. On 33 and above it holds only POST_NOTIFICATIONS; below 33 it holds
     * only the storage permissions.
     */
    fun requestNotificationAndStorage(
        c: FragmentActivity,
        ok: () -> Unit
    ) {
        val permissionList = ArrayList<String>()
        when {
            sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        when {
            sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                //none
            }
            sdkInt >= Build.VERSION_CODES.R -> {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        request(
            c, permissionList.toTypedArray(), ok
        )
    }

    /**
     * 请求相册访问权限：API 33 及以上请求图片和视频权限，否则请求读取存储权限
     */
    fun requestAlbumAccess(
        c: FragmentActivity,
        ok: () -> Unit
    ) {
        val permissionList = ArrayList<String>()
        when {
            sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
            else -> {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        request(c, permissionList.toTypedArray(), ok)
    }

    fun requestMediaAlbumAccess(
       c: FragmentActivity,
       ok: () -> Unit
    ) {
        // This differs from requestAlbumAccess only below API 30, where write storage is also
        // requested.
        val permissionList = ArrayList<String>()
        when {
            sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
            sdkInt >= Build.VERSION_CODES.R -> {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        request(c, permissionList.toTypedArray(), ok)
    }

    /**
     * Both settings launches use this code, and PermissionFragment runs its callback only for it.
     */
    internal const val REQUEST_CODE = 121

    /**
     * A view-less fragment (container 0) used only to receive a settings screen's result.
     * The defaults give the no-argument constructor that the fragment manager uses when it
     * recreates the activity: that instance has no callback, and the result only removes it.
     */
    internal class PermissionFragment(
        private val parentActivity: FragmentActivity? = null,
        private val onResult: () -> Unit = {}
    ) :
        Fragment() {
        // A fragment recreated with a null activity adds nothing here. startActivityForResult is
        // chained onto the constructor, so the fragment must already be attached, which the
        // synchronous commitNow ensures.
        init {
            parentActivity?.supportFragmentManager?.commitNow {
                add(0, this@PermissionFragment, "permission")
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // The fragment removes itself before the callback, so each instance serves one result.
            parentFragmentManager.commitNow {
                remove(this@PermissionFragment)
            }
            // Any other request code removes the fragment without calling onResult.
            when (requestCode) {
                REQUEST_CODE -> {
                    onResult()
                }
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

    }
}

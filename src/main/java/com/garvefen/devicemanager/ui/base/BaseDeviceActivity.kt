/*
 * Base activity for device-manager screens that sets up the status bar when the view is created
 * and offers helpers that run a callback behind a permission or Bluetooth check. Most permission
 * helpers hand their callback to PermissionUtil, which decides when it runs. needBle reads the
 * adapter state first and, when Bluetooth is off, calls the no callback and then opens the system
 * enable prompt. On Android 12 and later it asks for BLUETOOTH_CONNECT before that prompt. The
 * location helpers show a settings dialog or, when the request is refused, send the user to this
 * app's details page.
 */
package com.garvefen.devicemanager.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import app.base.ui.BaseToolbarActivity
import app.permission.rx.PermissionRequester
import app.permission.rx.PermissionTransformer
import common.util.BikeSportHelper
import com.garvefen.base.ext.showAlert
import com.garvefen.base.ext.toast
import com.garvefen.base.util.EasyPermissionHelper
import com.garvefen.devicemanager.R
import com.garvefen.mobi.device.tools.blueEnable
import com.facebook.stetho.common.LogUtil
import com.jalmezo.base.util.PermissionUtil
import io.reactivex.rxjava3.core.Observable

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
abstract class BaseDeviceActivity<VB : ViewBinding> : BaseToolbarActivity<VB>() {
    override fun initData() {}
    /**
     * The parent setup runs first, and the status bar changes are applied after it.
     */
    override fun initView() {
        super.initView()
        BikeSportHelper.setFitsSystemWindows(window, false)
        BikeSportHelper.setStatusBarColor(this, com.garvefen.base.ext.getColor(com.garvefen.devicemanager.R.color.white))
        BikeSportHelper.setStatusBarLightMode(this, true)
    }

    /**
     * The yes callback is passed to PermissionUtil unchanged, so its timing is decided there.
     */
    fun downloadPermission(yes: () -> Unit = {}) {
        PermissionUtil.requestNotificationAndStorage(this,yes)
    }

    fun cameraPermission(yes: () -> Unit = {}) {
        PermissionUtil.requestCameraAndStorage(this,yes)
    }
    fun checkGpsOpenLoadPermission(block: () -> Unit = {}) {
        PermissionUtil.requestBluetoothScanAndConnect(this,block)
    }

    private fun showGpsSettingDialog() {
        showAlert(
            android.R.drawable.ic_dialog_info,
            getString(R.string.device_manager_open_location_hint),
            {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 0x01)
            },
            {},
            null,
            null,
            false
        )
    }

    private fun loadPermission(block: () -> Unit = {}) {
        // The first lambda runs block. The second shows a toast and opens the app details
        // settings.
        EasyPermissionHelper.requestLocation({
            block.invoke()
        }, {
            toast(getText(R.string.device_manager_open_location))
            go2System()
        })
    }
    private fun go2System() {
        // startActivity throws when no activity handles the intent, so a failure here is only
        // logged.
        try {
            val intent =  Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            // NEW_TASK opens the settings screen in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

        } catch (e:Exception){
            LogUtil.e("go2System::$e")
        }

    }

    fun hideSoftKeyPad(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token is used, so the view must be attached to a window. Flag 0
        // requests no special hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @SuppressLint("MissingPermission")
    fun needBle(yes:() -> Unit,no: () -> Unit = {}) {
        val isBlueEnabled = blueEnable()
        if (isBlueEnabled) {
            yes.invoke()
        } else if (!isBlueEnabled) {
            no.invoke()
            // 1024 is the request code for the Bluetooth enable prompt
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API 31, BLUETOOTH_CONNECT is a runtime permission. The enable prompt is
                // sent only if it is granted, and a denial does nothing more.
                val requester = PermissionRequester(this)
                Observable.just(PermissionRequester.REQUEST)
                    .compose(PermissionTransformer(requester, arrayOf("android.permission.BLUETOOTH_CONNECT")))
                    .subscribe { granted ->
                    if (granted) {
                        startActivityForResult(
                            Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
                            1024
                        )
                    }
                }
            } else {
                startActivityForResult(
                    Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
                    1024
                )
            }
        }
    }

    fun readPermission(yes: () -> Unit = {}) {
        PermissionUtil.requestAlbumAccess(this,yes)
    }

    fun writePermission(yes: () -> Unit = {}) {
        // The array has WRITE_EXTERNAL_STORAGE only below API 30. For example, sdkInt 29 gives one
        // entry and sdkInt 30 gives an empty array, which is passed on unchanged.
        var mAny: Array<String> = arrayListOf<String>().toTypedArray()
        if(PermissionUtil.sdkInt < 30){
            arrayListOf<String>().apply {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }.toTypedArray().also{
                mAny = mAny.plus(it)
            }
        }
        PermissionUtil.request(this,mAny,yes)

    }
}

/*
 * Activates a device from a serial number that is either scanned as a one-dimensional barcode with
 * the camera or typed into a manual-entry form. Both paths upper-case the text and pass it through
 * verifySerialNumber to DeviceViewModel.checkSerialNumber, and the activity observes deviceSerial
 * for the result. The scanPage flag is shared between the two modes: finish, the back key and the
 * toolbar home item all go through finishPage, which closes the activity only on the scan page and
 * otherwise returns to scanning. The camera starts in onStart once permission is granted and stops
 * in onStop and onDestroy.
 */
package com.garvefen.devicemanager.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.common.ToastRunnable
import app.observer.LiveDataObserver
import common.util.BikeSportHelper
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.request.DeviceSerialRequest
import com.garvefen.devicemanager.data.response.DeviceSerialResponse
import com.garvefen.devicemanager.databinding.DeviceManagerActivateActivityBinding
import com.garvefen.devicemanager.vm.DeviceViewModel
import com.jalmezo.base.util.PermissionUtil
import cn.bingoogolapple.qrcode.core.QRCodeView
import dagger.hilt.android.AndroidEntryPoint

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/device/activate")
@AndroidEntryPoint
class ActivateDeviceActivity :
    Hilt_ActivateDeviceActivity<DeviceManagerActivateActivityBinding>() {

    /**
     * Time in milliseconds of the last accepted scan, read by clickEnable; starting at zero lets
     * the first scan through.
     */
    private var lastClickTime: Long = 0
    private val viewModel: DeviceViewModel by viewModels()

    override fun initData() {
        super.initData()
        viewModel.deviceSerial.observe(this) {
            val isResponse: DeviceSerialResponse? = it.data
            val isSuccess: Boolean? = isResponse?.success
            // A missing response or missing success flag gives null, which shows nothing.
            when (isSuccess) {
                true -> {
                    val activateString = getString(R.string.toast_succeed_activate_device)
                    // toasts must be shown on the main thread
                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        activateString.toast()
                    } else {
                        BikeSportHelper.getTopActivity()?.runOnUiThread(ToastRunnable(activateString))
                    }
                    // finish is overridden to call finishPage, so this closes the activity only
                    // while scanPage is true; after a manual entry it switches back to the scanner
                    // instead.
                    finish()
                }
                false -> {
                    LiveDataObserver.showToast(getString(R.string.toast_failed_activate_device))
                }
                null -> {
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        initToolbar(mBinding.toolbarLl, getString(R.string.scan_code_to_add))
        mBinding.qrView.setDelegate(qrCodeViewDelegate)
        // scan one-dimensional barcodes only, without decode hints
        mBinding.qrView.setType(BarcodeType.ONE_DIMENSION, null)
        // Clearing scanPage makes the next back press return to the scanner rather than close the
        // activity.
        mBinding.tvNoBarcode.setOnClickListener {
            scanPage = false
            mBinding.toolbarLl.toolbarTitleTv.text = ""
            mBinding.scanBarcode.gone()
            mBinding.qrView.stopSpotAndHiddenRect()
            mBinding.fillManually.visible()
        }
        mBinding.etSerialNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The button is enabled only at exactly 20 characters; 19 or 21 characters
                    // disable it.
                    val isNewTextValid: Boolean = it.isNotEmpty() && it.length == 20
                    when {
                        isNewTextValid -> {
                            mBinding.btDeviceControl.isEnabled = true
                        }
                        !isNewTextValid -> {
                            mBinding.btDeviceControl.isEnabled = false
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding.btDeviceControl.setOnClickListener {
            val text = mBinding.etSerialNumber.text.toString()
            // Same 20-character rule as the watcher; the text is upper-cased before sending, so
            // "ab" at the start is sent as "AB".
            val isNewTextValid: Boolean = text.isNotEmpty() && text.length == 20
            when {
                isNewTextValid -> {
                    verifySerialNumber(text.uppercase())
                }
                !isNewTextValid -> {
                    getString(
                        R.string.toast_fill_the_number
                    ).toast()
                }
            }
        }

        hideSoftKeyPad(mBinding.etSerialNumber)
    }

    /**
     * Vibrates for 500 ms, using VibrationEffect on API 26 and above and the duration overload
     * below it.
     */
    @SuppressLint("MissingPermission")
    private fun vibrate() {
        val vibrator: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(500)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishPage()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On the scan page this calls super.finish to really close; otherwise it restores the scan UI
     * and scanPage, so a second back press closes.
     */
    private fun finishPage() {
        when {
            scanPage -> {
                super.finish()
            }
            !scanPage -> {
                scanPage = true
                mBinding.toolbarLl.toolbarTitleTv.text = getString(R.string.scan_code_to_add)
                mBinding.fillManually.gone()
                mBinding.qrView.startSpot()
                mBinding.scanBarcode.visible()
            }
        }
    }

    /**
     * Every finish call, including the one in the success observer, is routed through finishPage.
     */
    override fun finish() {
        finishPage()
    }

    /**
     * Back is consumed with true; any other key returns false without calling super, so the
     * default key handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage()
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // The camera and spotting start only inside the granted callback, and this runs on every
        // onStart, so they restart when the activity returns to the foreground.
        PermissionUtil.requestCameraAndStorage(this@ActivateDeviceActivity, {
            mBinding.qrView.startCamera()
            mBinding.qrView.startSpot()
            mBinding.qrView.scanBoxView?.visibility = View.VISIBLE
        })
    }

    override fun onStop() {
        mBinding.qrView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        mBinding.qrView.stopCamera()
        // Clearing the delegate stops the view from keeping a reference to this activity's
        // delegate object.
        mBinding.qrView.setDelegate(null)
        super.onDestroy()
    }

    private fun verifySerialNumber(sn: String) {
        viewModel.checkSerialNumber(DeviceSerialRequest(sn))
    }

    /**
     * True when at least 2000 ms have passed; with the last accept at 10000 ms, a scan at 11500 is
     * rejected and one at 12000 passes.
     */
    fun clickEnable(): Boolean {
        return System.currentTimeMillis() - lastClickTime >= 2_000
    }

    /**
     * True while the scanner is shown, false while the manual-entry form is shown.
     */
    private var scanPage = true
    private val qrCodeViewDelegate = object : QRCodeView.Delegate {

        // Only scans that pass the throttle are verified and vibrate; startSpot runs either way,
        // so scanning resumes after every result.
        override fun onScanQRCodeSuccess(result: String?) {
            if (clickEnable()) {
                lastClickTime = System.currentTimeMillis()
                verifySerialNumber(result!!.uppercase())
                vibrate()
            }
            findViewById<ZXingView>(R.id.qr_view).startSpot()
        }

        override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        }

        override fun onScanQRCodeOpenCameraError() {
        }
    }
}

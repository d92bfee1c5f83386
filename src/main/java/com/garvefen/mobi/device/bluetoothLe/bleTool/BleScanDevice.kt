/*
 * Runs one BLE scan through FastBle's BleManager and sorts every advertising device by its service
 * UUIDs. A device with a UUID in BLEConstant.scanServiceUuidList is turned into a ScanDevice with
 * its stored alias and protocol version, reported at once to onScanDeviceResult, and kept in a
 * mobi list; each other UUID puts the device in a second list. When the scan ends, the two lists
 * alone decide the single code passed to onScanFinishedResults.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import android.annotation.SuppressLint
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleMobiDeviceToolsKt.getDeviceAlias
import com.garvefen.mobi.device.callback.MobiDeviceScanCallback
import com.garvefen.mobi.device.data.ScanDevice
import com.garvefen.mobi.device.tools.getMobiDeviceTypeSimplify
import com.garvefen.mobi.device.tools.isNotNull
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.utils.BleLog
import timber.log.Timber

object BleScanDevice {
    //扫描结果类型：无设备|本公司设备|其他设备
    const val SCAN_RES_TYPE_NONE = -1
    const val SCAN_RES_TYPE_MOBI = 0
    const val SCAN_RES_TYPE_OTHER = 1

    @SuppressLint("MissingPermission")
    fun startScanMobiDevice(
        allDeviceInDB: List<MobiDeviceEntity>,
        mobiDeviceScanCallback: MobiDeviceScanCallback
    ) {
        // No service, name or MAC filter is set, so every advertising device reaches onScanning,
        // and the scan ends after 4000 ms.
        val builder = BleScanRuleConfig.Builder()
            .setServiceUuids(null)
            .setDeviceName(false)
            .setDeviceMac(null)
            .setAutoConnect(false)
            .setScanTimeOut(4000L)
            .build()
        // Both lists are filled in onScanning and read in onScanFinished, and each call of
        // startScanMobiDevice gets a fresh pair.
        val mobiDevices: MutableList<BleDevice> = mutableListOf()
        val otherDevices: MutableList<BleDevice> = mutableListOf()
        BleManager.getInstance().also {
            it.initScanRule(builder)
            // This is a global FastBle flag, so library logging stays off after this scan as well.
            BleLog.isPrint = false
            it.scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                }

                override fun onScanFinished(scanResultList: MutableList<BleDevice>) {
                    val result = when {
                        // Only unknown devices were seen, so their names (or addresses, when there
                        // is no name) and advertised UUIDs go to the crash reporter as one custom
                        // log.
                        mobiDevices.isEmpty() && otherDevices.isNotEmpty() -> {
                            val otherDevicesStr = otherDevices.joinToString(",") {
                                val serviceRecord = ScanRecord.parseFromBytes(it.scanRecord)
                                val otherDeviceUUIDS = serviceRecord.serviceUuids.joinToString(",")
                                "${it.device.name ?: it.device.address}-uuid:[$otherDeviceUUIDS]"
                            }.toString()
                            // When getAuto yields null the custom log is skipped, but the count is
                            // still returned.
                            getAuto(ICrashReport::class)?.apply {
                                addCustomLog("搜到设备${otherDevices.size}个：$otherDevicesStr")
                            }
                            // The count replaces a type code; for example, three entries give 3,
                            // while a single entry gives 1, the same number as
                            // SCAN_RES_TYPE_OTHER.
                            otherDevices.size
                        }
                        // No device of either kind gives -1, and any known device at all gives
                        // SCAN_RES_TYPE_MOBI, even if unknown devices were also seen.
                        mobiDevices.isEmpty() && otherDevices.isEmpty() -> SCAN_RES_TYPE_NONE
                        else -> SCAN_RES_TYPE_MOBI
                    }
                    mobiDeviceScanCallback.onScanFinishedResults(result)

                }

                @SuppressLint("MissingPermission")
                override fun onScanning(bleDevice: BleDevice?) {
                    bleDevice?.apply {
                        // The safe calls below skip a device whose parsed record or UUID list is
                        // null.
                        val serviceRecord = ScanRecord.parseFromBytes(this.scanRecord)
                        // Each UUID is checked on its own, so one device can land in both lists.
                        serviceRecord?.serviceUuids?.forEach {
                            //判断是否为本公司设备
                            if (BLEConstant.scanServiceUuidList.contains(it.uuid)) {
                                // Version 1 is assumed unless the matching UUID is the 8800
                                // service checked below.
                                var mobiDeviceProtocol = BLEConstant.BLE_PROTOCOL_Ver_0x01
                                //扫描结果，默认为本公司设备
                                val scanDevice = ScanDevice().also {
                                    // A missing address or name is stored as an empty string.
                                    it.address = this.device.address ?: ""
                                    it.name = this.device.name ?: ""
                                    //查找数据库中是否存在，获取该设备“昵称”
                                    it.alias = getDeviceAlias(allDeviceInDB, this.device)

                                }
                                //二代协议设备的服务UUID
                                if (it.uuid.toString() == "00008800-0000-1000-8000-00805f9b34fb") {
                                    // Only the 00008800 service marks protocol version 2, and only
                                    // then is the device type read from the service data.
                                    Timber.i("BluetoothLeService :是二代协议设备!!")
                                    mobiDeviceProtocol = BLEConstant.BLE_PROTOCOL_Ver_0x02
                                    val map = serviceRecord.serviceData
                                    if (map.isNotEmpty()) {
                                        map.forEach { _map ->
                                            _map.isNotNull {
                                                // Entries shorter than two bytes are skipped; bytes
                                                // 0 and 1 give the type, and with several entries
                                                // the last one iterated wins.
                                                if (_map.value.size >= 2) {
                                                    scanDevice.deviceType = _map.value[0].getMobiDeviceTypeSimplify(_map.value[1])
                                                }
                                            }
                                        }
                                    }
                                }
                                // The add and the report below run once per matching UUID, so a
                                // device advertising two known UUIDs is reported twice.
                                scanDevice.bleProtocolVer = mobiDeviceProtocol
                                mobiDevices.add(this)
                                //扫描结果
                                mobiDeviceScanCallback.onScanDeviceResult(scanDevice)
                            } else {
                                // A device is added once for each UUID that does not match, which
                                // inflates the count returned at scan end.
                                otherDevices.add(this)
                            }
                        }
                    }
                }
            })
        }
    }
}

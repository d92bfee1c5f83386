package com.garvefen.mobi.device.bluetoothLe.handler

/**
 * Does nothing when invoked.
 */
object JudgmentIntervalValueAction1 : () -> Unit {
    override fun invoke() {

    }

}

package com.garvefen.mobi.device.bluetoothLe.handler

/**
 * Does nothing when invoked.
 */
object JudgmentIntervalValueAction2 : () -> Unit {
    override fun invoke() {

    }

}

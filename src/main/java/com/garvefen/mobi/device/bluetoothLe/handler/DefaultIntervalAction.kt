/*
 * Empty no-argument action; invoking it does nothing, for interval callback slots.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

object DefaultIntervalAction : () -> Unit {
    override fun invoke() {

    }

}

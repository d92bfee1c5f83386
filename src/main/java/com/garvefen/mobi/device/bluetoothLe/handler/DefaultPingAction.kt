/*
 * Empty no-argument action; invoking it does nothing, for ping callback slots.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

object DefaultPingAction : () -> Unit {
    override fun invoke() {

    }

}

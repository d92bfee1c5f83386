/*
 * Wraps a block as a no-argument function object that just runs it.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

class UnlockBlockAction(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block.invoke()
    }

}

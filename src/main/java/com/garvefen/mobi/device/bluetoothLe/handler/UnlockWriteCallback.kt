/*
 * Write callback that sets the handler's isUnlock0x02VerBLe flag first, so the block runs with it
 * set.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

class UnlockWriteCallback(private val v2Handler: V2Handler, private val block: () -> Unit) :
    (ByteArray) -> Unit {
    override fun invoke(it: ByteArray) {
        v2Handler.isUnlock0x02VerBLe = true
        block.invoke()
    }

}

/*
 * Gives true unless the module's package name is Mobirowinglite or Mobifitnesspad; the singleton
 * exposes this check as a no-argument function.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.tools.PackName

internal class UseNewBeanCheck private constructor(): () -> Boolean {
    override fun invoke(): Boolean {
        return MobiDeviceModule.packName != PackName.Mobirowinglite
                && MobiDeviceModule.packName != PackName.Mobifitnesspad
    }

    companion object {
        val instance = UseNewBeanCheck()
    }
}

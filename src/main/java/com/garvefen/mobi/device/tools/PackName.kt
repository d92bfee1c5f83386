package com.garvefen.mobi.device.tools

/**
 * The app build the device module runs in, picked from the application's package name in MobiDeviceModule.init.
 */
enum class PackName {
    Mobirowinglite,
    Mobifitnesspad,
    Mobifitnessglobal,
    LiXuan,
    Jzao
}

package com.garvefen.mobi.device.event

/**
 * Sent on MobiDeviceBus after the stored record of an already connected device was rewritten.
 */
class MobiDeviceInfoDataBaseChanged

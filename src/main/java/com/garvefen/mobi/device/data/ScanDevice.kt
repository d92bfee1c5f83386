package com.garvefen.mobi.device.data

import com.garvefen.database.db.entity.MobiDeviceEntity

/**
 * A device found by a scan, already shaped as the entity that connectMobiBleDevice takes: address, name, alias from
 * the database, type read from the advertisement and protocol version.
 */
class ScanDevice : MobiDeviceEntity()

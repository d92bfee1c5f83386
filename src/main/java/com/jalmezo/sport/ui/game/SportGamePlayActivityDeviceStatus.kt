/*
 * Rebuilds the toolbar whenever the device status changes.
 */
package com.jalmezo.sport.ui.game

internal fun SportGamePlayActivity.onDeviceStatusChanged(){
    initToolbar()
}

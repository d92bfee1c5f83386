/*
 * Handler subclass that hands every message to the base Handler unchanged.
 */
package com.jalmezo.sport.service

import android.os.Handler
import android.os.Message

class DownloadHandler : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

    }
}

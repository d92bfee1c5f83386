package com.jalmezo.sport.data.api.response

import android.graphics.Bitmap

/**
 * One rocket of the elliptical rocket scene (RocketSprite): its number, place, image and flame frames.
 */
data class RocketBean(
    val id: Int,
    var curX: Float,
    var curY: Float,
    var speedX: Float,
    var speedY: Float,
    var angle: Float,
    val bitmap: Bitmap,
    val frameResIds: IntArray,
    var fireBitmap: Bitmap?,
    var frameIndex: Int,
    var rank: Int,
    var isFinished: Boolean,
    var isLaunched: Boolean,
    var distance: Int
)

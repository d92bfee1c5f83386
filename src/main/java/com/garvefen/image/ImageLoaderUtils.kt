package com.garvefen.image

import com.garvefen.image.glide.GlideImageLoaderStrategy

/**
 * Holds the image loading strategy the app starts with (App.onCreate).
 */
object ImageLoaderUtils {
    var strategy: BaseImageLoaderStrategy<*>? = null
        private set

    fun init() {
        strategy = GlideImageLoaderStrategy()
    }
}

package com.garvefen.image;

import android.content.Context;

/**
 * A way of loading images into views; GlideImageLoaderStrategy is the one the app uses.
 */
public interface BaseImageLoaderStrategy<T> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}

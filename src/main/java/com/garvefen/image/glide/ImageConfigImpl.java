/*
 * An immutable bundle of one image request's settings. The constructor stores all fourteen values
 * in the order the fields are declared, and each getter returns one of them unchanged, so a config
 * cannot be altered once it is built.
 */
package com.garvefen.image.glide;

import android.widget.ImageView;

/**
 * What GlideImageLoaderStrategy reads to load or clear one image.
 */
public final class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final int cacheStrategy;
    private final boolean crossFade;
    private final boolean centerCrop;
    private final int imageRadius;
    private final boolean circle;
    private final int placeholder;
    private final int errorPic;
    private final int fallback;
    private final int width;
    private final int height;
    /**
     * The two clear flags travel with the load settings, so a single object can describe both
     * loading an image and clearing it.
     */
    private final boolean clearDiskCache;
    private final boolean clearMemory;

    /**
     * Fourteen positional parameters, many sharing a type, so swapping neighbours such as
     * placeholder, errorPic and fallback, width and height, or two booleans still compiles;
     * callers must follow the declared order.
     */
    public ImageConfigImpl(String url, ImageView imageView, int cacheStrategy, boolean crossFade, boolean centerCrop,
                           int imageRadius, boolean circle, int placeholder, int errorPic, int fallback, int width,
                           int height, boolean clearDiskCache, boolean clearMemory) {
        // Stored as given, with no null or range checks.
        this.url = url;
        this.imageView = imageView;
        this.cacheStrategy = cacheStrategy;
        this.crossFade = crossFade;
        this.centerCrop = centerCrop;
        this.imageRadius = imageRadius;
        this.circle = circle;
        this.placeholder = placeholder;
        this.errorPic = errorPic;
        this.fallback = fallback;
        this.width = width;
        this.height = height;
        this.clearDiskCache = clearDiskCache;
        this.clearMemory = clearMemory;
    }

    /**
     * There are no setters, so a changed request needs a new instance.
     */
    public String getUrl() { return url; }
    public ImageView getImageView() { return imageView; }
    public int getCacheStrategy() { return cacheStrategy; }
    public boolean isCrossFade() { return crossFade; }
    public boolean isCenterCrop() { return centerCrop; }
    public int getImageRadius() { return imageRadius; }
    public boolean isCircle() { return circle; }
    public int getPlaceholder() { return placeholder; }
    public int getErrorPic() { return errorPic; }
    public int getFallback() { return fallback; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean isClearDiskCache() { return clearDiskCache; }
    public boolean isClearMemory() { return clearMemory; }
}

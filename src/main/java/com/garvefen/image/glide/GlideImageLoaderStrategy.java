/*
 * Loads and clears images with Glide. loadImage turns an ImageConfigImpl into one GlideRequest,
 * setting cache strategy, cross-fade, crop and rounding transforms, circle crop, placeholder,
 * error and fallback images, and size override. It then starts the request into the config's
 * ImageView. clear cancels the view's request and can clear the disk and memory caches through
 * ClearCacheAction on matching schedulers.
 */
package com.garvefen.image.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.garvefen.image.BaseImageLoaderStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.util.Preconditions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    /**
     * Rejects a null context and an activity that is finishing or destroyed, so no load starts for
     * a dead screen. Any non-Activity context, such as the application, passes.
     */
    private final boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        } else {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isDestroyed() && !activity.isFinishing();
            } else {
                return true;
            }
        }

    }

    @Override
    @SuppressLint({"RestrictedApi", "CheckResult"})
    public void loadImage(Context ctx, ImageConfigImpl config) {
        // With a null context, config or ImageView the whole method does nothing, so the
        // Preconditions checks below can never fail here.
        if (ctx != null && config != null && config.getImageView() != null) {
            Preconditions.checkNotNull(ctx, "Context is required");
            Preconditions.checkNotNull(config, "ImageConfigImpl is required");
            Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

            if (!isValidContextForGlide(ctx)) {
                return;
            }

            GlideRequests requests = GlideApp.with(ctx);
            GlideRequest<Drawable> request = requests.load(config.getUrl());
            // Codes 0 to 4 map to ALL, NONE, RESOURCE, DATA and AUTOMATIC. Any other value, say 7,
            // falls back to ALL.
            switch (config.getCacheStrategy()) {
                case 0:
                    request.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case 1:
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case 2:
                    request.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                case 3:
                    request.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case 4:
                    request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    break;
                default:
                    request.diskCacheStrategy(DiskCacheStrategy.ALL);
            }

            if (config.isCrossFade()) {
                request.transition(DrawableTransitionOptions.withCrossFade());
            }

            // Center crop is passed first so the corners are rounded on the cropped image. A
            // radius of 0 or less skips rounding.
            if (config.isCenterCrop()) {
                if (config.getImageRadius() > 0) {
                    request.transform(new CenterCrop(),
                            new RoundedCornersTransformation(config.getImageRadius(), 0, RoundedCornersTransformation.CornerType.ALL));
                } else {
                    request.transform(new CenterCrop());
                }
            } else if (config.getImageRadius() > 0) {
                request.transform(new RoundedCornersTransformation(config.getImageRadius(), 0, RoundedCornersTransformation.CornerType.ALL));
            }

            if (config.isCircle()) {
                request.circleCrop();
            }

            // A resource id of 0 means unset for placeholder, error and fallback, so Glide's
            // defaults stay in place.
            if (config.getPlaceholder() != 0) {
                request.placeholder(config.getPlaceholder());
            }

            if (config.getErrorPic() != 0) {
                request.error(config.getErrorPic());
            }

            if (config.getFallback() != 0) {
                request.fallback(config.getFallback());
            }

            // Overrides size only when both sides are non-zero; 200 by 0 leaves sizing to the
            // view.
            if (!(config.getWidth() == 0 || config.getHeight() == 0)) {
                request.override(config.getWidth(), config.getHeight());
            }

            ImageView imageView = config.getImageView();
            if (imageView != null) {
                request.into(imageView);
            }
        }

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void clear(Context ctx, ImageConfigImpl config) {
        // Unlike loadImage, clear throws on a null context or config instead of returning quietly.
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        ImageView it = config.getImageView();
        if (it != null) {
            Glide glide = GlideApp.get(ctx);
            // Cancels any pending load for this view and frees its resources through the context's
            // request manager.
            glide.getRequestManagerRetriever().get(ctx).clear(it);
            if (config.isClearDiskCache()) {
                // Disk clearing is subscribed on the io scheduler because Glide requires a
                // background thread. The subscription is fire-and-forget with no error handler.
                Completable.fromAction(new ClearCacheAction(0, ctx, config)).subscribeOn(Schedulers.io()).subscribe();
            }

            if (config.isClearMemory()) {
                // Memory clearing is moved to the main thread, which Glide requires. Cache
                // clearing only happens when the config has an ImageView.
                Completable.fromAction(new ClearCacheAction(1, ctx, config)).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
            }
        }

    }
}

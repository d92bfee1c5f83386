/*
 * App-wide Glide setup. The annotation makes Glide's processor generate the GlideApp API used by
 * the loader strategy. It turns off manifest module parsing and sets a 512 MiB disk cache in a
 * "Glide" folder of the app's internal cache. It raises the default memory cache and bitmap pool
 * sizes by 20 percent and routes GlideUrl loads through OkHttp.
 */
package com.garvefen.image.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

@com.bumptech.glide.annotation.GlideModule(
        glideName = "GlideApp"
)
public final class GlideModule extends AppGlideModule {
    private final String diskCacheFolderName() {
        return "Glide";
    }

    private final long diskCacheSizeBytes() {
        // 536870912 bytes is 512 × 1024 × 1024, that is, 512 MiB.
        return 536870912L;
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from scanning the manifest for additional modules, so this class alone
        // configures Glide.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The calculator gives device-dependent defaults that are scaled by 1.2 and truncated to
        // int; a 20,000,000-byte default memory cache becomes 24,000,000 bytes.
        MemorySizeCalculator calculator = (new MemorySizeCalculator.Builder(context)).build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, this.diskCacheFolderName(), this.diskCacheSizeBytes())).setMemoryCache(new LruResourceCache((long) ((int) ((double) memoryCacheSize * 1.2D)))).setBitmapPool(new LruBitmapPool((long) ((int) ((double) bitmapPoolSize * 1.2D))));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Replaces the default GlideUrl loader, so network image requests go through OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}

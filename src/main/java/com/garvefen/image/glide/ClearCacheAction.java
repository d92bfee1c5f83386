/*
 * Glide cache-clearing action meant to run inside an RxJava Completable. Kind 0 clears the disk
 * cache, which Glide requires off the main thread. Kind 1 clears memory, which Glide requires on
 * the main thread. The caller picks the scheduler to match. config is stored but run never reads
 * it.
 */
package com.garvefen.image.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import io.reactivex.functions.Action;

public final class ClearCacheAction implements Action {
    public final int kind;
    public final Object context;
    public final Object config;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Glide.get((Context) this.context).clearDiskCache();
                return;
            case 1:
                Glide.get((Context) this.context).clearMemory();
                return;
            default:
                // Throwing null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
        }
    }

    public ClearCacheAction(int kind, Object context, Object config) {
        this.kind = kind;
        this.context = context;
        this.config = config;
    }
}

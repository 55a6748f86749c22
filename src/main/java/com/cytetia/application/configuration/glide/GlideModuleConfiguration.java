/*
 * Configures Glide's image loading in two steps. applyOptions runs on the builder before Glide
 * exists and sets RGB_565 decoding, a memory cache, a bitmap pool and an internal disk cache.
 * registerComponents then runs on the built instance: it clears memory, routes GlideUrl requests
 * through an HttpURLConnection-based loader and lowers the memory category.
 */
package com.cytetia.application.configuration.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class GlideModuleConfiguration implements GlideModule {
    //硬盘缓存 50M
    private int diskCacheSize = 1024 * 1024 * 50;
    //内存缓存
    private int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 8;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDecodeFormat(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565);
        // A 256 MB heap limit gives 268435456 / 8 = 33554432 bytes here, and the pool on the next
        // line gets the same amount again, a quarter of the heap together.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.clearMemory();
        glide.register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory());
        glide.setMemoryCategory(MemoryCategory.LOW);
    }
}

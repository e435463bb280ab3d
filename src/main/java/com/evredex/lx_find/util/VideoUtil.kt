/*
 * Lazily builds one cache-backed media data source factory and reuses it for the process. Video
 * bytes come from HTTP and are stored under filesDir/videos.
 */
package com.evredex.lx_find.util

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

@OptIn(UnstableApi::class)
object VideoUtil {
    private var cacheFactory: DataSource.Factory? = null

    fun getCacheFactory(ctx: Context): DataSource.Factory {
        if (cacheFactory == null) {
            // SimpleCache allows one instance per directory, so the cache is built once and kept
            // through the factory field.
            val cache: Cache = SimpleCache(
                File(ctx.filesDir, "videos"),
                LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
                StandaloneDatabaseProvider(ctx)
            )
            cacheFactory = CacheDataSource.Factory().setCache(cache)
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        }
        // Non-null here because the branch above assigns it on the first call.
        return cacheFactory as DataSource.Factory
    }
}

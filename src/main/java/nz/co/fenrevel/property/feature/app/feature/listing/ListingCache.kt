/*
 * Wraps an Android LruCache keyed by string and logs each get, remove, put, evictAll and
 * trimToSize call at debug level. Keys pass through an identity mapping before they reach the
 * cache. The LruCache holds at most twenty entries and drops the least recently used one first.
 */
package nz.co.fenrevel.property.feature.app.feature.listing

import android.util.Log
import android.util.LruCache

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.logging.api.LogUtil

@Instrumented
internal class ListingCache<T> {
    private val cache = LruCache<String, T>(20) // Maximum cached listings = 20

    operator fun get(cacheKey: String): T? {
        val value = cache.get(getCacheKey(cacheKey))
        log("get", getCacheKey(cacheKey))
        return value
    }

    fun remove(cacheKey: String): T? {
        val value: T? = cache.remove(getCacheKey(cacheKey))
        log("remove", getCacheKey(cacheKey))
        return value
    }

    fun put(cacheKey: String, value: T?): T? {
        val previousValue = cache.put(getCacheKey(cacheKey), value)
        log("put", getCacheKey(cacheKey))
        return previousValue
    }

    fun size(): Int {
        return cache.size()
    }

    fun evictAll() {
        cache.evictAll()
        log("evictAll")
    }

    fun trimToSize(maxSize: Int) {
        cache.trimToSize(maxSize)
        log("trimToSize", maxSize)
    }

    /**
     * With no argument only the operation name is logged. Otherwise the argument follows in
     * parentheses, so a get for key 42 logs "get(42)".
     */
    private fun log(operation: String, format: Any? = null) {
        if (format == null) {
            LogUtil.log(Log.DEBUG, TAG, "%s", operation)
        } else {
            LogUtil.log(Log.DEBUG, TAG, "%s(%s)", operation, format)
        }
    }

    /**
     * Returns the key unchanged, so every public method reaches the cache with exactly the
     * caller's key.
     */
    private fun getCacheKey(key: String) = key

    companion object {
        private const val TAG = "ListingCache"
    }
}

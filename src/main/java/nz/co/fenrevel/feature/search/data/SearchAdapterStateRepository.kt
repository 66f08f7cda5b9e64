package nz.co.fenrevel.feature.search.data

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.collection.LruCache
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import nz.co.fenrevel.logging.api.Logger

/**
 * A repository that stores bundles of data in a memory cache that holds up to 10 entries.
 * Evicted entries are flushed to a file on disk until [get] is called on each entry.
 */
@Instrumented
class SearchAdapterStateRepository(
    trimMemoryCallback: Observable<Int>,
    private val context: Context,
    private val logger: Logger
) {

    companion object {
        private const val TAG = "SearchAdapterStateRepository"
    }

    /**
     * Keys are handed out in increasing order from 0 and never reused within this instance.
     */
    private val keyGenerator = AtomicInteger()
    private val memoryCache = BundleMemoryCache()
    private var cacheDirectory: File? = null

    init {
        // The subscription is never disposed, so it lives as long as the source keeps emitting.
        trimMemoryCallback.subscribe(
            { this.trimMemory(it) },
            { t -> logger.logException(Log.ERROR, TAG, t) }
        )
    }

    /**
     * Get the directory containing the file cache
     *
     * @return The cache directory
     */
    private fun getCacheDirectory(keyToIgnore: Int?): File {
        // The directory is wiped only on first use; later calls return the cached File.
        return cacheDirectory ?: File(context.cacheDir, TAG)
            .also { file ->
                logger.log(
                    Log.DEBUG,
                    TAG,
                    "creating temp cache directory - ignoring ${keyToIgnore?.toString() ?: "nothing"}"
                )
                try {
                    // Old files from an earlier run are removed except the key being read, so a
                    // pending entry survives the wipe.
                    file.walkBottomUp().filter { it.name != keyToIgnore?.toString() }
                        .forEach { it.delete() }
                    file.mkdir()
                } catch (e: Exception) {
                    logger.logException(Log.ERROR, TAG, e)
                    // If cleanup fails, evicted entries are dropped instead of written to disk.
                    memoryCache.persistOnEvict = false
                }
            }
            .also {
                cacheDirectory = it
            }
    }

    /**
     * Reads the requested entry from file cache and deletes it
     *
     * @param key The key to read
     * @return The serialised bundle or null
     */
    private fun getFromDiskCache(key: Int): ByteArray? = File(getCacheDirectory(key), key.toString())
        .let { file ->
            logger.log(Log.DEBUG, TAG, "reading entry %s from disk cache cache", key.toString())
            // A missing file means the entry was never spilled or was already read once.
            if (file.exists() && file.canRead()) {
                try {
                    return@let file.readBytes()
                        .also {
                            // Entries are single-use: a second get for the same key returns null.
                            file.delete()
                        }
                } catch (e: IOException) {
                    logger.logException(Log.WARN, TAG, e)
                }
            }

            return@let null
        }

    /**
     * Forces a cache eviction when the system is running low on memory
     *
     * @param level The memory level
     */
    private fun trimMemory(level: Int) {
        // Only critical pressure empties memory, and each eviction spills its bundle to disk.
        if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
            memoryCache.evictAll()
        }
    }

    /**
     * Write the bytes to the disk cache
     *
     * @param key   The key of the entry to write
     * @param value The value to write
     */
    private fun writeToDiskCache(key: Int, value: ByteArray) {
        try {
            File(getCacheDirectory(null), key.toString())
                .writeBytes(value)
        } catch (e: IOException) {
            logger.logException(Log.WARN, TAG, e)
        }
    }

    /**
     * Gets the stored bundle for the key
     *
     * @param key         The key of the bundle
     * @param classLoader The classloader to use when deserialising
     * @return A bundle or null
     */
    operator fun get(key: Int, classLoader: ClassLoader): Bundle? {
        // remove after get makes the memory entry single-use, matching the disk path.
        val cachedBundle: Bundle? = memoryCache[key]
        if (cachedBundle != null) {
            // Explicit removal fires entryRemoved with evicted false, so nothing is written to
            // disk.
            memoryCache.remove(key)
            return cachedBundle
        }

        val startTime = System.nanoTime()
        val bundleData = getFromDiskCache(key) ?: return null

        // Parcels are pooled, so each one is recycled once the bundle is read.
        val parcel = Parcel.obtain()
        parcel.unmarshall(bundleData, 0, bundleData.size)
        // unmarshall leaves the position at the end; it is rewound before reading.
        parcel.setDataPosition(0)
        val recoveredBundle = parcel.readBundle(classLoader)
        parcel.recycle()

        logger.log(
            Log.VERBOSE, TAG, "reading from file cache took %d ms",
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
        )

        return recoveredBundle
    }

    /**
     * Puts a bundle into the cache with a generated key
     *
     * @param bundle The bundle
     * @return The key
     */
    fun put(bundle: Bundle): Int {
        // getAndIncrement returns the old value: the first put yields 0, the next 1.
        return keyGenerator.getAndIncrement()
            .also { memoryCache.put(it, bundle) }
    }

    /**
     * If entry is evicted from memory cache, this will check if it needs to be persisted for later and deal with it
     */
    private inner class BundleMemoryCache : LruCache<Int, Bundle>(10) {
        var persistOnEvict = true

        override fun entryRemoved(evicted: Boolean, key: Int, oldValue: Bundle, newValue: Bundle?) {
            // Only capacity or evictAll removals are persisted, not explicit remove or
            // replacement.
            if (persistOnEvict && evicted) {
                val startTime = System.nanoTime()
                logger.log(
                    Log.DEBUG,
                    TAG,
                    "entry %s evicted from memory cache, storing to file cache",
                    key.toString()
                )

                val parcel = Parcel.obtain()
                parcel.writeBundle(oldValue)
                // The marshalled bytes are only meant to be read back by Parcel.unmarshall in this
                // process's version.
                val data = parcel.marshall()
                parcel.recycle()
                writeToDiskCache(key, data)

                logger.log(
                    Log.VERBOSE,
                    TAG,
                    "storing to file cache took %d ms",
                    TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
                )
            }
        }
    }
}

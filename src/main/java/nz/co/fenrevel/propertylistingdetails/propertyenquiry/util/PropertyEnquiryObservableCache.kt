/*
 * Holds at most 20 observables by string key in an LRU cache, so a put into a full cache evicts
 * the least recently used entry.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.util

import androidx.collection.LruCache

import io.reactivex.Observable

class PropertyEnquiryObservableCache {

    private val cache = LruCache<String, Observable<*>>(MAX_SIZE)

    fun cache(key: String, observable: Observable<*>) {
        cache.put(key, observable)
    }

    // Retrieving an observable also takes it out of the cache.
    fun <K> retrieve(key: String): Observable<K>? {
        val observable = cache.remove(key)

        // The is-check only screens out null from a missing key; the cast to Observable<K> is
        // unchecked, so a wrong K fails later when used.
        if (observable is Observable<*>) {
            return observable as Observable<K>
        }

        return null
    }


    /**
     * Returns true only if the key held an entry.
     */
    fun remove(key: String): Boolean {
        return cache.remove(key) != null
    }

    companion object {
        private const val MAX_SIZE = 20
    }
}

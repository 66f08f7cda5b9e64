/*
 * Holds up to 20 observables keyed by string, each counting as one entry, so adding a 21st evicts
 * the least recently used.
 */
package nz.co.fenrevel.feature.account.internalutils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

@Instrumented
public class AccountObservableCache {

    private final LruCache<String, Observable> cache;

    public AccountObservableCache() {
        cache = new LruCache<>(20);
    }

    public void cache(@NonNull String key, @NonNull Observable value) {
        cache.put(key, value);
    }

    /**
     * Unchecked cast; returns null for a missing key.
     */
    public <K> Observable<K> get(@NonNull String key) {
        return (Observable<K>) cache.get(key);
    }

    public boolean remove(@NonNull String key) {
        return cache.remove(key) != null;
    }
}

/*
 * Keeps up to 20 Observables by string key, dropping the least recently used one when a 21st is
 * added.
 */
package nz.co.fenrevel.shared.observable.cache;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

@Instrumented
public class ObservableCache {

    private final LruCache<String, Observable> cache;

    public ObservableCache() {
        cache = new LruCache<>(20);
    }

    public void cache(@NonNull String key, @NonNull Observable observable) {
        cache.put(key, observable);
    }

    public <K> Observable<K> retrieve(@NonNull String key) {
        // Because the entry is removed rather than read, each cached Observable is handed out
        // once; a second retrieve, or an unknown key, returns null.
        return cache.remove(key);
    }
}

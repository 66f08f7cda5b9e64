/*
 * Rx transformers meant for compose: applySchedulers and applySchedulersSingle subscribe upstream
 * on the io scheduler and deliver on the Android main thread, for Observable and Single streams.
 * applyTimingMeasurement reports to Analytics how long a stream took to emit its first item. Each
 * call builds a new transformer, and nothing is shared between them.
 */
package nz.co.fenrevel.property.feature.base.util;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.analytics.Event;

/**
 * Transformers for the legacy screens' streams.
 */
public final class RxUtil {
    private RxUtil() {
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same scheduling as applySchedulers, for a Single.
     */
    public static <T> SingleTransformer<T, T> applySchedulersSingle() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Tracks the nanoseconds from subscription to the first item as an "api_response" timing under the given name.
     */
    public static <T> ObservableTransformer<T, T> applyTimingMeasurement(Analytics analytics, String timingName) {
        // defer runs this block once per subscription, so each subscriber gets its own start time
        // and flag.
        return upstream -> Observable.defer(() -> {
            long start = System.nanoTime();
            // An array so the lambda can set it; after the first item, later items are never timed
            // again.
            boolean[] tracked = {false};
            return upstream.doOnNext(item -> {
                if (!tracked[0]) {
                    tracked[0] = true;
                    analytics.track(new Event.Timing("api_response", timingName, System.nanoTime() - start));
                }
            });
        });
    }
}

package nz.co.fenrevel.property.feature.base.util;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.property.feature.base.BasePropertyApplication;

import timber.log.Timber;

/**
 * Convenience class for getting the user's location
 */
public final class LocationUtil {

    /**
     * Get a location request for a single fresh update, rather than relying on cache,
     * and only hold on location lock for a max of 5s.
     */
    public static LocationRequest getLocationRequest() {
        // Interval 0 and one update ask for a single fresh fix; the request expires 5 seconds
        // after it is created.
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(0)
                .setInterval(0)
                .setMaxWaitTime(TimeUnit.SECONDS.toMillis(5))
                .setExpirationDuration(TimeUnit.SECONDS.toMillis(5))
                .setNumUpdates(1);
    }

    public static Observable<Location> getLocationObservable(Context context) {
        return getLocationObservable(context, getLocationRequest());
    }

    /**
     * Get observable for a location, using the last known location and falling back to the given
     * request when there is none. The found location is stored on the application.
     */
    public static Observable<Location> getLocationObservable(Context context,
                                                             LocationRequest locationRequest) {
        RxLocation rxLocation = new RxLocation(context);

        Observable<Location> source = rxLocation.location().updates(locationRequest)
                .timeout(locationRequest.getExpirationTime() - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS,
                        Observable.empty()).doOnSubscribe(disposable -> Timber.d("[LOCATION] [REQUEST] started"))
                        .doOnNext(location -> Timber.d("[LOCATION] [REQUEST] %s", location))
                        .doOnComplete(() -> Timber.d("[LOCATION] [REQUEST] completed"));

        // The last known location is tried first, and the fresh request runs only when there is
        // none, so a stale fix can be returned.
        return rxLocation.location().lastLocation().toObservable()
                .doOnSubscribe(disposable -> Timber.d("[LOCATION] [LAST KNOWN] started"))
                .doOnNext(location -> Timber.d("[LOCATION] [LAST KNOWN] %s", location))
                .doOnComplete(() -> Timber.d("[LOCATION] [LAST KNOWN] completed"))
                .switchIfEmpty(source).doOnNext(location -> {
                    // Only stored when the application is BasePropertyApplication; otherwise the
                    // location is just emitted.
                    if (context.getApplicationContext() instanceof BasePropertyApplication) {
                        ((BasePropertyApplication) context.getApplicationContext()).setUserLocation(location);
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

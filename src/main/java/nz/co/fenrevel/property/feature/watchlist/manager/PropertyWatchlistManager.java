package nz.co.fenrevel.property.feature.watchlist.manager;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.property.feature.watchlist.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.watchlist.util.WatchlistAllUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.co.fenrevel.wrapper.network.util.NetworkHelperKt;

import retrofit2.Response;

@Instrumented
public class PropertyWatchlistManager {

    private static final Map<String, Object> WATCHLIST_QUERY;
    static {
        WATCHLIST_QUERY = new HashMap<>();
        WATCHLIST_QUERY.put("photo_size", "Large");
        WATCHLIST_QUERY.put("rows", "500");
    }

    public final Context context;

    private final FenreVelWrapper             wrapper;
    private       WatchlistModel             watchlistModel;
    private       Observable<SearchResponse> watchlistOpenHomeObservable;
    private       Observable<SearchResponse> watchlistAllObservable;
    private       SessionManager             sessionManager;
    private Observable<List<ListingInfo>> watchlistViewingTimesObservable;
    private Observable<List<Pair<String, GenericResponse>>> watchlistRemoveItemsObservable;

    public PropertyWatchlistManager(
            final Context context,
            final FenreVelWrapper wrapper,
            final WatchlistModel watchlistModel,
            final SessionManager sessionManager
    ) {
        this.context = context;
        this.wrapper = wrapper;
        this.watchlistModel = watchlistModel;
        this.sessionManager = sessionManager;
    }

    /**
     * Call when you know the viewing-times watchlist is invalid. Any future calls to
     * {@link #getWatchlistViewingTimes()} will replace the stream.
     */
    public void invalidateViewingTimes() {
        watchlistViewingTimesObservable = null;
    }

    /**
     * Call when you know the open-homes watchlist may have changed. This replaces the open-home
     * stream with a new stream on the next call to {@link #getOpenHomeWatchlist()}.
     */
    public void invalidateOpenHomes() {
        watchlistOpenHomeObservable = null;
    }

    /**
     * This will execute a network call to retrieve the watchlist items. Note that this does **not**
     * include open-home watchlist items.
     */
    @NonNull
    public Observable<SearchResponse> updateWatchlist() {
        // Without a session or a connection no request is made; the caller gets an empty stream
        // and the existing watchlistAllObservable is left untouched.
        if (!sessionManager.isSessionInitialised() || !NetworkHelperKt.hasInternet(context)) {
            return Observable.empty();
        }

        // The stream is built only once and then reused. It has no cache(), so each subscription
        // repeats the request and rewrites the model.
        if (watchlistAllObservable == null) {
            watchlistAllObservable = wrapper.getMyFenreVelApiRx()
                    .flatMap(myFenreVelApi -> myFenreVelApi.retrieveWatchlistRx(
                            "all",
                            getWatchlistQuery()
                    ))
                    .map(Response::body)
                    .retry(2)
                    .doOnNext(jsonResponse -> watchlistModel.setWatchlist(jsonResponse.getListings()));
        }

        return watchlistAllObservable;
    }

    /**
     * Retrieves the open-home watchlist. Do not invalidate using {@link #updateWatchlist()} - use
     * {@link #invalidateOpenHomes()} instead.
     */
    @NonNull
    public Observable<SearchResponse> getOpenHomeWatchlist() {
        // The chosen stream is kept until invalidateOpenHomes() clears it. An empty stream stored
        // while offline keeps being returned after the connection comes back.
        if (watchlistOpenHomeObservable == null) {
            if (!sessionManager.isSessionInitialised() || !NetworkHelperKt.hasInternet(context)) {
                watchlistOpenHomeObservable = Observable.empty();
            } else {
                Map<String, Object>
                        propertyRoute
                        = new HashMap<>();
                propertyRoute.put("category", "0350");
                propertyRoute.put(
                        "photo_size",
                        "Large"
                );

                watchlistOpenHomeObservable = wrapper.getMyFenreVelApiRx()
                        .flatMap(myFenreVelApi -> myFenreVelApi.retrieveWatchlistRx(
                                        "OpenHomes",
                                        propertyRoute
                                )
                        ).map(Response::body)
                        .retry(2)
                        .cache();
            }
        }
        return watchlistOpenHomeObservable;
    }

    public Observable<List<ListingInfo>> getWatchlistViewingTimes() {
        if (watchlistViewingTimesObservable == null) {
            if (!sessionManager.isSessionInitialised() || !NetworkHelperKt.hasInternet(context)) {
                watchlistViewingTimesObservable = Observable.empty();
            } else {
                watchlistViewingTimesObservable = getOpenHomeWatchlistItems()
                        .onErrorReturn(throwable -> new ArrayList<>())
                        .flatMap(Observable::fromIterable)
                        .toList()
                        .cache()
                        .toObservable();
            }
        }
        return watchlistViewingTimesObservable;
    }

    /**
     * @param listingIds The listings to remove. The resulting stream emits exactly one time, and
     *                   maps each listing id in the `listingIds` array to a pair of `<listing id,
     *                   response>`.
     * @return An observable stream containing the results of all removals from the list. This stream
     * has a shared backing and will not make new network calls when subscribed to.
     */
    @NonNull
    public Observable<List<Pair<String, GenericResponse>>> removeItemsFromWatchlist(
            @NonNull String[] listingIds
    ) {
        // Each call replaces the stored stream. Removals run in parallel, so the order of the
        // pairs in the list may differ from listingIds.
        watchlistRemoveItemsObservable = Observable
                .fromArray(listingIds)
                .flatMap(id -> wrapper
                        .getMyFenreVelApiRx()
                        .flatMap(myFenreVelApi -> myFenreVelApi.removeFromWatchlistRx(id))
                        .map(genericResponse -> new Pair<>(id, genericResponse.body()))
                        .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                )
                .toList()
                .cache()
                .toObservable();

        return watchlistRemoveItemsObservable;
    }

    @NonNull
    private Observable<List<ListingInfo>> getOpenHomeWatchlistItems() {
        // Only supported listings are kept. The list is emitted once the open-home stream
        // completes.
        return getOpenHomeWatchlist()
                .flatMap(searchResponse -> Observable.fromIterable(searchResponse.getListings()))
                .filter(WatchlistAllUtil::isSupportedWatchlistListing)
                .map(ListingInfo::new)
                .toList()
                .toObservable();
    }

    @NonNull
    private static Map<String, Object> getWatchlistQuery() {
        return WATCHLIST_QUERY;
    }

}

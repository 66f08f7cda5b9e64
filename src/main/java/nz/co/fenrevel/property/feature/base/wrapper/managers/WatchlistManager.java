/*
 * Loads the signed-in user's watchlist data as RxJava observables. It covers the full watchlist,
 * which also refreshes the shared WatchlistModel, and open-home listings. It also covers a merged
 * list of viewing times built from open homes and viewing-tracker bookings, plus batch removals.
 * Each observable is stored in a field and reused until the matching invalidate method sets it to
 * null; where cache() is applied, later subscribers share the first result. While logged out or
 * offline an empty observable is returned, and for open homes and viewing times that empty one is
 * stored too.
 */
package nz.co.fenrevel.property.feature.base.wrapper.managers;

import android.content.Context;
import android.util.Pair;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.util.WatchlistAllUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.ViewingTrackerApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.co.fenrevel.wrapper.model.response.ViewingTrackerBookingsResponse;

import retrofit2.Response;

public class WatchlistManager {

    /**
     * Shared static map; getWatchlistQuery may add a category key to it, and nothing in this class
     * removes that key.
     */
    private static final Map<String, Object> WATCHLIST_QUERY = new HashMap<>();

    // Set up the watchlist query
    static {
        WATCHLIST_QUERY.put("photo_size", "Large");
        WATCHLIST_QUERY.put("rows", "500"); // set an upper limit on rows returned
    }

    public final Context context;
    private final FenreVelWrapper wrapper;
    private WatchlistModel watchlistModel;
    private Observable<SearchResponse> watchlistAllObservable;
    private Observable<SearchResponse> watchlistOpenHomeObservable;
    private Observable<List<Pair<String, GenericResponse>>> watchlistRemoveItemsObservable;
    private Observable<List<ListingInfo>> watchlistViewingTimesObservable;
    private Session session;
    private final ApplicationConfig applicationConfig;

    public WatchlistManager(Context context, FenreVelWrapper wrapper, WatchlistModel model,
                            Session session, ApplicationConfig applicationConfig) {
        this.context = context;
        this.wrapper = wrapper;
        this.watchlistModel = model;
        this.session = session;
        this.applicationConfig = applicationConfig;
    }

    /**
     * Clears all four stored observables, so the next calls build fresh requests.
     */
    public void invalidate() {
        invalidateWatchlistAll();
        invalidateOpenHomes();
        invalidateViewingTimes();
        invalidateRemoveWatchlistItemsObservable();
    }

    public WatchlistModel getWatchlistModel() {
        return watchlistModel;
    }

    public void invalidateViewingTimes() {
        watchlistViewingTimesObservable = null;
    }
    public void invalidateOpenHomes() {
        watchlistOpenHomeObservable = null;
    }
    public void invalidateWatchlistAll() {
        watchlistAllObservable = null;
    }
    public void invalidateRemoveWatchlistItemsObservable() { watchlistRemoveItemsObservable = null;}

    public Observable<SearchResponse> updateWatchlist() {
        // Unlike the open-home and viewing-time getters, login and connectivity are checked on
        // every call, and the empty result is not stored.
        if ((session.isLoggedIn()) && NetworkUtil.isConnected(context)) {
            if (watchlistAllObservable == null) {
                // Without cache(), each subscriber to the stored observable sends its own request.
                // retry(2) resubscribes up to twice after an error, giving at most three attempts.
                watchlistAllObservable = wrapper.getMyFenreVelApiRx()
                        .flatMap(api -> api.retrieveWatchlistRx("all", getWatchlistQuery()))
                        .map(Response::body).retry(2)
                        .doOnNext(
                                searchResponse -> {
                                    // Every emitted response replaces the model's listings.
                                    watchlistModel.setWatchlist(
                                            searchResponse.getListings());
                                });
            }
            return watchlistAllObservable;
        } else {
            return Observable.empty();
        }
    }

    public Observable<SearchResponse> getOpenHomeWatchlist() {
        // Login and connectivity are checked only while the field is null: an empty observable
        // stored while offline keeps being returned after reconnecting, until invalidateOpenHomes
        // runs.
        if (watchlistOpenHomeObservable == null) {
            if ((session.isLoggedIn())&& NetworkUtil.isConnected(context)) {
                // Built per call, separate from the shared WATCHLIST_QUERY.
                Map<String, Object> watchlistOpenHomesQuery = new HashMap<>();
                watchlistOpenHomesQuery.put("category", "0350");
                watchlistOpenHomesQuery.put("photo_size", "Large");

                // cache() replays the first outcome to every later subscriber, including an error
                // left after the retries, until the field is invalidated.
                watchlistOpenHomeObservable = wrapper.getMyFenreVelApiRx()
                        .flatMap(api -> api.retrieveWatchlistRx("OpenHomes", watchlistOpenHomesQuery))
                        .map(Response::body)
                        .retry(2)
                        .cache();
            } else {
                watchlistOpenHomeObservable = Observable.empty();
            }
        }

        return watchlistOpenHomeObservable;
    }

    public Observable<List<ListingInfo>> getWatchlistViewingTimes() {
        if (watchlistViewingTimesObservable == null) {
            if ((session.isLoggedIn())&& NetworkUtil.isConnected(context)) {
                // Each source turns its own error into an empty list, so one failing source does
                // not hide the other. The two lists are flattened and collected into one; 2 open
                // homes plus 3 bookings give 5 items, ordered by which source emits first.
                watchlistViewingTimesObservable = Observable.merge(
                        getOpenHomeWatchlistItems().onErrorReturn((e) ->
                                new ArrayList<>()),
                        getViewingTrackerListingObservable().onErrorReturn((e) ->
                                new ArrayList<>()))
                        .flatMap(Observable::fromIterable)
                        .toList()
                        .cache()
                        .toObservable();
            } else {
                watchlistViewingTimesObservable = Observable.empty();
            }
        }

        return watchlistViewingTimesObservable;
    }

    public Observable<List<Pair<String, GenericResponse>>> removeItemsFromWatchlist(String[] listingIds) {
     // Rebuilt and replaced on every call, with no reuse check. The listing ids are removed
     // concurrently through flatMap, and failed requests are dropped. The result holds one (id,
     // body) pair per request that succeeded, in completion order: 3 ids with one failure give 2
     // pairs.
     watchlistRemoveItemsObservable =
                Observable.fromArray(listingIds)
                        .flatMap(listingId ->
                                wrapper.getMyFenreVelApiRx()
                                        .flatMap(api -> api.removeFromWatchlistRx(listingId))
                                        .map(it -> (new Pair<>(listingId, it.body())))
                                        .onErrorResumeNext(t -> {
                                            return Observable.empty();
                                        })
                        )
             .toList()
             .cache()
             .toObservable();

    return watchlistRemoveItemsObservable;
    }

    private Observable<List<ListingInfo>> getOpenHomeWatchlistItems() {
        // Shares the cached open-home observable, keeps only the listings WatchlistAllUtil
        // accepts, and wraps each in a ListingInfo.
        return getOpenHomeWatchlist()
                .flatMap(openHomeResponse ->
                        Observable.fromIterable(openHomeResponse.getListings())
                )
                .filter(WatchlistAllUtil::isSupportedWatchlistListing)
                .map(ListingInfo::new)
                .toList()
                .toObservable();
    }

    private Observable<List<ListingInfo>> getViewingTrackerListingObservable() {
        // zip emits only when both the bookings response and the watchlist response arrive. If
        // updateWatchlist is empty (logged out or offline), nothing is paired and toList yields an
        // empty list. Subscribing also triggers updateWatchlist's model refresh.
        return Observable.zip(
                    wrapper.getViewingTrackerApiRx()
                        .flatMap(ViewingTrackerApi::viewingTrackerBookingsRx)
                        .map(Response::body)
                        .retry(2), updateWatchlist(),
                    (viewingTrackerBookingsResponse, searchResponse)
                        -> Pair.create(searchResponse.getListings(),
                        viewingTrackerBookingsResponse)
                        )
            .flatMap(listingPair ->
                        convertViewingTrackerBookingsToListings(
                                listingPair.second, listingPair.first))
            .toList()
            .toObservable();
    }

    private Observable<ListingInfo>
    convertViewingTrackerBookingsToListings(ViewingTrackerBookingsResponse response,
                                            List<Listing> listings) {
        // Each booking becomes at most one ListingInfo: from a listing already in the watchlist if
        // one matches, otherwise from a listing fetched by id.
        return Observable.fromIterable(response.getBookings())
                .flatMap(
                        viewingTime -> {
                            Observable<ListingInfo> listingInfoObservable =
                                    Observable.empty();
                            Listing matchingListing = null;
                            // Linear search over the watchlist for each booking, so 3 bookings
                            // against 50 listings can take up to 150 comparisons.
                            for (Listing listing: listings) {
                                if (listing.getListingId().equals(
                                        viewingTime.getListingId())) {
                                    matchingListing = listing;
                                    break;
                                }
                            }

                            if (matchingListing != null) {
                                return Observable.just(
                                        new ListingInfo(matchingListing,
                                                viewingTime));
                            }

                            // use api to get the remaining listings
                            Observable<Listing> listing =
                                    wrapper.getListingApiRx()
                                            .flatMap(
                                                    api -> api.listingRx(
                                                            viewingTime.getListingId(),
                                                            false,
                                                            false,false,null,null))
                                            .map(Response::body);
                            // The booking is paired with the fetched listing. A failed fetch ends
                            // in an empty result, so only that booking is left out.
                            listingInfoObservable =
                                    Observable.zip(Observable.just(viewingTime),
                                            listing,
                                            (booking, listing1) ->
                                                    new ListingInfo(listing1, booking))
                                            .onErrorResumeNext(t -> {
                                                return Observable.empty();
                                            });
                            return listingInfoObservable;
                        }
                );
    }

    private Map<String, Object> getWatchlistQuery() {
        // When all-categories mode is off, a category key is put into the shared map the first
        // time; when it is on and the key was never added, no category filter is sent.
        if (!applicationConfig.getMisc().isWatchlistForAllCategoriesEnabled()) {
            // Set the category if not already set.
            if (WATCHLIST_QUERY.get("category") == null) {
                WATCHLIST_QUERY.put("category", "0350");
            }
        }
        return WATCHLIST_QUERY;
    }

}

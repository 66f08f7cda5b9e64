/*
 * Loads and caches the data behind a listing details screen through the wrapper's Rx APIs.
 * loadListingDetails zips the listing with the user's note and syncs the local watchlist from the
 * listing. For listings that support viewing tracking it also adds available viewing times and the
 * user's booking, and it caches the combined stream until invalidateListingDetailObservable clears
 * it. loadSchoolZones keeps a separate cache keyed by listing id. The note, viewing-times and
 * bookings helpers turn errors and logged-out sessions into absent values.
 */
package nz.co.fenrevel.property.feature.listingdetails.wrapper.managers;

import com.hadisatrio.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;
import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest;
import nz.co.fenrevel.wrapper.model.response.AvailableViewingTimesResponse;
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse;
import nz.co.fenrevel.wrapper.model.response.NoteResponse;
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse;
import nz.co.fenrevel.wrapper.model.response.ViewingTrackerBookingsResponse;

import retrofit2.Response;

import timber.log.Timber;

public class ListingDetailManager {

    private final FenreVelWrapper wrapper;
    /**
     * Local watchlist state, corrected from the server's isOnWatchList flag each time listing
     * details are built.
     */
    private WatchlistModel watchlistModel;

    public ListingDetailManager(FenreVelWrapper wrapper, WatchlistModel watchlistModel) {
        this.wrapper = wrapper;
        this.watchlistModel = watchlistModel;
    }

    /**
     * One cached details stream shared by all callers. It is not keyed by listing id, so it must
     * be invalidated before loading a different listing.
     */
    private Observable<ListingInfo> detailObservable;

    public void invalidateListingDetailObservable() {
        detailObservable = null;
    }

    /**
     * Returns the cached stream when there is one, ignoring session and listingId. An error from
     * the listing request itself is not caught, so cache() replays that error to later subscribers
     * until the stream is invalidated.
     */
    public Observable<ListingInfo> loadListingDetails(final Session session, final String listingId) {
        if (detailObservable != null) {
            return detailObservable;
        }
        //listing detail request
        Observable<ListingInfo> detailsNote = Observable.zip(wrapper
                        .getListingApiRx()
                        .flatMap(api -> api.listingRx(listingId, false, false, true, null, null))
                        .map(Response::body)
                        .subscribeOn(Schedulers.io()),
                createListingNoteObservable(session, listingId)
                        .subscribeOn(Schedulers.io()),
                (listing, note) -> {
                    // Runs once both the listing and the note have arrived. The note side turns
                    // errors into absent values, so only the listing request can fail this zip.
                    final ListingInfo listingInfo = new ListingInfo(listing);

                    //check with watchlist to see if add or remove
                    if (listing.isOnWatchList() && !watchlistModel.isItemInWatchList(listing.getListingId())) {
                        watchlistModel.addToWatchlist(listing.getListingId());
                    } else if (!listing.isOnWatchList() && watchlistModel.isItemInWatchList(listing.getListingId())) {
                        watchlistModel.removeFromWatchlist(listing.getListingId());
                    }

                    // A note is used only when the response reports success and carries a note id;
                    // otherwise the note stays unset.
                    if (note.isPresent() && note.get().isSuccess() && note.get().getNoteId() != null) {
                        listingInfo.setNote(note.get().getText());
                    }
                    return listingInfo;
                });

        //FIXME remove this nesting and merge properly using rx
        detailObservable = detailsNote
                //flat map to create a bookings observable if the listing supports it
                .flatMap(listingInfo -> {
                    // Listings without viewing tracker support skip both viewing requests and pass
                    // the info through unchanged.
                    if (!listingInfo.getListing().isViewingTrackerSupported()) {
                        return Observable.just(listingInfo);
                    }

                    //viewing times, ignoring errors as it's not the end of the world if they fail, we just don't show the available times.
                    Observable<Optional<AvailableViewingTimesResponse>> viewingTimesObservable = createViewingTimesObservable(listingId);
                    viewingTimesObservable.subscribeOn(Schedulers.io());

                    //only request my viewing times if a user is logged in
                    Observable<Optional<ViewingTrackerBookingsResponse>> myTimesObservable = createMyBookedViewingTimesObservable(session);
                    myTimesObservable.subscribeOn(Schedulers.io());

                    // Both inputs turn failures into absent values, so a failed viewing request
                    // leaves those fields unset rather than failing the details stream.
                    return Observable.zip(myTimesObservable, viewingTimesObservable, (bookedTimes, allTimes) -> {

                        if (allTimes.isPresent()
                                && allTimes.get().getAvailableViewingTimes() != null && !allTimes.get().getAvailableViewingTimes().isEmpty()) {
                            listingInfo.setViewingTimes(allTimes.get().getAvailableViewingTimes());
                        }

                        if (bookedTimes.isPresent() && bookedTimes.get().getBookings() != null && !bookedTimes.get().getBookings().isEmpty()) {
                            // Only the first booking for this listing id is attached; bookings for
                            // other listings are ignored.
                            for (ViewingTrackerBooking booking : bookedTimes.get().getBookings()) {
                                if (booking.getListingId().equals(listingId)) {
                                    listingInfo.setBookedViewingTime(booking);
                                    break;
                                }
                            }
                        }
                        return listingInfo;
                    });
                }).cache(); // Cache sends latest result and onComplete to any subsequent subscribers.

        return detailObservable;

    }

    /**
     * Cached for the last listingId requested. A failed request is dropped from the cache.
     */
    private Observable<Optional<SchoolsResponse>> schoolsObservable;
    /**
     * The listing id that schoolsObservable was built for. A call with a different id replaces
     * both.
     */
    private String schoolsListingId;

    public Observable<Optional<SchoolsResponse>> loadSchoolZones(final String listingId) {
        if (schoolsObservable != null && schoolsListingId != null && schoolsListingId.equals(listingId)) {
            return schoolsObservable;
        }

        schoolsListingId = listingId;
        // The body is wrapped with ofNullable, so an empty body emits absent rather than failing.
        schoolsObservable = wrapper.getListingApiRx().flatMap(api -> api.retrieveSchoolsRx(listingId, Boolean.TRUE)).map(response -> {
            return Optional.ofNullable(response.body());
        }).doOnError(throwable -> {
            // Clears the cache only if it still belongs to this listing, so a failed older request
            // cannot drop a newer listing's cached stream.
            if (listingId != null && listingId.equals(schoolsListingId)) {
                schoolsObservable = null;
            }
        }).cache();

        return schoolsObservable;
    }

    private Observable<Optional<ViewingTrackerBookingsResponse>> createMyBookedViewingTimesObservable(final Session session) {
        // Logged-out users get a single absent value with no network call.
        if (session.isLoggedIn()) {
            return wrapper.getViewingTrackerApiRx()
                    .flatMap(api -> api.viewingTrackerBookingsRx())
                    .map(Response::body)
                    .map(Optional::of)
                    .onErrorReturn(throwable -> {
                        Timber.e(throwable, "Failed to get my viewing times");
                        return Optional.absent();
                    });
        } else {
            return Observable.just(Optional.absent());
        }
    }

    /**
     * @return the response, or absent on failure; never emits onError
     */
    private Observable<Optional<AvailableViewingTimesResponse>> createViewingTimesObservable(String listingId) {
        return wrapper.getViewingTrackerApiRx()
                .flatMap(api -> api.availableViewingTimesRx(listingId))
                .map(Response::body)
                .map(Optional::of)
                .onErrorReturn(throwable -> {
                    Timber.e(throwable, "Failed to get viewing times");
                    return Optional.absent();
                });
    }

    /**
     * @return the note, or absent on failure or when logged out; never emits onError
     */
    private Observable<Optional<NoteResponse>> createListingNoteObservable(Session session, String listingId) {
        if (session.isLoggedIn()) {
            return wrapper.getMyFenreVelApiRx()
                    .flatMap(api -> api.retrieveNoteRx(listingId, Collections.emptyMap()))
                    .map(Response::body)
                    .map(Optional::of)
                    .onErrorReturn(throwable -> {
                        Timber.e(throwable, "Failed to get listing note");
                        return Optional.absent();
                    });
        } else {
            return Observable.just(Optional.absent());
        }
    }

    public Observable<CreateViewingTrackerBookingOrEnquiryResponse> cancelBooking(ViewingTrackerBooking booking) {
        // The cancellation is identified only by the booking's listing id. It runs on the io
        // scheduler and emits the response body.
        CancelViewingTrackerBookingRequest cancelRequest = new CancelViewingTrackerBookingRequest(booking.getListingId());
        return wrapper.getViewingTrackerApiRx()
                .flatMap(api -> api.cancelViewingTrackerBookingRx(cancelRequest))
                .map(Response::body)
                .subscribeOn(Schedulers.io());
    }
}

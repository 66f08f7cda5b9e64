/*
 * Loads a listing into OpenHomesState and turns user actions into one-off UiEvent values that the
 * UI reads and then clears. The other actions depend on getListing having stored a listing first.
 * Until then, onRequestAViewingClicked does nothing and addOpenHomeToCalendar uses a fallback
 * title. After acting on an event, the UI calls uiEventConsumed, which resets it to Uninitialized
 * so the same event is not handled twice.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import android.annotation.SuppressLint
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.extensions.listing.property.generateOpenHomeLocation
import nz.co.fenrevel.extensions.listing.property.getUrlPath
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyListingEvent
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyListingsAction
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Starts from a default OpenHomesState with both fields Uninitialized; wrapper supplies the
 * website base URL used in calendar descriptions.
 */
@Instrumented
class OpenHomesBottomSheetViewModel(
    private val listingRepositoryApi: ListingRepositoryApi,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val wrapper: FenreVelWrapper
) : ChassisViewModel<OpenHomesState>(OpenHomesState()) {

    /**
     * Runs the fetch on the io scheduler and delivers results on the main thread; the returned
     * disposable is not kept, hence the suppressed lint check.
     */
    @SuppressLint("CheckResult")
    fun getListing(listingId: String) {
        listingRepositoryApi
            .retrieveListingWithCache(
                listingId,
                false
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ listingPair ->
                listingPair.first?.run {
                    // Only a non-null first element of the result pair is stored, wrapped in
                    // Async.Success; a null first element leaves the state unchanged.
                    setState { copy(listing = Async.Success(this@run)) }
                }
            }, {
                // The listing stays unloaded if retrieval fails.
            })
    }

    /**
     * Does nothing while listing.invoke() yields null, so a viewing can only be requested after
     * getListing has succeeded.
     */
    fun onRequestAViewingClicked() {
        withState {
            val state = this
            state.listing.invoke()?.run {
                // With a session the listing travels in RequestViewing; without one the UI is sent
                // RequestLogin instead.
                if (sessionManager.isSessionInitialised) {
                    setState { copy(uiEvent = UiEvent.RequestViewing(this@run)) }
                } else {
                    setState { copy(uiEvent = UiEvent.RequestLogin) }
                }
                // Tracked in both branches, so each tap with a loaded listing is counted whether
                // or not the user is logged in.
                analytics.track(Event.OpenHome.RequestAViewing(this))
            }
        }
    }

    /**
     * Emits an AddOpenHomeToCalendar event built from the open home's times and the current
     * listing, then tracks the tap.
     */
    fun addOpenHomeToCalendar(openHome: OpenHomeUIData) {
        withState {
            val state = this
            // May be null when no listing has loaded; the event is still emitted, using the
            // fallbacks below.
            val listing = state.listing.invoke()
            // The title uses the second element of generateOpenHomeLocation's pair and the
            // location uses the first. For example, a second element S gives the title "S (Open
            // home)", and with no listing the title is "Unknown Location (Open home)".
            setState {
                copy(
                    uiEvent = UiEvent.AddOpenHomeToCalendar(
                        startTime = openHome.start.time,
                        endTime = openHome.end.time,
                        title = "${listing?.let { generateOpenHomeLocation(it) }?.second ?: "Unknown Location"} (Open home)",
                        description = "${wrapper.environment.websiteUrl}${listing?.let { getUrlPath(it) }}",
                        location = listing?.let { generateOpenHomeLocation(it) }?.first,
                        isAllDay = false
                    )
                )
            }
        }
        // Tracked outside withState, so the tap is recorded whether or not a listing is loaded.
        analytics.track(
            PropertyListingEvent.PropertyListingInterest(
                action = PropertyListingsAction.OPEN_HOME_ADD_TO_CALENDAR_TAPPED
            )
        )
    }

    /**
     * Call after each event has been acted on, so an observer that re-reads the state does not
     * repeat it.
     */
    fun uiEventConsumed() {
        setState { copy(uiEvent = UiEvent.Uninitialized) }
    }
}

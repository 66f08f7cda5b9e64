/*
 * Drives a screen where the user searches for an address, picks a property and tracks it with a
 * reason. Typed text goes through a debounced search into addresses. Choosing a suggestion, or
 * starting with a known id, stores selectedAddressId and loads the listing preview and the
 * tracking reasons. trackProperty then sends the request and reports the outcome through uiEvent.
 * Every result is written into the single state through setState or the reducers passed to
 * execute.
 */
package nz.co.fenrevel.feature.track.property.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.track.property.analytics.Screen.ScreenView.SearchPropertyToTrack
import nz.co.fenrevel.feature.track.property.usecase.TrackPropertyUseCase
import nz.co.fenrevel.platform.property.sold.analytics.SoldSearchAnalytics
import nz.co.fenrevel.platform.property.sold.analytics.SoldTrackActions
import nz.co.fenrevel.platform.property.sold.analytics.reasonIdFromName
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion
import nz.co.fenrevel.shared.property.sold.search.util.debounce

internal class TrackPropertyViewModel(
  private val trackPropertyUseCase: TrackPropertyUseCase,
  private val analytics: SoldSearchAnalyticsProvider,
  trackPropertyConfig: TrackPropertyConfig,
  private val ioDispatcher: CoroutineDispatcher,
) :
  ChassisViewModel<TrackPropertyState>(TrackPropertyState(trackPropertyConfig = trackPropertyConfig)) {
  /**
   * Wraps getSearchResultsByAddress so that calls run on viewModelScope with ioDispatcher;
   * debounce decides how rapid calls are collapsed.
   */
  val searchByAddress = debounce(
    coroutineScope = viewModelScope,
    action = ::getSearchResultsByAddress,
    dispatcher = ioDispatcher,
  )

  private fun getSearchResultsByAddress(searchText: String, forceSearch: Boolean = false) {
    withState {
      // A repeat of the last searched text is skipped unless forceSearch is set, as the
      // error-state retry does. Because short input resets lastSearchText to empty, typing "12
      // Ma", deleting back to "12" and retyping "12 Ma" searches again.
      if (forceSearch || searchText != lastSearchText) {
        when {
          // Too short to search; clear any previous results
          searchText.length < 4 -> {
            // "12 M" (4 characters) searches, while "12 " (3 characters) clears.
            setState { copy(addresses = Async.Uninitialized, lastSearchText = "") }
          }
          else -> {
            // The reducer sets lastSearchText for every Async value it receives, not only on
            // success, so a failed search still blocks an unforced repeat.
            suspend { trackPropertyUseCase.searchByAddress(searchText) }.execute(ioDispatcher) {
              copy(lastSearchText = searchText, addresses = it)
            }
          }
        }
      }
    }
  }

  /**
   * Only addresses is cleared; lastSearchText stays, so the same text will not search again unless
   * forced.
   */
  fun resetSearchResults() {
    setState {
      copy(addresses = Async.Uninitialized)
    }
  }

  fun onEmptyStateTapped(text: String) {
    setState { copy(uiEvent = UIEvent.OpenMap(searchText = text)) }
  }

  fun onErrorStateTapped(text: String) {
    getSearchResultsByAddress(searchText = text, forceSearch = true)
  }

  fun onAddressSuggestionTapped(suggestion: AddressSuggestion) {
    // A suggestion without propertyId throws here, before any analytics or state change.
    val propertyId = requireNotNull(suggestion.propertyId)
    analytics.track(
      SoldSearchAnalytics.SelectTrackSuggestion()
    )
    setState {
      copy(selectedAddressId = suggestion.propertyId, selectedAddressDisplay = suggestion.addressLine1)
    }
    loadTrackingReasons(propertyId)
  }

  /**
   * Both requests start at once and neither waits for the other, so selectedAddress and
   * trackingReasons can settle in either order.
   */
  private fun loadTrackingReasons(propertyId: String) {
    suspend { trackPropertyUseCase.getListingData(propertyId) }.execute(ioDispatcher) {
      copy(selectedAddress = it)
    }

    suspend {
        val response = trackPropertyUseCase.getTrackingReasons(propertyId)
        // When no reason is preselected, the first reason's key is chosen; with an empty list it
        // stays null.
        val validReason = response.selectedReasonKey ?: response.reasons.firstOrNull()?.key
        response.copy(selectedReasonKey = validReason)
      }.execute(ioDispatcher) {
      copy(trackingReasons = it)
    }
  }

  /**
   * skipAddressSearch makes onBackPressed finish the screen instead of returning to search
   * results.
   */
  fun initializeWithPropertyId(propertyId: String) {
    setState {
      copy(
        selectedAddressId = propertyId,
        skipAddressSearch = true,
      )
    }
    loadTrackingReasons(propertyId)
  }

  @Suppress("LongMethod")
  fun trackProperty(reason: TrackingReason) {
    withState {
      val currentState = this
      // Without a selected id nothing is sent, neither analytics nor the request.
      val selectedAddressId = currentState.selectedAddressId ?: return@withState

      val trackedProperty: TrackedHomePreview? = currentState.selectedAddress()
      analytics.track(
        SoldSearchAnalytics.ClickTrackHomeButton(
          reasonForTracking = reasonIdFromName(reason.name),
          listingId = selectedAddressId,
          listingOrigin = "homes",
          bathroomNumber = trackedProperty?.displayBathrooms,
          bedroomNumber = trackedProperty?.displayBedrooms,
          city = trackedProperty?.displayCity,
          title = trackedProperty?.displayAddressShort,
        ),
      )

      suspend {
          val success = trackPropertyUseCase.trackProperty(selectedAddressId, reason.key)
          // A false result becomes an exception so that execute delivers Async.Error and the error
          // branch below runs.
          if (!success) throw Exception("Failed to track property")
        }.execute(ioDispatcher) {
        when (it) {
          is Async.Loading -> {
            // While the track request runs, the loaded reasons stay shown with isTrackingCallInProgress set; if
            // reasons never loaded successfully, the state is left as is.
            val loadingReasons = (trackingReasons as? Async.Success)?.invoke()?.copy(isTrackingCallInProgress = true)
            copy(trackingReasons = loadingReasons?.let { Async.Success(it) } ?: trackingReasons)
          }

          is Async.Error -> {
            // On failure, isTrackingCallInProgress is cleared again so the reasons can be retried, and an error
            // event that is not fatal is raised.
            val errorReasons = (trackingReasons as? Async.Success)?.invoke()?.copy(isTrackingCallInProgress = false)
            copy(trackingReasons = errorReasons?.let { Async.Success(it) } ?: trackingReasons, uiEvent = UIEvent.Error(isFatal = false))
          }

          is Async.Uninitialized -> copy()

          is Async.Success -> {
            // The success analytics event is sent from inside the reducer, only once the request
            // has succeeded.
            analytics.track(
              SoldSearchAnalytics.TrackHome(
                SoldTrackActions.ADD,
                "search_home_to_track",
                listingId = selectedAddressId,
                listingOrigin = "homes",
                bathroomNumber = trackedProperty?.displayBathrooms,
                bedroomNumber = trackedProperty?.displayBedrooms,
                city = trackedProperty?.displayCity,
                title = trackedProperty?.displayAddressShort,
              ),
            )
            copy(
              uiEvent = UIEvent.Success(
                propertyId = selectedAddressId,
                trackedAddress = trackedProperty?.displayAddressShort ?: selectedAddressDisplay,
                trackingReasonKey = reason.key,
              ),
            )
          }
        }
      }
    }
  }

  fun onBackPressed() {
    withState {
      when {
        // While a property is selected and search was not skipped, back returns to the results by
        // clearing selectedAddress only (trackingReasons is left as is); otherwise the screen
        // finishes.
        selectedAddress !is Async.Uninitialized && !skipAddressSearch -> {
          setState {
            copy(selectedAddress = Async.Uninitialized)
          }
        }
        else -> {
          setState {
            copy(uiEvent = UIEvent.Finish)
          }
        }
      }
    }
  }

  fun logScreenView() {
    analytics.track(SearchPropertyToTrack)
  }
}

/*
 * Drives the local-search filter UI through a Store whose state holds the radius in metres,
 * permission, user location, search centre and selection. Location, location-services and
 * permission streams, plus calls from the UI, become actions sent to the store, and mapState turns
 * each state into a view state. Two state observers react to transitions. One feeds centre and
 * radius into a debounced relay that writes them to the repository, sends ParametersChangedEvent
 * on a change, and clears the filters on deselection. The other sends PermissionGrantedEvent.
 * Subscriptions and observers are set up in init and released in onCleared.
 */
package nz.co.fenrevel.feature.search.local.ui

import androidx.lifecycle.ViewModel
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.feature.search.local.PermissionState
import nz.co.fenrevel.feature.search.local.config.LocalSearchSubConfig
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository
import nz.co.fenrevel.feature.search.local.domain.FiltersClearedAction
import nz.co.fenrevel.feature.search.local.domain.HiddenViewState
import nz.co.fenrevel.feature.search.local.domain.InitialiseStateAction
import nz.co.fenrevel.feature.search.local.domain.LocalSearchFilterAction
import nz.co.fenrevel.feature.search.local.domain.LocalSearchFilterState
import nz.co.fenrevel.feature.search.local.domain.LocalSearchFilterViewState
import nz.co.fenrevel.feature.search.local.domain.LocalSearchViewEvent
import nz.co.fenrevel.feature.search.local.domain.LocationServicesChangedAction
import nz.co.fenrevel.feature.search.local.domain.LocationUpdatedAction
import nz.co.fenrevel.feature.search.local.domain.ParametersChangedEvent
import nz.co.fenrevel.feature.search.local.domain.PermissionGrantedEvent
import nz.co.fenrevel.feature.search.local.domain.PermissionStateChangedAction
import nz.co.fenrevel.feature.search.local.domain.SearchCenterChangedAction
import nz.co.fenrevel.feature.search.local.domain.SearchRadiusChangedAction
import nz.co.fenrevel.feature.search.local.domain.SelectionChangedAction
import nz.co.fenrevel.feature.search.local.domain.ShownViewState
import nz.co.fenrevel.feature.search.local.domain.UnknownLocationViewState
import nz.co.fenrevel.feature.search.local.domain.UserLocationFocusedAction
import nz.co.fenrevel.feature.search.local.domain.UserLocationRequestedAction
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.location.model.Position
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

/**
 * The initial radius falls back to 40000 metres when no sub-config value is found, and the centre
 * starts at the location manager's default position.
 */
internal class LocalSearchFilterViewModel(
    locationManager: LocationManager,
    localSearchPermissionManager: LocalSearchPermissionManager,
    private val appConfig: RemoteConfig,
    private val localSearchRepository: LocalSearchRepository,
    private val supportsLocalSearch: Boolean
) : ViewModel(),
    ScaffoldStoreViewModel<
        LocalSearchFilterState,
        LocalSearchFilterAction,
        LocalSearchFilterViewState,
        LocalSearchViewEvent> by ScaffoldStoreViewModelDelegate(
        store = Store(
            initialState = LocalSearchFilterState(
                searchRadius = appConfig.getSubConfig(LocalSearchSubConfig::class)
                    ?.defaultSearchRadius
                    ?: 40000,
                permissionState = PermissionState.Unknown,
                userLocation = Position.Unknown,
                searchCenter = locationManager.defaultPosition,
                mapPreview = null,
                isSelected = false,
                shouldFocusUserLocation = false
            )
        ),
        mapState = Companion::mapState
    ) {

    /**
     * Centre and radius in metres, handed from the side effect to the debounced repository write.
     */
    data class SearchLocationParameters(val position: Position.LatLng, val radius: Int)

    private val disposable = CompositeDisposable()

    private val refreshRelay = PublishSubject.create<SearchLocationParameters>()

    /**
     * Looked up on first use and reused afterwards, while the constructor reads the sub-config
     * separately for the initial radius.
     */
    private val localSearchSubConfig by lazy {
        appConfig.getSubConfig(LocalSearchSubConfig::class)
    }

    private val sideEffects = listOf<StateObserver<LocalSearchFilterState>>(
        StateObserverAdapter { oldState, newState ->
            newState.searchCenter.apply {
                // A refresh needs a known centre while selected, plus a first observation, a new
                // centre, a new radius or a fresh selection; e.g. selecting with an unchanged
                // centre passes through !oldState.isSelected.
                if (this is Position.LatLng &&
                    newState.isSelected &&
                    (
                        oldState == null ||
                            this != oldState.searchCenter ||
                            newState.searchRadius != oldState.searchRadius ||
                            !oldState.isSelected
                        )
                ) {
                    refreshRelay.onNext(SearchLocationParameters(this, newState.searchRadius))
                }
            }
            // Only the selected-to-deselected transition clears the filters, so later deselected
            // states don't restore the shipping method again.
            if (oldState?.isSelected == true && newState.isSelected.not()) {
                localSearchRepository.removeLocalSearchFilters()
            }
        },
        StateObserverAdapter { oldState, newState ->
            if (oldState?.permissionState != PermissionState.Granted &&
                newState.permissionState == PermissionState.Granted
            ) {
                // Fires on each transition into Granted, including when there is no previous
                // state.
                sendViewEvent(PermissionGrantedEvent())
            }
        }
    )

    /**
     * Needs both the remote flag, which counts as false when the sub-config is missing, and the
     * constructor flag.
     */
    val showLocalSearchFilter: Boolean
        get() =
            (localSearchSubConfig?.isEnabled ?: false) &&
                supportsLocalSearch

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        // Removing the observers stops later state changes from touching the repository or sending
        // events.
        sideEffects.forEach { sideEffect -> store.removeObserver(sideEffect) }
    }

    init {
        disposable += locationManager
            .currentLocation
            .subscribe { position ->
                store.send(LocationUpdatedAction(position))
            }

        disposable += locationManager
            .locationServicesEnabled
            .subscribe { locationServicesEnabled ->
                store.send(LocationServicesChangedAction(locationServicesEnabled))
            }

        disposable += localSearchPermissionManager
            .permissionState
            .subscribe { permissionState ->
                store.send(PermissionStateChangedAction(permissionState))
            }

        // Only the last request after 200 ms of quiet is applied, so dragging the map writes the
        // parameters once.
        disposable += refreshRelay
            .debounce(RATE_LIMIT_ON_LOCATION_UPDATE, TimeUnit.MILLISECONDS)
            .subscribe { searchInfoParameters ->
                if (localSearchRepository.applyParameters(searchInfoParameters.position, searchInfoParameters.radius)
                ) {
                    sendViewEvent(ParametersChangedEvent)
                }
            }

        // Registered after the relay subscription, so the first refresh request already has a
        // subscriber.
        sideEffects.forEach { sideEffect -> store.observe(sideEffect) }
    }

    fun localSearchSelectionChanged(selected: Boolean) {
        store.send(SelectionChangedAction(selected))
    }

    fun userLocationFocused() {
        store.send(UserLocationFocusedAction)
    }

    /**
     * Resets the radius to the sub-config default, or to 40000 metres when none is set.
     */
    fun filtersCleared() {
        store.send(
            FiltersClearedAction(
                searchRadius = localSearchSubConfig?.defaultSearchRadius
                    ?: 40000
            )
        )
    }

    /**
     * Reads the filter from the current search at call time, so it reflects parameters applied
     * since construction.
     */
    fun initialiseState() {
        store.send(
            InitialiseStateAction(
                filterState = localSearchRepository.getFilterState(),
                useDefaultLocationForRegionFilters = localSearchSubConfig?.isDefaultLocationFilter
                    ?: false
            )
        )
    }

    fun searchCenterChanged(target: LatLng) {
        store.send(
            SearchCenterChangedAction(
                Position.LatLng.create(target.latitude, target.longitude, false)
            )
        )
    }

    /**
     * E.g. 5 from the map becomes 5000 on the state.
     */
    fun searchRadiusChanged(radius: Int) {
        store.send(
            SearchRadiusChangedAction(
                // Radius is stored as meters on the state, km on the map
                radius * 1000
            )
        )
    }

    fun userLocationRequested() {
        store.send(UserLocationRequestedAction)
    }

    companion object {

        private const val RATE_LIMIT_ON_LOCATION_UPDATE: Long = 200

        /**
         * Selection is checked first, so a deselected filter is hidden even with a known centre; a
         * selected filter without a LatLng centre maps to UnknownLocationViewState.
         */
        fun mapState(state: LocalSearchFilterState): LocalSearchFilterViewState {
            return when {
                !state.isSelected ->
                    HiddenViewState

                state.searchCenter is Position.LatLng ->
                    ShownViewState(
                        searchCenter = state.searchCenter,
                        userLocation = state.userLocation,
                        searchRadius = state.searchRadius,
                        shouldFocusUserLocation = state.shouldFocusUserLocation
                    )

                else ->
                    UnknownLocationViewState
            }
        }
    }
}

/*
 * Shows a Google map centred on the listing, with markers, map-type buttons and a bottom panel
 * chosen by the sheet type in MapViewViewModel's state. onCreate seeds the view model with the
 * camera, saved-place observation, and the opening sheet or flood layers; MapViewScreen then draws
 * only from the state it collects. User actions go back to the view model (map type, layer
 * toggles, sheet changes, tab and learn-more tracking). The settled camera position is written
 * back so it outlives recreation. Flood layers are styled dataset by dataset through the map's
 * feature layers.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.FeatureLayer
import com.google.android.gms.maps.model.FeatureLayerOptions
import com.google.android.gms.maps.model.FeatureStyle
import com.google.android.gms.maps.model.FeatureType
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.extensions.startActivityChooser
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * The listing's interactive map: the property and the member's saved places, the map types, the
 * way there, and the flood layers where the listing's area has them.
 */
class MapViewFragment : Fragment() {

    /**
     * Both are set by the component's inject call in onAttach; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarConfiguration: ToolbarConfiguration
    lateinit var viewModelFactory: MapViewViewModelFactory.Companion.Factory

    /**
     * The factory lambda runs on first access, which happens in onCreate, after onAttach has
     * injected viewModelFactory. Touching viewModel before onAttach would fail.
     */
    private val viewModel: MapViewViewModel by viewModels {
        MapViewViewModelFactory.factory(viewModelFactory, listingId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPropertyListingDetailsComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listing's coordinates at zoom 16 are handed to the view model as the starting
        // camera. rememberCameraPositionState in MapViewScreen reads the stored position back on
        // first composition.
        viewModel.initializeCameraPosition(LatLng(latitude, longitude), DEFAULT_ZOOM)
        viewModel.observeSavedPlaces()
        // Without flood maps, the panel is fixed to directions only. When the screen was opened
        // for flood maps, every layer is switched on, but only when savedInstanceState is null, so
        // a recreated fragment does not turn them all back on.
        if (!canShowFloodMaps) {
            viewModel.updateSheetType(SheetType.DIRECTIONS)
        } else if (isEntryPointFloodMaps && savedInstanceState == null) {
            viewModel.showAllFloodLayersOnEntry()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { FenreVelTheme { MapViewScreen() } }
        }

    /**
     * Opens a chooser for intentNavigation, titled with the directions string; requireActivity
     * throws if the fragment is not attached.
     */
    fun openDirections() {
        requireActivity().startActivityChooser(intentNavigation, getString(R.string.directions))
    }

    @OptIn(MapsComposeExperimentalApi::class)
    @Composable
    private fun MapViewScreen() {
        val mapTypeOption by viewModel.collectAsState(MapViewState::mapTypeOption)
        val cameraPosition by viewModel.collectAsState(MapViewState::cameraPosition)
        val sheetType by viewModel.collectAsState(MapViewState::sheetType)
        val layerStates by viewModel.collectAsState(MapViewState::layerStates)
        val savedPlaces by viewModel.collectAsState(MapViewState::savedPlaces)
        // The initializer runs once for this composition, seeding the camera from the stored
        // position when one exists; later state changes do not move the camera through this path.
        val cameraPositionState = rememberCameraPositionState {
            cameraPosition()?.let { position = it }
        }
        // Keyed on isMoving, so the effect restarts each time the camera starts or stops. Only the
        // stop case saves the position, so a gesture is not written frame by frame.
        LaunchedEffect(cameraPositionState.isMoving) {
            if (!cameraPositionState.isMoving) viewModel.updateCameraPosition(cameraPositionState.position)
        }
        val context = LocalContext.current
        Column(modifier = Modifier.fillMaxSize()) {
            // The toolbar is optional, per ToolbarConfiguration. Its title is the first line of
            // the address, so an address of two lines shows only its first.
            if (toolbarConfiguration.shouldShowToolbar()) {
                TopAppBar(
                    title = { Text(address.lines().first()) },
                    navigationIcon = {
                        IconButton(onClick = { activity?.onBackPressedDispatcher?.onBackPressed() }) {
                            Icon(Icons.Filled.ArrowBack, stringResource(R.string.content_description_back_button))
                        }
                    },
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                GoogleMap(
                    cameraPositionState = cameraPositionState,
                    properties = MapProperties(mapType = mapTypeOption.mapType),
                ) {
                    // The property's marker is titled with the full address; each saved place gets
                    // its own marker with its label and address.
                    Marker(state = MarkerState(LatLng(latitude, longitude)), title = address)
                    savedPlaces.forEach {
                        Marker(state = MarkerState(LatLng(it.latitude, it.longitude)), title = it.displayLabel, snippet = it.address)
                    }
                    if (canShowFloodMaps) {
                        // Runs again whenever layerStates or mapTypeOption changes, because fill
                        // and stroke colours depend on the map type. Every dataset is restyled,
                        // not just the shown ones: a hidden dataset gets colour 0, which is fully
                        // transparent, so switching a layer off clears it from the map. The
                        // overland flow dataset needs both its toggle and
                        // canShowOverlandFlowPaths; a toggle of true with that check false still
                        // leaves it transparent.
                        MapEffect(layerStates, mapTypeOption) { map ->
                            Datasets.entries.forEach { dataset ->
                                val shown = layerStates[dataset] == true &&
                                    (dataset != Datasets.OVERFLOW_DATA || viewModel.canShowOverlandFlowPaths())
                                val style = FeatureStyle.Builder()
                                    .fillColor(if (shown) dataset.getFillColor(context, mapTypeOption) else 0)
                                    .strokeColor(if (shown) dataset.getStrokeColor(context, mapTypeOption) else 0)
                                    .build()
                                // The dataset's layer is looked up by its id, and its style
                                // factory returns the same style for every feature in that layer.
                                map.getFeatureLayer(
                                    FeatureLayerOptions.Builder().featureType(FeatureType.DATASET).datasetId(dataset.id).build()
                                ).featureStyle = FeatureLayer.StyleFactory { style }
                            }
                        }
                    }
                }
                Row(modifier = Modifier.align(Alignment.TopEnd)) {
                    // One button per MapTypeOption entry, in declaration order. A tap sets the map
                    // type in the view model, and both the map and the flood colours follow it.
                    MapTypeOption.entries.forEach { option ->
                        TextButton(onClick = { viewModel.updateMapType(option) }) {
                            Text(stringResource(option.label))
                        }
                    }
                }
            }
            // The panel follows sheetType. LEARN_MORE is reached only from the flood tab, and its
            // close button returns to DIRECTIONS_AND_FLOOD.
            when (sheetType) {
                SheetType.DIRECTIONS -> LocationPanel()
                SheetType.DIRECTIONS_AND_FLOOD -> DirectionsAndFloodPanel(layerStates)
                SheetType.LEARN_MORE -> LearnMorePanel()
            }
        }
    }

    @Composable
    private fun LocationPanel() {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            TGCaption(text = stringResource(R.string.location))
            TGBody(text = address, modifier = Modifier.padding(vertical = 8.dp))
            TGButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.directions),
                onClick = ::openDirections,
            )
        }
    }

    @Composable
    private fun DirectionsAndFloodPanel(layerStates: Map<Datasets, Boolean>) {
        // rememberSaveable keeps the tab across recreation, starting on flood layers when the
        // screen was opened for flood maps. This panel leaves composition while the learn-more
        // sheet shows, so on return the tab starts again from this rule.
        var tab by rememberSaveable { mutableStateOf(if (isEntryPointFloodMaps) TabIndex.FLOOD_LAYERS else TabIndex.LOCATION) }
        Column(modifier = Modifier.fillMaxWidth()) {
            TabRow(selectedTabIndex = tab.index) {
                // Every tap records the selection together with the region, even a tap on the tab
                // that is already selected.
                TabIndex.entries.forEach { index ->
                    Tab(
                        selected = tab == index,
                        onClick = {
                            tab = index
                            viewModel.trackMapTabSelected(index, region)
                        },
                        text = {
                            Text(stringResource(if (index == TabIndex.LOCATION) R.string.location else R.string.flood_maps))
                        },
                    )
                }
            }
            when (tab) {
                TabIndex.LOCATION -> LocationPanel()
                TabIndex.FLOOD_LAYERS -> Column(modifier = Modifier.padding(16.dp)) {
                    // Applies the same overland flow rule as the map, so the list never offers a
                    // layer the map would leave transparent.
                    Datasets.entries
                        .filter { it != Datasets.OVERFLOW_DATA || viewModel.canShowOverlandFlowPaths() }
                        .forEach { dataset ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // A dataset missing from layerStates shows as unchecked. A toggle
                                // sends the new value to the view model, whose state drives both
                                // this box and the map style.
                                Checkbox(
                                    checked = layerStates[dataset] == true,
                                    onCheckedChange = { viewModel.updateLayerState(dataset, it) },
                                )
                                TGBody(text = dataset.getLabel(requireContext()))
                            }
                        }
                    // Tracking happens before the sheet switch, and the switch removes this panel
                    // from composition.
                    TextButton(onClick = {
                        viewModel.trackLearnMoreTapped(region)
                        viewModel.updateSheetType(SheetType.LEARN_MORE)
                    }) {
                        Text(stringResource(R.string.learn_about_flood_maps))
                    }
                }
            }
        }
    }

    @Composable
    private fun LearnMorePanel() {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            TGHeader3(text = stringResource(R.string.flood_maps))
            TGBody(text = stringResource(R.string.flood_maps_disclaimer_text), modifier = Modifier.padding(vertical = 8.dp))
            TextButton(onClick = { viewModel.updateSheetType(SheetType.DIRECTIONS_AND_FLOOD) }) {
                Text(stringResource(R.string.close_learn_more_sheet_desc))
            }
        }
    }

    private companion object {
        const val DEFAULT_ZOOM = 16f
    }
}

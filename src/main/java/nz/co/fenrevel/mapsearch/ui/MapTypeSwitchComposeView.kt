/*
 * Hosts the MapTypeSwitch composable inside a classic Android View, so view-based layouts and code
 * can embed it. The option list and the selected type are backed by Compose state, so assigning
 * them from view code recomposes the switch. Content wraps the switch in the app theme and passes
 * the current values and callbacks through.
 */
package nz.co.fenrevel.mapsearch.ui

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.mapsearch.MapType
import nz.co.fenrevel.theme.FenreVelTheme

@Instrumented
internal class MapTypeSwitchComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These callbacks are plain fields, not state, so Content reads them only when it recomposes,
     * and assigning one does not by itself trigger recomposition.
     */
    var onMapTypeClickListener: ((type: MapType) -> Unit)? = null
    var onUserLocationClick: (() -> Unit)? = null

    /**
     * Starts empty and on MapType.NORMAL until view code assigns real values.
     */
    var mapTypeOptions: List<MapType> by mutableStateOf(emptyList())
    var mapType: MapType by mutableStateOf(MapType.NORMAL)

    @Composable
    override fun Content() {
        FenreVelTheme {
            MapTypeSwitch(
                mapTypeOptions = mapTypeOptions,
                mapType = mapType,
                onMapTypeClickListener = onMapTypeClickListener,
                onUserLocationClick = onUserLocationClick
            )
        }
    }
}

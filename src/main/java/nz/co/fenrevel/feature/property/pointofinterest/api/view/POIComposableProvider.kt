/*
 * Declares a provider of one composable that draws the point-of-interest container from
 * AsyncState-wrapped data and reports user events through a callback. The data is a nullable
 * triple of one optional saved place and two saved-place lists.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback

@Instrumented
interface POIComposableProvider {
    val poiLDPContainer: @Composable (
        modifier: Modifier,
        poiAsyncData: AsyncState<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>?>,
        onPOIEvent: (POIListingDetailsCallback) -> Unit,
    ) -> Unit
}

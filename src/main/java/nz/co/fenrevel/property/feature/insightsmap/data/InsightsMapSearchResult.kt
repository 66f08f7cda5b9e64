/*
 * Bundles one map search outcome: the markers to draw, the searched place if there is one,
 * optional bounds, and a DiffUtil result for updating a list.
 */
package nz.co.fenrevel.property.feature.insightsmap.data

import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.maps.model.LatLngBounds
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsSearchInformation

data class InsightsMapSearchResult(
    val markers: List<InsightsMarker>,
    val searchedInformation: InsightsSearchInformation?,
    val bounds: LatLngBounds?,
    val diffResult: DiffUtil.DiffResult
)

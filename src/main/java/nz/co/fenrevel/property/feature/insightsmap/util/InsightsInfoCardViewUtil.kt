/*
 * Classifies an insights info card by the marker type it shows. A null card answers false to both
 * checks rather than throwing.
 */
@file:JvmName("InsightsInfoCardViewUtil")

package nz.co.fenrevel.property.feature.insightsmap.util

import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsInfoCardView

fun InsightsInfoCardView?.isMultiDwelling(): Boolean =
    this?.run {
        type == InsightsMarker.MarkerType.SoldMultiDwelling ||
            type == InsightsMarker.MarkerType.EstimateMultipleDwelling ||
            type == InsightsMarker.MarkerType.NoDataMultiDwelling
    } ?: false

/**
 * NoDataMultiDwelling passes this check and the multi-dwelling check, so one card can be both.
 */
fun InsightsInfoCardView?.isEmpty(): Boolean =
    this?.run {
        type == InsightsMarker.MarkerType.NoData ||
            type == InsightsMarker.MarkerType.NoDataMultiDwelling ||
            type == InsightsMarker.MarkerType.NoDataRegion
    } ?: false

/*
 * Turns API property and search data into map coordinates, bounds and the price strings shown on
 * pins and info cards. Pin text uses a rounded dollar amount with a suffix, while card text uses
 * the full currency format without cents. The text shown depends first on whether a latest sale
 * exists, then on its data source and price-hidden flag. Without a sale, the estimate is shown,
 * and after that the rateable value. Missing coordinates fall back to zero, and markers are
 * trimmed by filtering them against the visible bounds.
 */
package nz.co.fenrevel.property.feature.insightsmap.util

import android.content.Context
import com.google.android.gms.maps.model.LatLngBounds
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.property.feature.base.util.StringUtil
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.maps.data.model.LatLng
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsData
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsSearchInformation
import nz.co.fenrevel.wrapper.model.response.insightsdetails.Location
import nz.co.fenrevel.wrapper.model.response.insightsdetails.MapBounds
import nz.co.fenrevel.wrapper.model.response.insightsdetails.PlaceType
import nz.co.fenrevel.wrapper.model.response.insightsdetails.SoldDataSource
import timber.log.Timber

fun LatLngBounds.removeMarkersOutsideBounds(
    markers: List<InsightsMarker>,
    onMarkerRemoved: (InsightsMarker) -> Unit,
): List<InsightsMarker> {
    // Keeps only markers inside the bounds and calls the callback once for each dropped marker
    // during the filter. For example, 10 markers with 7 kept logs "3 markers removed".
    return markers.filter { marker ->
        val contains = contains(marker.latLng.asGMSLatLng())
        if (!contains) onMarkerRemoved(marker)

        contains
    }.also {
        val markersRemoved = markers.size - it.size
        Timber.d("%d markers removed", markersRemoved)
    }
}

/**
 * Both area and unspecified place types count as regional.
 */
val InsightsSearchInformation.isRegionalPlaceType: Boolean get() = placeType == PlaceType.AREA || placeType == PlaceType.UNSPECIFIED

/**
 * A missing latitude or longitude becomes 0.0, so callers always get a point rather than null.
 */
fun InsightsSearchInformation.latLng(): LatLng = LatLng(this.latitude ?: 0.0, this.longitude ?: 0.0)

fun InsightsData.latLng(): LatLng = LatLng(this.latitude ?: 0.0, this.longitude ?: 0.0)

fun List<InsightsData>.firstWithSale(): InsightsData? = firstOrNull { it.latestSale != null }

fun List<InsightsData>.firstWithEstimate(): InsightsData? = firstOrNull { it.avmPrediction != null }

/**
 * An empty list is neither single nor multi dwelling.
 */
val List<InsightsData>.isSingleDwelling: Boolean get() = this.size == 1

val List<InsightsData>.isMultiDwelling: Boolean get() = this.size > 1

val InsightsData.isSoldData: Boolean get() = this.latestSale != null

/**
 * A sale always wins over an estimate, so data with both counts as sold, not as an estimate.
 */
val InsightsData.isEstimate: Boolean get() = this.latestSale == null && this.avmPrediction != null

fun InsightsData.latestSalePinText(context: Context): String {
    val latestSale = this.latestSale ?: return context.getString(R.string.sold_na)

    fun salePrice() = formatRoundedPriceWithSuffix(latestSale.soldPrice.toLong())
    fun soldText() = context.getString(R.string.sold_label)
    return when {
        // A zero sold price shows the plain sold label whatever the source, instead of a price.
        latestSale.soldPrice == 0 -> soldText()
        else -> when (latestSale.soldDataSource) {
            SoldDataSource.COUNCIL -> salePrice()
            SoldDataSource.FENREVEL -> soldText()
            SoldDataSource.AGENT -> if (latestSale.isPriceHidden) soldText() else salePrice()
        }
    }
}

private fun insightsCardLatestSalePriceText(insightsData: InsightsData, context: Context): String {
    val latestSale = insightsData.latestSale ?: return context.getString(R.string.sold_na)

    fun salePrice() = CurrencyFormatter.format(latestSale.soldPrice, true, CurrencyFormatter.DisplayCents.NEVER, false)
    fun priceWithheldText() = context.getString(R.string.sold_price_withheld_label)
    fun tbcText() = context.getString(R.string.sold_tbc_label)

    // Unlike the pin text, a zero price gets no special case here, so a council sale of 0 is still
    // formatted as a price.
    return when (latestSale.soldDataSource) {
        SoldDataSource.COUNCIL -> salePrice()
        SoldDataSource.FENREVEL -> tbcText()
        SoldDataSource.AGENT -> if (latestSale.isPriceHidden) priceWithheldText() else salePrice()
    }
}

fun InsightsData.insightsCardPriceText(context: Context): String {
    // The checks run in order: sold, estimate, then rateable value. Data with no sale, no estimate
    // and no rateable value makes requireNotNull throw IllegalArgumentException.
    return when {
        isSoldData -> insightsCardLatestSalePriceText(this, context)
        isEstimate -> CurrencyFormatter.format(requireNotNull(avmPrediction), true, CurrencyFormatter.DisplayCents.NEVER, false)
        else -> CurrencyFormatter.format(requireNotNull(rateableValue), true, CurrencyFormatter.DisplayCents.NEVER, false)
    }
}

fun InsightsData.estimatePinText(): String {
    // Returns an empty string when there is no estimate.
    return avmPrediction?.let {
        formatRoundedPriceWithSuffix(it.toLong())
    } ?: ""
}

/**
 * Includes whichever corners are present. If both are null, the builder has no points and build
 * throws IllegalStateException.
 */
fun MapBounds.toLatLngBounds(): LatLngBounds {
    val builder = LatLngBounds.builder()
    topLeftBound?.apply { builder.include(this.asGMSLatLng()) }
    bottomRightBound?.apply { builder.include(this.asGMSLatLng()) }
    return builder.build()
}

fun Location.asGMSLatLng(): com.google.android.gms.maps.model.LatLng = com.google.android.gms.maps.model.LatLng(latitude, longitude)

fun Int?.isNullOrZero(): Boolean = this == null || this == 0

/**
 * Prefixes the rounded, suffixed number from StringUtil with a dollar sign; only pin text uses it.
 */
private fun formatRoundedPriceWithSuffix(value: Long): String {
    return "$%s".format(StringUtil.formatRoundedNumberWithSuffix(value))
}

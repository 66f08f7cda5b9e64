/*
 * Builds the two optional caption strings shown on a search card, mapping a listing's
 * on-road-costs flag and price type to text from the resource provider. invoke runs both private
 * helpers and packs their results into Captions, where null means no caption.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.usecase

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class GetSearchCardCaptionsUseCase(private val resourceProvider: MotorsCaptionsResourceProvider) {

    public operator fun invoke(listing: Listing): Captions {
        return Captions(
            onRoadCostsCaption = onRoadCostsCaption(listing),
            gstCaption = gstCaption(listing)
        )
    }

    data class Captions(
        val onRoadCostsCaption: String?,
        val gstCaption: String?
    )

    private fun onRoadCostsCaption(listing: Listing): String? {
        return when (listing.onRoadCostsIncluded) {
            true -> resourceProvider.onRoadCostsIncluded
            false -> resourceProvider.onRoadCostsExcluded
            // An unknown on-road-costs flag gives no caption, unlike false.
            null -> null
        }
    }

    private fun gstCaption(listing: Listing): String? {
        return when (listing.priceType) {
            Listing.PriceType.ExclGST -> resourceProvider.exclGst
            else -> null
        }
    }
}

/*
 * Fetches suburb trends and per-property estimate history over Retrofit and maps the responses
 * into the app's trend models. Each public method wraps its API call in getAPIResult and converts
 * the result with parse, whose lambda builds the model from the response fields. History rows
 * become dollar-prefixed display strings dated in New Zealand time.
 */
package nz.co.fenrevel.propertytrends.data

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.data.model.PropertyTrendsHistory
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends
import nz.co.fenrevel.propertytrends.network.TrendsApi
import nz.co.fenrevel.propertytrends.network.dto.EstimateHistoryDto
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import retrofit2.Retrofit

class TrendsRepository(private val retrofit: Retrofit) {

    /**
     * Created on first use, so building the repository does not touch Retrofit; later calls reuse
     * one instance.
     */
    private val trendsApi: TrendsApi by lazy {
        retrofit.create(TrendsApi::class.java)
    }

    suspend fun getSuburbTrends(city: String, suburb: String): SuburbTrends {
        val result = getAPIResult {
            // normalise the values to their url form, e.g. West Auckland becomes west-auckland.
            val area = city.toLowerCase(Locale.current).replace(" ", "-")
            // Only an empty suburb falls back: city "West Auckland" with suburb "" sends
            // "west-auckland" for both, while a space-only suburb becomes hyphens.
            val subArea = suburb.toLowerCase(Locale.current).replace(" ", "-")
                .takeIf { it.isNotEmpty() }
                ?: area // fall back to the city when there is no suburb
            trendsApi.getSuburbTrends(
                area,
                subArea
            )
        }

        return result.parse {
            SuburbTrends(it.capitalGrowth, it.numOfHouseForSale, it.numOfHouseSoldLastYear)
        }
    }

    suspend fun getPropertyTrends(homesId: String): PropertyTrends {
        val result = getAPIResult {
            trendsApi.getEstimateTrends(homesId)
        }

        // Either history may be absent and then stays null rather than an empty list.
        return result.parse {
            PropertyTrends(
                it.propertyEstimateHistory?.let(::mapPropertyTrendsHistory),
                it.suburbEstimateHistory?.let(::mapPropertyTrendsHistory)
            )
        }
    }

    /**
     * "450,000" becomes "$450,000"; "$450,000" is returned unchanged.
     */
    private fun formatAmount(amount: String): String {
        return if (amount.startsWith("\$")) {
            amount
        } else {
            "\$${amount}"
        }
    }

    private fun mapPropertyTrendsHistory(estimateHistory: EstimateHistoryDto): List<PropertyTrendsHistory> {
        return estimateHistory.data.mapNotNull {
            // A range needs both bounds non-blank, e.g. "400k" and "$450k" give "$400k - $450k";
            // otherwise the single estimateDisplay is used.
            val estimate = if (!it.lowEstimateDisplay.isNullOrBlank() &&
                !it.highEstimateDisplay.isNullOrBlank()
            ) {
                "${formatAmount(it.lowEstimateDisplay)} - ${formatAmount(it.highEstimateDisplay)}"
            } else {
                it.estimateDisplay?.let(::formatAmount)
            }

            // Rows with no estimate string yield null and mapNotNull drops them.
            estimate?.let { _ ->
                val date = LocalDate.ofInstant(
                    Instant.ofEpochSecond(it.date),
                    ZoneId.of("Pacific/Auckland")
                )
                // The raw estimate is kept alongside its display string.
                PropertyTrendsHistory(date, it.estimate, estimate)
            }
        }
    }

}

/*
 * Holds the display values for one property search-result card and turns the raw available-from
 * string into a short display date. The string is checked against an ordered list of date patterns
 * and parsed with the first pattern that fits, and DateUtil then reformats the parsed date. If
 * nothing matches or parsing fails, the result is null.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import android.util.Log

import java.text.SimpleDateFormat

import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.shared.date.LocaleUtil

data class CardDetailsUiData(
    val title: String? = null,
    val subtitle: String? = null,
    val priceDisplay: String? = null,
    private val availableFrom: String? = null,
    val existingFlatmates: Int? = null,
    private val showPropertyAvailable: Boolean = false,
    val propertySRPDetailsAttributes: List<PropertySRPDetailsAttribute> = listOf(),
    val openHomeDays: Int? = null,
    val salesType: SRPSalesType? = null,
    val salesTypeDays: Int? = null,
    val propertyCategory: PropertyCategory = PropertyCategory.NOT_PROPERTY,
    val availabilityDays: Int? = null,
) {
    /**
     * The order of this table matters because mapOf keeps insertion order, so when several regexes
     * fit, the earlier entry picks the parser. As a body property it is built again for each
     * instance, and the data class's equals, hashCode and copy leave it out.
     */
    private val availableFromDateMatching: Map<Regex, SimpleDateFormat> = mapOf(
        Pair(
            Regex("[0-9]{1,2}(/)[0-9]{1,2}(/)[0-9]{2,4}"),
            SimpleDateFormat("dd/MM/yyyy", LocaleUtil.getSafeDefault()),
        ),
        Pair(
            Regex("[0-9]{1,2}(-)[0-9]{1,2}(-)[0-9]{2,4}"),
            SimpleDateFormat("dd-MM-yyyy", LocaleUtil.getSafeDefault()),
        ),
        Pair(
            Regex("[0-9]{2,4}(/)[0-9]{1,2}(/)[0-9]{1,2}"),
            SimpleDateFormat("yyyy/MM/dd", LocaleUtil.getSafeDefault()),
        ),
        Pair(
            Regex("[0-9]{2,4}(-)[0-9]{1,2}(-)[0-9]{1,2}"),
            SimpleDateFormat("yyyy-MM-dd", LocaleUtil.getSafeDefault()),
        ),
        Pair(
            Regex("[a-zA-Z]{3}( )[0-9]{1,2}( )[0-9]{2,4}"),
            SimpleDateFormat("MMM dd yyyy", LocaleUtil.getSafeDefault()),
        ),
        Pair(
            Regex("[0-9]{1,2}(-)[a-zA-Z]{3}(-)[0-9]{2,4}"),
            SimpleDateFormat("dd-MMM-yyyy", LocaleUtil.getSafeDefault()),
        ),
        Pair(
            Regex("[0-9]{1,2}(/)[a-zA-Z]{3}(/)[0-9]{2,4}"),
            SimpleDateFormat("dd/MMM/yyyy", LocaleUtil.getSafeDefault()),
        ),
        Pair(
            Regex("[0-9]{2,4}(-)[0-9]{1,2}(-)[0-9]{1,2}T" +
                "[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}Z"),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", LocaleUtil.getSafeDefault()),
        ),
    )

    fun formatAvailableFromDate(): String? {
        if (!availableFrom.isNullOrBlank() && showPropertyAvailable) {
            // Regex.matches needs the whole string to fit, so a date with extra text around it
            // matches nothing and the method returns null. For example, "12/05/24" fits both the
            // dd/MM/yyyy and the yyyy/MM/dd pattern, and the first entry wins.
            val potentialMatches = availableFromDateMatching.filter {
                it.key.matches(availableFrom)
            }
            val dateFormat = potentialMatches.values.firstOrNull()
            try {
                val date = dateFormat?.parse(availableFrom)
                date?.let {
                    return DateUtil.getFormattedShortDate(date)
                }
            } catch (e: Exception) {
                // Parse errors are logged and swallowed, so a bad date gives null instead of
                // throwing.
                LogUtil.logException(Log.ERROR, TAG, "Cannot convert date: $availableFrom", e)
            }
        }
        return null
    }

    companion object {
        private const val TAG = "Property SRP"
    }
}

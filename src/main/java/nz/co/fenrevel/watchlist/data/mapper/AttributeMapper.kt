/*
 * Converts a network attribute into a domain attribute and drops any attribute that has no icon.
 */
package nz.co.fenrevel.watchlist.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.data.domain.Attribute
import nz.co.fenrevel.watchlist.data.network.model.AttributeDTO

@Instrumented
class AttributeMapper : Mapper<AttributeDTO, Attribute?> {
    override fun map(input: AttributeDTO): Attribute? {
        // Returning null lets callers drop attributes without an icon, as CollectionListingMapper
        // does with filterNotNull.
        val icon = input.icon ?: return null
        // A missing value becomes an empty string and a missing display value becomes "NA".
        return Attribute(
            icon = icon,
            value = input.value ?: "",
            displayValue = input.displayValue ?: "NA",
        )
    }
}

/*
 * Converts an address search response into address suggestions; the implementation skips results
 * without an address, so the list can be empty.
 */
package nz.co.fenrevel.platform.property.sold.network.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.network.dto.AddressSearchResponseDto
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion

@Instrumented
interface AddressSearchMapper {
    fun mapAddressSearchResults(addressSearchResponseDTO: AddressSearchResponseDto): List<AddressSuggestion>
}

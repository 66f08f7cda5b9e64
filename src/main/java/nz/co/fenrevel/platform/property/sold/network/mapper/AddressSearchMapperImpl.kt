package nz.co.fenrevel.platform.property.sold.network.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.network.dto.AddressResultDTO
import nz.co.fenrevel.platform.property.sold.network.dto.AddressSearchResponseDto
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestionType
import nz.co.fenrevel.shared.property.sold.search.model.Point

@Instrumented
class AddressSearchMapperImpl : AddressSearchMapper {
    /**
     * Results with a null or empty address are dropped before mapping, so the output can be
     * shorter than the response.
     */
    override fun mapAddressSearchResults(addressSearchResponseDTO: AddressSearchResponseDto): List<AddressSuggestion> =
        addressSearchResponseDTO.results.filter { !it.address.isNullOrEmpty() }.map { dto ->
            // The address is split once at the first comma: the part before it is the street,
            // the rest is the suburb. A digit in the street part means it carries a street number.
            val parts = dto.address?.split(",", limit = 2)
            // Coordinates are copied from the result as they stand, with no range check.
            val point = Point(
                lat = dto.latitude,
                long = dto.longitude
            )
            // With no comma, first and last are the same element, so street and suburb both hold
            // the whole address. A null address type falls back to fromValue(0).
            AddressSuggestion(
                point = point,
                addressLine1 = parts?.first() ?: "",
                addressLine2 = parts?.last()?.trim() ?: "",
                isStreetAddress = parts?.first()?.let { Regex("[0-9]").containsMatchIn(it) } ?: false,
                suburbId = dto.homesSuburbId,
                fullAddress = dto.address ?: "",
                propertyId = dto.propertyId,
                type = AddressSuggestionType.fromValue(dto.addressType ?: 0)
            )
        }
}

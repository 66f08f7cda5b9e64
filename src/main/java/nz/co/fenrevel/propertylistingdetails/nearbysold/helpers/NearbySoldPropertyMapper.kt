/*
 * Converts nearby sold-property DTOs into the carousel's card model and drops any DTO missing a
 * property id, display address or cover image. Agents and agency for each card are both built from
 * that DTO's agents list by two private helpers. The cards that remain are wrapped in one
 * PropertyCarouselModel, in input order.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.helpers

import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCardAgency
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCardAgent
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertycarousel.ui.tags.PropertySaleTypeTagType
import nz.co.fenrevel.propertylistingdetails.extensions.toFormattedDate
import nz.co.fenrevel.propertylistingdetails.extensions.toIntOrDecimalString
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting.AgentProfileInPropertyCardDto
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting.SoldPropertyDetailsDto

object NearbySoldPropertyMapper {
    
    /**
     * Maps a list of [SoldPropertyDetailsDto] to a [PropertyCarouselModel].
     *
     * @param soldPropertyDetailsDtos The list of [SoldPropertyDetailsDto] to map.
     * @return The mapped [PropertyCarouselModel].
     */
    fun mapNearbySoldResponse(
        soldPropertyDetailsDtos: List<SoldPropertyDetailsDto>,
    ): PropertyCarouselModel {
        // State codes 0 to 3 pick a sale tag type. Any other code gives a null tag type, which
        // still goes to PropertyCarouselTag.from and does not drop the card.
        val mappedCards = soldPropertyDetailsDtos.mapNotNull { dto ->
            val tagType = when (dto.state) {
                0 -> PropertySaleTypeTagType.FOR_SALE
                1 -> PropertySaleTypeTagType.SOLD_ON
                2 -> PropertySaleTypeTagType.ESTIMATE
                3 -> PropertySaleTypeTagType.FOR_RENT
                else -> null
            }
            // Returning null makes mapNotNull drop the card, so a DTO with a null coverImage never
            // reaches the carousel. The else branch relies on these checks to use the fields as
            // non-null.
            if (
                dto.propertyId == null ||
                dto.displayAddress == null ||
                dto.coverImage == null
            ) {
                null
            } else PropertyCard(
                propertyId = dto.propertyId,
                title = dto.displayPrice.orEmpty(),
                subtitle = dto.displayAddress,
                image = dto.coverImage.fullSize.orEmpty(),
                soldDate = dto.date.toFormattedDate(),
                tagType = PropertyCarouselTag.from(tagType),
                bedrooms = dto.displayBedrooms.toIntOrDecimalString(),
                bathrooms = dto.displayBathrooms.toIntOrDecimalString(),
                hasAnyPremiumAgent = dto.hasAnyPremiumAgent,
                agents = mapSoldPropertyCardAgents(dto.agents),
                agency = mapSoldPropertyCardAgency(dto.agents),
                listingId = dto.listingId,
            )
        }
        return PropertyCarouselModel(mappedCards)
    }
    
    private fun mapSoldPropertyCardAgents(
        agents: List<AgentProfileInPropertyCardDto>,
    ): List<PropertyCardAgent> {
        return agents.mapNotNull { dto ->
            if (dto.agentProfilePhoto.isNullOrBlank()) {
                // Agents with a null or blank photo URL are skipped. The name joins only the
                // non-null parts, so firstName "Ann" with a null lastName gives "Ann".
                return@mapNotNull null
            }
            PropertyCardAgent(
                photoUrl = dto.agentProfilePhoto,
                name = listOfNotNull(
                    dto.firstName,
                    dto.lastName,
                ).joinToString(" "),
            )
        }
    }
    
    private fun mapSoldPropertyCardAgency(
        agents: List<AgentProfileInPropertyCardDto>,
    ): PropertyCardAgency? {
        // Only the first agent supplies the agency. An empty list, or a blank logo on that agent,
        // gives no agency even if later agents have a logo.
        val firstDto = agents.firstOrNull()
        if (firstDto?.agencyLogoUrl.isNullOrBlank()) {
            return null
        }
        return PropertyCardAgency(
            logoUrl = firstDto?.agencyLogoUrl.orEmpty(),
            name = firstDto?.agencyName.orEmpty(),
        )
    }
}

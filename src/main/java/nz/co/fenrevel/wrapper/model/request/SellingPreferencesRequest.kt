/*
 * Holds optional selling preferences sent as JSON, and refuses at construction to show a pick-up
 * location that has no suburb.
 */
package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SellingPreferencesRequest @JsonCreator constructor(
        @JsonProperty("OnlyAuthenticatedMembersCanBid") private val onlyAuthenticatedMembersCanBid: Boolean? = null,
        @JsonProperty("DonationRecipient") private val donationRecipient: Int? = null,
        @JsonProperty("ShowPickUpLocation") private val showPickUpLocation: Boolean? = null,
        @JsonProperty("PickUpSuburbId") private val pickUpSuburbId: Int? = null
) {
    /**
     * This runs on every construction, Jackson's included, so showPickUpLocation=true without a
     * suburb fails before any request exists. A false or null value needs no suburb.
     */
    init {
        if (showPickUpLocation == true && pickUpSuburbId == null) {
            throw IllegalArgumentException("pickUpSuburbId must be provided when showPickUpLocation is true")
        }
    }
}

package nz.co.fenrevel.property.feature.listingdetails.event

import nz.co.fenrevel.property.feature.base.data.SearchType

/**
 * Posted when launching the agent listing screen
 *
 * @property memberId - member id
 * @property screenTitle - title of the screen
 * @property searchType - [SearchType]
 */
data class ShowAgentListingEvent(val memberId: String, val screenTitle: String, val searchType: SearchType)

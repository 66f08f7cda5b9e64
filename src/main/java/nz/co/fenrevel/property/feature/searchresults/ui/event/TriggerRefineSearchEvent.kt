/*
 * Carries a single SearchType value as the payload of this event.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.event

import nz.co.fenrevel.property.feature.base.data.SearchType

data class TriggerRefineSearchEvent(val searchType: SearchType)

/*
 * Carries the SearchType that a refine-search action should use.
 */
package nz.co.fenrevel.property.feature.search.ui.event

import nz.co.fenrevel.propertysearch.api.model.SearchType

data class TriggerRefineSearchEvent(val searchType: SearchType)

/*
 * Callbacks from the results presenter: invalidateView after start, and updateQuickReturn with the
 * re-sorted SearchInfo.
 */
package nz.co.fenrevel.property.feature.searchresults.ui

import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.property.feature.search.model.SearchInfo

interface SearchResultsView : MVPView {

    fun invalidateView()

    fun updateQuickReturn(info: SearchInfo)
}

/*
 * Callbacks from the results presenter: redraw the view, or update its quick-return part with new
 * search info.
 */
package nz.co.fenrevel.property.feature.search.ui

import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.property.feature.search.model.SearchInfo

interface SearchResultsView : MVPView {
    fun invalidateView()
    fun updateQuickReturn(searchInfo: SearchInfo)
}

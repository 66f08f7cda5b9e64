/*
 * Holds the display fields for one saved search. isFavourite is the only mutable field, and
 * lastAccessed may be null.
 */
package nz.co.fenrevel.savedsearch.ui.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import java.util.Date

@Instrumented
data class SavedSearchUIData(
        val favoriteId: String,
        val title: String,
        val subTitle: String,
        val subTitleTags: List<String>,
        var isFavourite: Boolean,
        val lastAccessed: Date?,
        val savedSearchType: SavedSearchType
)

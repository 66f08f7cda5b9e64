package nz.co.fenrevel.mapsearch.ui.showmore

/**
 * How many of the search's listings the map shows: all of them, or only the first pages when the
 * search was cut short.
 */
data class LoadMoreUiData(val count: Int, val totalCount: Int, val isTruncated: Boolean)

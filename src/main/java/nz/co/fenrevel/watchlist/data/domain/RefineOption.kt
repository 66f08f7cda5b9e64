package nz.co.fenrevel.watchlist.data.domain

/**
 * A filter or sort offered for a collection: the name shown and the value sent back to the API.
 */
data class RefineOption(val name: String, val value: String)

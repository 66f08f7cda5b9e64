package nz.co.fenrevel.listing.notes.api.network

/**
 * The API host that the notes calls go to: the wrapper's environment URL.
 */
data class ListingNotesApiEnvironment(val hostname: String)

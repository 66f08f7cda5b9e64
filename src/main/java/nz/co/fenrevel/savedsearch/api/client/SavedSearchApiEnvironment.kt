package nz.co.fenrevel.savedsearch.api.client

/**
 * The API host that the saved search calls go to: the wrapper's environment URL.
 */
data class SavedSearchApiEnvironment(val url: String)

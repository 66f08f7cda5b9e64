package nz.co.fenrevel.recentsearch.api.client

/**
 * The base URL of the recent search API: the wrapper's environment URL.
 */
data class RecentSearchApiEnvironment(val url: String)

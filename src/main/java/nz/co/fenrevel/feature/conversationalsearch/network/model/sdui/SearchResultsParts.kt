package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.Serializable

/** The search behind a search results block: the results page that shows all of it. */
@Serializable
data class SearchQuery(val url: String? = null)

/** The listing's tracking values, carried with a listing summary; the app reads none of them. */
@Serializable
class Tva

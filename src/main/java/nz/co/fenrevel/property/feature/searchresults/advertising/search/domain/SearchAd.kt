/*
 * Base class for ad kinds. Each instance gets a random UUID id unless one is passed, and both id
 * and rank can be changed later.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

import java.util.UUID

sealed class SearchAd(
    var id: String = UUID.randomUUID().toString(),
    val type: SearchAdType,
    var rank: Int? = null
)

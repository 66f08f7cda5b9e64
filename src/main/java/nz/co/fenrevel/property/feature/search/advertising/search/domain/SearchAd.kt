/*
 * Ad slot whose random UUID id matches AdResult events to map entries.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

import java.util.UUID

sealed class SearchAd(var id: String = UUID.randomUUID().toString(), val type: SearchAdType, var rank: Int? = null)

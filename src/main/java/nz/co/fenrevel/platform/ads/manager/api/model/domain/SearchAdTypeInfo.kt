/*
 * Pairs an ad type with the list of positions it applies to.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

data class SearchAdTypeInfo(
    val type: SearchAdType,
    val positions: List<Int>,
)

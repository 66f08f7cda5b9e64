/*
 * Event with the first page's item count and an optional canonical path.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

data class FirstPageResults(
    val numItems: Int,
    val canonicalPath: String?,
) : SearchAdsEvent()

/*
 * Event that marks the first page as loaded by setting didFirstPageLoad.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

object FirstPageResults : SearchAdsEvent()

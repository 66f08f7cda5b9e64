/*
 * Open, empty base type that sits outside the sealed SearchAdsEvent hierarchy.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

open class SearchAdViewEvent

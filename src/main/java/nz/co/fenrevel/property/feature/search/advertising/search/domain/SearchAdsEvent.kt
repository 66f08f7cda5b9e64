/*
 * Sealed root of the events that SearchAdsState.reduce handles exhaustively.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

sealed class SearchAdsEvent

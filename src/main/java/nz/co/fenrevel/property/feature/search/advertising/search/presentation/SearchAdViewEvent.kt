/*
 * The sealed root of the ad events that are posted through LiveData.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

sealed class SearchAdViewEvent

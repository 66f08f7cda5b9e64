/*
 * The closed set of ad events passed from state to view.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

sealed class SearchAdViewEvent

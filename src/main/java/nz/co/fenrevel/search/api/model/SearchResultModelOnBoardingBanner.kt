/*
 * A search result type that also carries the IsFullSpan marker.
 */
package nz.co.fenrevel.search.api.model

import nz.co.fenrevel.searchutil.api.model.SearchResultModel

interface SearchResultModelOnBoardingBanner : SearchResultModel, IsFullSpan

/*
 * A marker subtype of SearchResultModel with no members of its own.
 */
package nz.co.fenrevel.search.api.model

import nz.co.fenrevel.searchutil.api.model.SearchResultModel

interface SearchResultModelJobListing : SearchResultModel

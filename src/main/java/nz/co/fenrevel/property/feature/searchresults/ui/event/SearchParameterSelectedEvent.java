/*
 * Carries a chosen search parameter, its details and the search type as one immutable message. All
 * three references are stored as given, so a null argument stays null.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.event;

import nz.co.fenrevel.property.feature.base.data.SearchType;
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public final class SearchParameterSelectedEvent
{
	public final SearchParameter searchParameter;
	public final SearchParameterInfo searchParameterInfo;
	public final SearchType searchType;

	public SearchParameterSelectedEvent(SearchParameter searchParameter, SearchParameterInfo searchParameterInfo, SearchType searchType)
	{
		this.searchParameter = searchParameter;
		this.searchParameterInfo = searchParameterInfo;
		this.searchType = searchType;
	}
}

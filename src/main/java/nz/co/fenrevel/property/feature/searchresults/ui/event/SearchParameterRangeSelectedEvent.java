/*
 * Carries a chosen search parameter, its range details and the search type as one immutable
 * message. The constructor stores the three references exactly as passed, without null checks.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.event;

import nz.co.fenrevel.property.feature.base.data.SearchType;
import nz.co.fenrevel.property.feature.search.model.SearchParameterRangeInfo;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public final class SearchParameterRangeSelectedEvent
{
	public final SearchParameter searchParameter;
	public final SearchParameterRangeInfo searchParameterRangeInfo;
	public final SearchType searchType;

	public SearchParameterRangeSelectedEvent(SearchParameter searchParameter, SearchParameterRangeInfo searchParameterRangeInfo, SearchType searchType)
	{
		this.searchParameter = searchParameter;
		this.searchParameterRangeInfo = searchParameterRangeInfo;
		this.searchType = searchType;
	}
}

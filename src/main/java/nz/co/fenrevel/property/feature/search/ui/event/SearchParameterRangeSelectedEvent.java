/*
 * Immutable value that bundles a search parameter, its range info and the search type into one
 * object with public final fields, so a receiver gets all three at once and none can change
 * afterwards.
 */
package nz.co.fenrevel.property.feature.search.ui.event;

import androidx.annotation.NonNull;

import nz.co.fenrevel.property.feature.search.model.SearchParameterRangeInfo;
import nz.co.fenrevel.propertysearch.api.model.SearchType;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public final class SearchParameterRangeSelectedEvent {

    @NonNull public final SearchParameter searchParameter;
    @NonNull public final SearchParameterRangeInfo searchParameterRangeInfo;
    @NonNull public final SearchType searchType;

    /**
     * Keeps the references as passed; the NonNull marks are annotations only and nothing here
     * checks them, so a caller must supply all three non-null values.
     */
    public SearchParameterRangeSelectedEvent(@NonNull SearchParameter searchParameter,
                                             @NonNull SearchParameterRangeInfo searchParameterRangeInfo,
                                             @NonNull SearchType searchType) {
        this.searchParameter = searchParameter;
        this.searchParameterRangeInfo = searchParameterRangeInfo;
        this.searchType = searchType;
    }
}

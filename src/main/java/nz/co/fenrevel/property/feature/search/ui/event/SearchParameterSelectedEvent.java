/*
 * Immutable value that bundles a search parameter, its single-value info and the search type
 * behind public final fields, the counterpart of the range event for parameters that take one
 * choice rather than a range.
 */
package nz.co.fenrevel.property.feature.search.ui.event;

import androidx.annotation.NonNull;

import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo;
import nz.co.fenrevel.propertysearch.api.model.SearchType;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public final class SearchParameterSelectedEvent {

    @NonNull public final SearchParameter searchParameter;
    @NonNull public final SearchParameterInfo searchParameterInfo;
    @NonNull public final SearchType searchType;

    /**
     * Stores the references unchanged; no null check runs despite the annotations, so callers are
     * bound to pass all three.
     */
    public SearchParameterSelectedEvent(@NonNull SearchParameter searchParameter,
                                        @NonNull SearchParameterInfo searchParameterInfo,
                                        @NonNull SearchType searchType) {
        this.searchParameter = searchParameter;
        this.searchParameterInfo = searchParameterInfo;
        this.searchType = searchType;
    }
}

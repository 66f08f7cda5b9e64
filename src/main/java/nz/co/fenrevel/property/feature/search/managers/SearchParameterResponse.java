/*
 * Holds the list of search parameters and the list of sort-order options as a pair, exposed only
 * through getters that are marked non-null.
 */
package nz.co.fenrevel.property.feature.search.managers;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SearchParameter;

class SearchParameterResponse {

    private List<SearchParameter> parameters;
    private List<AttributeOption> sortOrders;

    @NonNull public List<SearchParameter> getParameters() {
        return parameters;
    }

    @NonNull public List<AttributeOption> getSortOrders() {
        return sortOrders;
    }
}

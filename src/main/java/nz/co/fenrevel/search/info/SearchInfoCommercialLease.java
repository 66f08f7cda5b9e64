/*
 * Configures the commercial-lease search. It adds keyword, category and response-shaping
 * parameters on top of the commercial base, and reports a fixed type, category code and id. It
 * runs the search through SearchApi's commercial-lease call. The query map comes from the shared
 * parameter list, and SearchManager adjusts it for home-screen searches.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoCommercialLease extends SearchInfoCommercial implements SearchInfoType {
    @NonNull
    private final SearchApi searchApi;

    public SearchInfoCommercialLease(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    protected void createParameters() {
        // Calling super first keeps member_listing ahead of the entries added here.
        super.createParameters();
        this.parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        // category is added inactive, and getCategory below returns a fixed code instead of
        // reading this parameter.
        this.parameters.add("category", ParameterType.STRING).setActive(false);
        // return_metadata is on and return_collections is off, and both are marked non-clearable.
        this.parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        this.parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
    }

    @Override
    @NonNull
    public String getType() {
        return "CommercialLease";
    }

    /**
     * Overrides the base lookup, so the category parameter's value does not affect this result.
     */
    @Override
    @NonNull
    public String getCategory() {
        return "0350-0100-5747-";
    }

    @Override
    @NonNull
    public Observable<Response<SearchResponse>> getSearchObservable(boolean homeScreenSearch) {
        Map<String, Object> params = getQueryMap();
        // For home-screen searches, the map is passed through
        // SearchManager.prepareHomeScreenSearch and the result replaces the original reference.
        if (homeScreenSearch) {
            params = SearchManager.prepareHomeScreenSearch(params);
        }
        return this.searchApi.searchCommercialLeasePropertyRx(params);
    }

    /**
     * Fixed id 7; the sale and flatmate searches use 6 and 10.
     */
    @Override
    public int getId() {
        return 7;
    }
}

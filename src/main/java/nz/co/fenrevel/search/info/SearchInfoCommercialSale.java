/*
 * Configures the commercial-sale search. It shares the lease search's parameter set and differs
 * only in type name, category code, id and which SearchApi call it makes. The query map comes from
 * the shared parameter list, and SearchManager.prepareHomeScreenSearch adjusts it for home-screen
 * searches. Location handling and clearing on parameter change come from the commercial base.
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
public class SearchInfoCommercialSale extends SearchInfoCommercial implements SearchInfoType {
    @NonNull
    private final SearchApi searchApi;

    public SearchInfoCommercialSale(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    protected void createParameters() {
        // Runs after the base adds member_listing, so that entry stays first in the list.
        super.createParameters();
        this.parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        // Marked inactive, like the lease version. getCategory below returns a fixed code rather
        // than this parameter's value.
        this.parameters.add("category", ParameterType.STRING).setActive(false);
        // Both flags are marked non-clearable: metadata is requested and collections are not.
        this.parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        this.parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
    }

    @Override
    @NonNull
    public String getType() {
        return "CommercialSale";
    }

    /**
     * Returns a fixed category string instead of the parameter-based lookup in AbstractSearchInfo.
     */
    @Override
    @NonNull
    public String getCategory() {
        return "0350-0100-5746-";
    }

    @Override
    @NonNull
    public Observable<Response<SearchResponse>> getSearchObservable(boolean homeScreenSearch) {
        Map<String, Object> params = getQueryMap();
        // Only home-screen searches get the extra preparation step; other searches send the raw
        // query map.
        if (homeScreenSearch) {
            params = SearchManager.prepareHomeScreenSearch(params);
        }
        return this.searchApi.searchCommercialSalePropertyRx(params);
    }

    /**
     * Fixed id 6, distinct from the lease (7) and flatmate (10) searches.
     */
    @Override
    public int getId() {
        return 6;
    }
}

/*
 * Configures the flatmate search directly on AbstractSearchInfo rather than the commercial base,
 * and adds the same member_listing entry itself. It builds the query from the shared parameter
 * list and runs it through SearchApi's flatmate call. Like the commercial searches, it observes
 * parameter changes and accepts map bounds. Its update reacts only to region changes and drops
 * district and suburb in one list call without ignoreValues. Its category parameter is marked
 * active.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.api.LocationSearchable;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

@Instrumented
public class SearchInfoFlatmate extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {
    private static final String TAG = SearchInfoFlatmate.class.getName();
    @NonNull
    private final SearchApi searchApi;

    public SearchInfoFlatmate(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    /**
     * The base constructor calls this. The entries match a commercial search in order, but
     * category is marked active here, while the commercial searches mark it inactive.
     */
    @Override
    protected void createParameters() {
        this.parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        this.parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        this.parameters.add("category", ParameterType.STRING).setActive(true);
        this.parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        this.parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
    }

    @Override
    @NonNull
    public ParameterList getParameters() {
        return this.parameters;
    }

    @Override
    @NonNull
    public String getQueryString() {
        return this.parameters.getQueryString();
    }

    @Override
    @NonNull
    public HashMap<String, Object> getQueryMap() {
        return this.parameters.getQueryMap();
    }

    @Override
    @NonNull
    public String getType() {
        return "Flatmate";
    }

    /**
     * Casts the notifier to InformerWithParameter, so any other Observable type throws
     * ClassCastException. Only a case-insensitive "region" name triggers a change. Unlike the
     * commercial version, district changes are not handled.
     */
    @Override
    public void update(@NonNull Observable observable, Object o) {
        InformerWithParameter informerWithParameter = (InformerWithParameter) observable;
        String name = informerWithParameter.getParameter().getName();
        if (name.equalsIgnoreCase("region")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + ((String) informerWithParameter.getPreviousValue()) + "' to '" + ((String) informerWithParameter.getValue()) + "'");
            // Clears district and suburb with one list call, and no ignoreValues and
            // stopIgnoringValues bracket is used.
            this.parameters.removeDistrictAndSuburb();
        }
    }

    /**
     * Fully qualified because java.util.Observable is imported for update; this return type is
     * RxJava's Observable.
     */
    @Override
    @NonNull
    public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean homeScreenSearch) {
        Map<String, Object> params = getQueryMap();
        if (homeScreenSearch) {
            params = SearchManager.prepareHomeScreenSearch(params);
        }
        return this.searchApi.searchFlatmatesRx(params);
    }

    /**
     * Same steps as the commercial version: it sets the bounds first, then, if asked, clears the
     * region, district and suburb names, their id lists and multilocation.
     */
    @Override
    public void addLocationParameters(@NotNull SearchBounds searchBounds, boolean clearGeographicSearchLocations) {
        getParameters().setLocation(searchBounds);
        if (clearGeographicSearchLocations) {
            getParameters().clear("region");
            getParameters().clear("district");
            getParameters().clear("suburb");
            getParameters().clear("region_ids");
            getParameters().clear("district_ids");
            getParameters().clear("suburb_ids");
            getParameters().clear("multilocation");
        }
    }

    /**
     * Fixed id 10.
     */
    @Override
    public int getId() {
        return 10;
    }
}

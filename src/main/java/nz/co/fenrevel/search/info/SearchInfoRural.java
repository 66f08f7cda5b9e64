/*
 * Describes the rural property search and sends its query map to the rural endpoint of searchApi.
 * createParameters registers member_listing, a keyword, an inactive category and two return flags.
 * getParameters, getQueryString and getQueryMap all work on that one shared list. As an observer,
 * update logs each region change and removes district and suburb. addLocationParameters applies
 * map bounds and, for user searches, clears the named-location parameters.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.api.LocationSearchable;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoRural extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {
    /**
     * The class name, used as the tag for the region-change debug log.
     */
    private static final String TAG = SearchInfoRural.class.getName();

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoRural(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    /**
     * category is added but inactive, member_listing defaults to the empty string, and both return
     * flags are marked not clearable.
     */
    protected void createParameters() {
        this.parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        this.parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        this.parameters.add("category", ParameterType.STRING).setActive(false);
        this.parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);

        // Return collections parameter
        this.parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
    }

    /**
     * Returns the live list itself, so changes made through it reach later query strings and maps.
     */
    @NonNull
    public ParameterList getParameters() {
        return this.parameters;
    }

    @NonNull
    public String getQueryString() {
        return this.parameters.getQueryString();
    }

    @NonNull
    public HashMap<String, Object> getQueryMap() {
        return this.parameters.getQueryMap();
    }

    /**
     * Only a region change acts: it logs the previous and current values, then removes district
     * and suburb. Other parameter changes are ignored.
     */
    public void update(@NonNull Observable observable, Object arg) {
        InformerWithParameter<String> informer = (InformerWithParameter) observable;
        Parameter parameter = informer.getParameter();
        String previousValue = informer.getPreviousValue();
        String currentValue = informer.getValue();
        if (parameter.getName().equalsIgnoreCase("region")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + previousValue + "' to '" + currentValue + "'");
            this.parameters.removeDistrictAndSuburb();
        }

    }

    public int getId() {
        return 8;
    }

    @NonNull
    public String getType() {
        return "Rural";
    }

    @NonNull
    public String getCategory() {
        return "0350-5745-";
    }

    /**
     * For the home screen, the map is first copied without the return_* flags and with
     * user_initiated set to false.
     */
    @NonNull
    @Override
    public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean forHomeScreen) {
        return this.searchApi.searchRuralPropertyRx(forHomeScreen ? SearchManager.prepareHomeScreenSearch(this.getQueryMap()) : this.getQueryMap());
    }

    /**
     * Bounds are set on every call. Only when isUserSearch is true are region, district, suburb,
     * their id lists and multilocation cleared too; otherwise they stay alongside the bounds.
     */
    @Override
    public void addLocationParameters(@NonNull SearchBounds searchBounds, boolean isUserSearch) {
        getParameters().setLocation(searchBounds);
        if (isUserSearch) {
            getParameters().clear("region");
            getParameters().clear("district");
            getParameters().clear("suburb");
            getParameters().clear("region_ids");
            getParameters().clear("district_ids");
            getParameters().clear("suburb_ids");
            getParameters().clear("multilocation");
        }
    }
}

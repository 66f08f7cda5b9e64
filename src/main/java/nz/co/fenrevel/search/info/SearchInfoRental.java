/*
 * Describes the rental property search. createParameters registers member_listing, a keyword, an
 * inactive category and two return flags, and getSearchObservable sends the resulting query map to
 * the rental endpoint of searchApi, stripped for the home screen when asked. As an observer,
 * update reacts to two parameters. A region change logs the old and new values and drops district
 * and suburb. A property_type change goes through checkForCarParks, which edits the selection and
 * switches bedrooms and bathrooms on or off. addLocationParameters applies map bounds and can wipe
 * the named-location parameters.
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
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoRental extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {
    private static final String TAG = SearchInfoRental.class.getName();

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoRental(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    protected void createParameters() {
        this.parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        this.parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        // Present in the list but inactive; getCategory separately returns a fixed category
        // string.
        this.parameters.add("category", ParameterType.STRING).setActive(false);
        this.parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);

        // Return collections parameter
        this.parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
    }

    @NonNull
    public ParameterList getParameters() {
        // Returns the shared list directly, with no activation step like the one in the general
        // search.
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
     * Only region and property_type changes act; the previous and current values are read only for
     * the debug log.
     */
    public void update(@NonNull Observable observable, Object arg) {
        InformerWithParameter<String> informer = (InformerWithParameter) observable;
        Parameter parameter = informer.getParameter();
        String previousValue = informer.getPreviousValue();
        String currentValue = informer.getValue();
        if (parameter.getName().equalsIgnoreCase("region")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + previousValue + "' to '" + currentValue + "'");
            this.parameters.removeDistrictAndSuburb();
        } else if ("property_type".equalsIgnoreCase(parameter.getName())) {
            this.checkForCarParks(parameter, informer.getValue());
        }

    }

    /**
     * Works on a comma-separated selection. When CarPark is selected and the value holds a comma,
     * e.g. "House,CarPark,Unit", it becomes "House,Unit" and bedrooms and bathrooms are activated.
     * A selected value with no comma deactivates both, and a selection without CarPark activates
     * both.
     */
    private void checkForCarParks(@NonNull Parameter parameter, String values) {
        if (ParameterItemList.isSelected(values, "CarPark")) {
            if (values != null && values.contains(",")) {
                StringBuilder newValue = new StringBuilder();
                String[] valueArray = values.split("[,]");
                // Counts kept entries so commas go only between them; if every entry is CarPark,
                // the result is the empty string.
                int length = 0;

                for (int i = 0; i < valueArray.length; i++) {
                    // The comparison ignores case, so "carpark" is dropped too.
                    if (!"CarPark".equalsIgnoreCase(valueArray[i])) {
                        if (length > 0) {
                            newValue.append(",");
                        }

                        newValue.append(valueArray[i]);
                        ++length;
                    }
                }

                // Writes the value back to the parameter silently, so observers are not told
                // again; the filtered value holds no CarPark, so bedrooms and bathrooms are
                // switched back on here.
                parameter.setValue(newValue.toString(), true);
                this.parameters.activate(true, "bedrooms");
                this.parameters.activate("bathrooms");
                // Returns so that the deactivation below applies only when the value has no comma.
                return;
            }

            this.parameters.deactivate(true, "bedrooms");
            this.parameters.deactivate("bathrooms");
        } else {
            // Turns both back on when CarPark is not selected, undoing any earlier deactivation.
            this.parameters.activate(true, "bedrooms");
            this.parameters.activate("bathrooms");
        }

    }

    public int getId() {
        return 5;
    }

    @NonNull
    public String getType() {
        return "Rental";
    }

    @NonNull
    public String getCategory() {
        return "0350-5748-4233-";
    }

    @NonNull
    @Override
    public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean forHomeScreen) {
        Map<String, Object> queryMap;
        // Home-screen searches use a copy of the map without the return_* flags, with
        // user_initiated set to false.
        if (forHomeScreen) {
            queryMap = SearchManager.prepareHomeScreenSearch(this.getQueryMap());
        } else {
            queryMap = this.getQueryMap();
        }

        return searchApi.searchRentalPropertyRx(queryMap);
    }

    /**
     * Bounds are always set. Only a user search also clears region, district, suburb, their id
     * lists and multilocation, so none of those stays beside the bounds; other callers keep them.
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

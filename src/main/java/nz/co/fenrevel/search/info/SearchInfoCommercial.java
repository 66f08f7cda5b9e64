/*
 * Shared base for commercial property searches. It adds a member_listing parameter and exposes the
 * parameter list as a query string or a query map. As an Observer, it reacts to parameter-change
 * notices by clearing narrower location parameters when a broader one changes.
 * addLocationParameters applies map bounds and can drop the named locations. Subclasses still
 * supply their extra parameters, type, category, id and search call.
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
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;

@Instrumented
abstract class SearchInfoCommercial extends AbstractSearchInfo implements Observer, LocationSearchable {
    private static final String TAG = SearchInfoCommercial.class.getName();

    SearchInfoCommercial(@NonNull CategoryManager categoryManager, @NonNull Resources resources) {
        super(categoryManager, resources);
    }

    /**
     * Called from the base constructor, and member_listing defaults to "". Subclasses call super
     * first, so this entry comes before theirs.
     */
    @Override
    protected void createParameters() {
        this.parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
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

    /**
     * Assumes the notifier is an InformerWithParameter; any other Observable type throws
     * ClassCastException at this cast.
     */
    @Override
    public void update(@NonNull Observable observable, Object o) {
        InformerWithParameter informerWithParameter = (InformerWithParameter) observable;
        String name = informerWithParameter.getParameter().getName();
        // The clears below run between ignoreValues and stopIgnoringValues.
        this.parameters.ignoreValues();
        // The name match ignores case. A region change clears district and suburb, and a district
        // change clears only suburb. Any other name leaves the list unchanged apart from the
        // ignore and stop-ignoring pair.
        if (name.equalsIgnoreCase("region")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + ((String) informerWithParameter.getPreviousValue()) + "' to '" + ((String) informerWithParameter.getValue()) + "'");
            this.parameters.clear("district");
            this.parameters.clear("suburb");
        } else if (name.equalsIgnoreCase("district")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "District changed from '" + ((String) informerWithParameter.getPreviousValue()) + "' to '" + ((String) informerWithParameter.getValue()) + "'");
            this.parameters.clear("suburb");
        }
        this.parameters.stopIgnoringValues();
    }

    /**
     * Sets the map bounds first. When the flag is true, it also clears seven parameters: region,
     * district and suburb, their id lists, and multilocation. After that the search no longer
     * carries the earlier named-location choices.
     */
    @Override
    public void addLocationParameters(@NonNull SearchBounds searchBounds, boolean clearGeographicSearchLocations) {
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
}

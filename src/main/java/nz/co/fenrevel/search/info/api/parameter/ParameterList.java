/*
 * An ArrayList of Parameter that also acts as a lookup by name. get asks each top-level parameter
 * in order, so the first match wins, even when it is a child of a composite parameter. put adds a
 * string parameter for an unknown name, and setNonClearable marks values that must survive a
 * clear. getState and setState pass values out and back as a name to value map, and getQueryString
 * and getQueryMap turn them into request form.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.SearchReturnParameterCount;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidator;

/**
 * The parameters of one search: looked up by name (children of composite parameters included),
 * turned into the request's query string or map, and saved to or restored from a name to value state.
 */
@Instrumented
public class ParameterList extends ArrayList<Parameter> {
    private FavouriteSearchValidator searchDefinition;

    @NonNull
    public Parameter add(String name, ParameterType type) {
        // Appends without checking names; a second parameter with an existing name is never
        // returned by get, because the earlier one matches first.
        return addParameter(new Parameter(name, type));
    }

    @NonNull
    public Parameter add(String name, ParameterType type, String value) {
        return addParameter(new Parameter(name, type, value));
    }

    @NonNull
    public Parameter add(String name, String displayName, ParameterType type) {
        return addParameter(new Parameter(name, displayName, type, false));
    }

    /** A flag of the request (such as return_metadata), sent with its value: the value is not its default. */
    @NonNull
    public Parameter add(String name, String displayName, ParameterType type, String value) {
        Parameter parameter = addParameter(new Parameter(name, displayName, type, false));
        parameter.setValue(value);
        return parameter;
    }

    /**
     * The category parameter, listing the root categories (with an "Any" item first when asked).
     */
    @NonNull
    public Parameter addCategory(boolean anyCategory, @NonNull CategoryManager categoryManager) {
        return addParameter(new ParameterStaticCategory("", anyCategory, "Category", categoryManager));
    }

    private Parameter addParameter(Parameter parameter) {
        // Resolves to ArrayList.add(Parameter), not the name-based overloads, so there is no
        // recursion.
        add(parameter);
        return parameter;
    }

    /**
     * Sets the value of the named parameter, adding it first when the list doesn't hold it; the
     * parameter keeps its value when the list is cleared.
     */
    @NonNull
    public Parameter setNonClearable(String name, ParameterType type, String value) {
        // get searches children too, so an existing child is updated here rather than a new
        // top-level parameter being added.
        Parameter parameter = get(name);
        if (parameter == null) {
            parameter = add(name, type, value);
        } else {
            parameter.setValue(value);
        }
        // Applied on both paths, so an existing clearable parameter becomes non-clearable.
        parameter.setClearable(false);
        return parameter;
    }

    /**
     * The named parameter, searched in each parameter and its children; null when none has the name.
     */
    @Nullable
    public Parameter get(String name) {
        for (Parameter parameter : this) {
            // Each parameter's getParameter decides whether it or one of its children has the
            // name.
            Parameter found = parameter.getParameter(name);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sets the named parameter's value, adding a string parameter when there is none; a null value
     * resets the parameter to its default.
     */
    public void put(String name, String value) {
        put(name, value, false);
    }

    private void put(String name, String value, boolean dynamic) {
        Parameter parameter = get(name);
        if (parameter == null) {
            // Clearing an unknown name does nothing; no parameter is added just to hold a null.
            if (value == null) return;
            parameter = add(name, ParameterType.STRING);
            // Only a newly added parameter gets the dynamic flag; an existing one keeps its own.
            parameter.setDynamic(dynamic);
        }
        // With district set to "5", put("district", null) resets it to its default; on a list
        // without district the same call does nothing.
        if (value == null) parameter.clear();
        else parameter.setValue(value);
    }

    public void clear(String name) {
        Parameter parameter = get(name);
        if (parameter != null) parameter.clear();
    }

    @Nullable
    public String getCategory() {
        Parameter category = get("category");
        return category == null ? null : category.getValue();
    }

    public void putCategory(String category) {
        put("category", category);
    }

    @Nullable
    public String getSearchString() {
        Parameter searchString = get("search_string");
        return searchString == null ? null : searchString.getValue();
    }

    public void setSearchDefinition(FavouriteSearchValidator searchDefinition) {
        this.searchDefinition = searchDefinition;
    }

    /**
     * Searches within the bounds of a map area.
     */
    public void setLocation(@NonNull SearchBounds bounds) {
        // Each bound goes through put, so a bound parameter the list lacks is added as a string
        // parameter.
        put("latitude_max", String.valueOf(bounds.getLatitudeMax()));
        put("latitude_min", String.valueOf(bounds.getLatitudeMin()));
        put("longitude_max", String.valueOf(bounds.getLongitudeMax()));
        put("longitude_min", String.valueOf(bounds.getLongitudeMin()));
    }

    public void removeDistrictAndSuburb() {
        // clear keeps the parameters in the list and only resets them; a name not held is skipped.
        clear("district");
        clear("suburb");
    }

    public void activate(String... names) {
        activate(false, names);
    }

    public void activate(boolean silent, String... names) {
        setActive(true, silent, names);
    }

    public void deactivate(String... names) {
        deactivate(false, names);
    }

    public void deactivate(boolean silent, String... names) {
        setActive(false, silent, names);
    }

    private void setActive(boolean active, boolean silent, String... names) {
        for (String name : names) {
            // Unknown names are skipped, and silent is passed on unchanged to each parameter.
            Parameter parameter = get(name);
            if (parameter != null) parameter.setActive(active, silent);
        }
    }

    /**
     * True when an active parameter, other than those named in excluded, has a value of its own.
     */
    public boolean hasBeenCustomised(@NonNull Set<String> excluded) {
        for (Parameter parameter : this) {
            // excluded is matched against top-level names only. With excluded = {"category"}, a
            // list whose only customised value is category gives false.
            if (!excluded.contains(parameter.getName()) && parameter.isActive() && parameter.hasValueBeenCustomised()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The active, customised parameters as "name=value" pairs joined by "&".
     */
    @NonNull
    public String getQueryString() {
        StringBuilder query = new StringBuilder();
        for (Parameter parameter : this) {
            // query.length() > 0 tells each parameter whether text already comes before it, which
            // decides whether its pair needs the joining "&".
            query.append(parameter.getQueryString(query.length() > 0));
        }
        return query.toString();
    }

    @NonNull
    public HashMap<String, Object> getQueryMap() {
        // A new map on each call; every parameter adds its own entries.
        HashMap<String, Object> queryMap = new HashMap<>();
        for (Parameter parameter : this) {
            parameter.addValueToQueryMap(queryMap);
        }
        return queryMap;
    }

    /**
     * A copy of the values that differ from their defaults, by parameter name.
     */
    @NonNull
    public HashMap<String, String> getState() {
        HashMap<String, String> state = new HashMap<>();
        for (Parameter parameter : this) {
            parameter.addState(state);
        }
        return state;
    }

    /**
     * The chosen values as the refine screen shows them, by display name, for the search analytics.
     */
    @NonNull
    public HashMap<String, String> getDisplayState(@NonNull ParameterListConfig config) {
        HashMap<String, String> state = new HashMap<>();
        for (Parameter parameter : this) {
            parameter.addDisplayState(state);
        }
        return state;
    }

    /**
     * Puts each value of state (a null value resets its parameter). A name the list doesn't hold
     * is added as a dynamic parameter, unless the config names it as a non-dynamic custom filter.
     * The refinement counts asked for follow the config.
     */
    public void setState(@NonNull Map<String, String> state, @NonNull ParameterListConfig config) {
        Set<String> nonDynamic = config.getNonDynamicCustomSearchFilters();
        for (Map.Entry<String, String> entry : state.entrySet()) {
            // A key is dynamic unless the config lists it as non-dynamic. The flag only matters
            // when put has to add the parameter: state {"foo": "1"} on a list without foo adds a
            // dynamic foo.
            put(entry.getKey(), entry.getValue(), !nonDynamic.contains(entry.getKey()));
        }
        // None wins over Location when both config flags are set; with neither set, All is
        // requested.
        SearchReturnParameterCount count = config.isRefinementCountTypeNone() ? SearchReturnParameterCount.None
                : config.isRefinementCountTypeLocation() ? SearchReturnParameterCount.Location : SearchReturnParameterCount.All;
        // Written after the loop, so a return_parameter_counts entry in state is replaced by the
        // config's choice, and it then stays through a clear.
        setNonClearable("return_parameter_counts", ParameterType.STRING, count.toString());
    }

    public void ignoreValues() {
        // This and the other ignore and stop-ignoring calls go only to top-level parameters, and
        // each parameter handles the call itself.
        for (Parameter parameter : this) parameter.ignoreValue();
    }

    public void stopIgnoringValues() {
        for (Parameter parameter : this) parameter.stopIgnoringValue();
    }

    public void ignoreActives() {
        for (Parameter parameter : this) parameter.ignoreActive();
    }

    public void stopIgnoringActives() {
        for (Parameter parameter : this) parameter.stopIgnoringActive();
    }
}

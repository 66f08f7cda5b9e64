/*
 * Base for search configurations that hold their query in one ParameterList and run it for a
 * SearchResponse. The constructor first adds the shared paging and response-shaping parameters. It
 * then calls the subclass hook createParameters, so each search type appends its own entries to
 * the same list. The remaining methods read or edit that list by parameter name.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.searchutil.api.SearchConstants;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

@Instrumented
public abstract class AbstractSearchInfo implements SearchInfo<SearchResponse> {
    @NonNull
    public final CategoryManager categoryManager;
    @NonNull
    public final Resources resources;
    public final ParameterList parameters = new ParameterList();

    protected abstract void createParameters();

    public AbstractSearchInfo(@NonNull CategoryManager categoryManager, @NonNull Resources resources) {
        this.categoryManager = categoryManager;
        this.resources = resources;
        // Default paging is 50 rows on page 1. rsqid starts with no value.
        this.parameters.add("rows", ParameterType.INT, "50");
        this.parameters.add("page", ParameterType.INT, "1");
        this.parameters.add("rsqid", ParameterType.STRING, (String) null);
        // These two are added through setNonClearable, not add as the three above are.
        this.parameters.setNonClearable("return_canonical", ParameterType.BOOLEAN, "true");
        this.parameters.setNonClearable("return_did_you_mean", ParameterType.BOOLEAN, "true");
        // This runs before the subclass constructor body. An override must therefore not use
        // subclass fields, which are still unset at this point. For example, searchApi is null
        // here.
        createParameters();
    }

    /**
     * Asks the list whether any parameter in the shared restricted-filter list from
     * SearchConstants has been customised.
     */
    public boolean isSearchFiltered() {
        return this.parameters.hasBeenCustomised(SearchConstants.INSTANCE.getAnyFilteredRestrictedList());
    }

    /**
     * Returns true for null, empty or whitespace-only text. For example, "  " trims to empty and
     * counts as empty.
     */
    public static boolean emptyString(CharSequence string) {
        return string == null || string.toString().trim().isEmpty();
    }

    @Override
    @NonNull
    public String getCategory() {
        // Falls back to "" so this method never returns null. Subclasses may override it with a
        // fixed value.
        String category = this.parameters.getCategory();
        return category == null ? "" : category;
    }

    public void putParameter(String name, String value) {
        this.parameters.put(name, value);
    }

    public void removeParameter(Parameter parameter) {
        this.parameters.remove(parameter);
    }

    public Parameter getParameter(String name) {
        return this.parameters.get(name);
    }

    @Override
    @NonNull
    public ParameterList getParameters() {
        return this.parameters;
    }
}

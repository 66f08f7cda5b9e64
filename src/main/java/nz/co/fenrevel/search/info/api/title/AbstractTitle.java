/*
 * Builds the display title for a search. If the search has a non-empty search string, the title is
 * that string, formatted and in quotes; otherwise it is a localized browse label. The search info
 * comes from the search info manager, looked up by the API number given to the constructor, unless
 * setSearchInfo supplied it first. That info is kept in a field, and every parameter read goes
 * through it. Subclasses choose the API number.
 */
package nz.co.fenrevel.search.info.api.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.R;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

@Instrumented
public abstract class AbstractTitle implements Title {

    @NonNull
    private final CategoryManager categoryManager;
    @NonNull
    private final SearchInfoManager searchInfoManager;

    @NonNull
    private final Resources resources;
    private final int searchApi;

    protected AbstractTitle(int searchApi,
                            @NonNull CategoryManager categoryManager,
                            @NonNull SearchInfoManager searchInfoManager,
                            @NonNull Resources resources) {
        this.searchApi = searchApi;
        this.categoryManager = categoryManager;
        this.searchInfoManager = searchInfoManager;
        this.resources = resources;
    }

    private SearchInfo<SearchResponse> searchInfo;

    /**
     * The lookup runs only while the field is null, so a value set through setSearchInfo takes
     * precedence; if the manager returns null, the lookup runs again on the next call.
     */
    SearchInfo getSearchInfo()
    {
        if (searchInfo == null)
        {
            searchInfo = searchInfoManager.getInfoBySearchApi(searchApi);
        }
        return searchInfo;
    }

    public void setSearchInfo(SearchInfo<SearchResponse> searchInfo)
    {
        this.searchInfo = searchInfo;
    }

    @NonNull
    protected ParameterList getParameters()
    {
        SearchInfo info = getSearchInfo();

        return info.getParameters();
    }

    private boolean hasSearchString()
    {
        // The check for an absent parameter must come first, because the next line calls getValue
        // on the parameter. A present parameter whose value is null or empty also counts as no
        // search string.
        if (getParameters().get("search_string") == null)
        {
            return false;
        }

        String searchString = getParameters().get("search_string").getValue();
        return searchString != null && !searchString.isEmpty();
    }

    @NonNull
    @Override
    public String getTitle() {
        String title = "";

        if (hasSearchString() == true)
        {
            // Example: a search string formatted as shoes gives the title "shoes" with the quote
            // marks included.
            title += "\"" + getParameters().get("search_string").getValueFormatted() + "\"";
        }
        else
        {
            title += resources.getString(R.string.browse);
        }

        return title;
    }
}

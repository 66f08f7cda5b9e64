/*
 * Static setters assign a SearchableBaseFragment's search dependencies to its fields, one field
 * per method, with no checks or shared state, so they can run in any order.
 */
package nz.co.fenrevel.feature.search.ui.base;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.navigation.SearchNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchableBaseFragment_MembersInjector {
    /**
     * The Optional is stored as given. SearchableBasePresenter accepts this same type and treats a
     * null and an empty Optional alike, leaving suggestions off.
     */
    public static void injectSuggestionManager(SearchableBaseFragment instance, Optional<InAppSuggestionManager> suggestionManager) {
        instance.suggestionManager = suggestionManager;
    }

    public static void injectSuggestedSearchManager(SearchableBaseFragment instance, SuggestedSearchManager suggestedSearchManager) {
        instance.suggestedSearchManager = suggestedSearchManager;
    }

    public static void injectSessionManager(SearchableBaseFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectSearchNavigator(SearchableBaseFragment instance, SearchNavigator searchNavigator) {
        instance.searchNavigator = searchNavigator;
    }

    public static void injectCategoryManager(SearchableBaseFragment instance, CategoryManager categoryManager) {
        instance.categoryManager = categoryManager;
    }

    /**
     * Stored directly; SearchableBasePresenter takes a FenreVelWrapper of the same type and
     * fetches suggestions through its search API.
     */
    public static void injectWrapper(SearchableBaseFragment instance, FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }
}

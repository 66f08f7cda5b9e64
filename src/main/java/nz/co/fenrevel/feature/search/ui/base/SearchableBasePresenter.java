/*
 * Handles the search bar for a SearchableBaseView, turning typed queries into suggestion requests
 * and turning clicks or entered terms into navigation or searches. Each query change disposes the
 * pending request, asks the wrapper's search API for suggestions, keeps only the category entries
 * the view accepts, and has SuggestedSearchManager build the displayed list. Any failure shows a
 * list built from an empty SearchSuggestion. Without an InAppSuggestionManager no request is made
 * and nothing is displayed. The category and mode setters are read when a request or list is
 * built.
 */
package nz.co.fenrevel.feature.search.ui.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.util.rx.CallbackObserver;
import nz.co.fenrevel.feature.search.util.rx.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem;
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.AutoSuggestion;
import nz.co.fenrevel.wrapper.model.CategorySuggestion;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;

import retrofit2.Response;

@Instrumented
public class SearchableBasePresenter {
    @NonNull
    private final CategoryManager categoryManager;
    /**
     * Holds the in-flight suggestion request so the next query can dispose it; it is cleared to
     * null once a request completes.
     */
    private Disposable currentSuggestionSubscription;
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final SearchableBaseView view;
    @NonNull
    private final FenreVelWrapper wrapper;
    private boolean isCategoryOnly = false;
    private boolean searchAllFenreVel = false;
    /**
     * Stays zero until setCategoryId supplies a value.
     */
    private int categoryId = 0;
    @NonNull
    private final SuggestedSearchManager suggestedSearchManager;
    /**
     * Stays null unless the constructor receives a present Optional; while it is null, query
     * changes trigger no requests.
     */
    private InAppSuggestionManager inAppSuggestionManager = null;

    @Keep
    @Instrumented
    public interface SearchableBaseView {
        void displaySearchSuggestions(@NonNull List<SearchSuggestionItem> list);

        void goToCategory(@NonNull Category category);

        void goToListing(@NonNull String listingId, String extra);

        void goToStore(@NonNull String storePath);

        /**
         * Used as the filter in onSuggestions, where a false result drops that category suggestion
         * before the list is built.
         */
        boolean isCategorySuggestionValid(CategorySuggestion categorySuggestion);

        void resetScroll();

        void runSearchFromSearchBar(@NonNull String searchTerm, boolean suggestionFlag);

        void showSearchView();
    }

    public SearchableBasePresenter(@NonNull SearchableBaseView view, @NonNull FenreVelWrapper wrapper, @NonNull CategoryManager categoryManager, @NonNull SessionManager sessionManager, @NonNull SuggestedSearchManager suggestedSearchManager, Optional<InAppSuggestionManager> suggestionManager) {
        this.view = view;
        this.wrapper = wrapper;
        this.categoryManager = categoryManager;
        this.sessionManager = sessionManager;
        this.suggestedSearchManager = suggestedSearchManager;
        if (suggestionManager != null && suggestionManager.isPresent()) {
            this.inAppSuggestionManager = suggestionManager.get();
        }
    }

    /**
     * Returns 0 if any of the four suggestion lists is null. Otherwise it returns the sum of their
     * sizes, plus 4 when not in category-only mode. For example, 2 category, 3 auto, 1 recent and
     * 0 store entries give 10, or 6 in category-only mode.
     */
    private int getSuggestionCount(@NonNull SearchSuggestion searchSuggestion) {
        List<AutoSuggestion> suggestions = searchSuggestion.getAutoSuggestions();
        if (suggestions == null || searchSuggestion.getCategorySuggestions() == null || searchSuggestion.getRecentSearches() == null || searchSuggestion.getStoreSuggestions() == null) {
            return 0;
        }
        int i = 0;
        int suggestionCount = 0 + searchSuggestion.getCategorySuggestions().size() + searchSuggestion.getAutoSuggestions().size() + searchSuggestion.getRecentSearches().size() + searchSuggestion.getStoreSuggestions().size();
        if (!this.isCategoryOnly) {
            i = 4;
        }
        return suggestionCount + i;
    }

    @NonNull
    private Observable<Response<SearchSuggestion>> getSuggestionsObservable(@NonNull String searchTerm) {
        int maxAutoSuggestions = 0;
        int maxCategorySuggestions = 0;
        // TextUtils.isEmpty treats null and empty terms alike, so such a term requests zero auto
        // and zero category suggestions. A non-empty term requests up to 12 categories and 3 auto
        // suggestions, or no auto suggestions in category-only mode.
        if (!TextUtils.isEmpty(searchTerm)) {
            maxAutoSuggestions = this.isCategoryOnly ? 0 : 3;
            maxCategorySuggestions = 12;
        }
        return this.wrapper.getSearchApi().suggestionsRx(searchTerm, this.categoryId, 0, maxAutoSuggestions, maxCategorySuggestions).compose(new ResponseTransformer<>());
    }

    @SuppressLint({"CheckResult"})
    private void onSuggestions(@NonNull final SearchSuggestion response, @NonNull final String searchTerm) {
        // Filtering runs on the current thread via trampoline, and the result is observed on the
        // Android main thread, so showSuggestions runs there. The response's category list is
        // replaced in place with the filtered one.
        Observable.fromIterable(response.getCategorySuggestions()).filter(view::isCategorySuggestionValid).toList()
                .subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            response.setCategorySuggestions(list);
            showSuggestions(response, searchTerm);
        }, error -> onSuggestionsError(searchTerm));
    }

    private void onSuggestionsError(@NonNull String searchTerm) {
        showSuggestions(new SearchSuggestion(), searchTerm);
    }

    private void showSuggestions(@NonNull SearchSuggestion response, @NonNull String searchTerm) {
        List<SearchSuggestionItem> suggestionList = new ArrayList<>();
        InAppSuggestionManager inAppSuggestionManager = this.inAppSuggestionManager;
        if (inAppSuggestionManager != null) {
            // The count is taken before the app index entries are added
            int suggestionCount = getSuggestionCount(response);
            inAppSuggestionManager.addAppIndexToSearchSuggestions(response, searchTerm, 2, this.sessionManager.isSessionInitialised());
            // The flags read here hold their values from when the response arrives, not from when
            // the request was sent, so a setter called in between changes the list.
            suggestionList = this.suggestedSearchManager.getSuggestionList(response, searchTerm, Collections.emptyList(), com.hadisatrio.optional.Optional.absent(), suggestionCount, false, true, this.searchAllFenreVel, !this.isCategoryOnly, false, null);
        }
        this.view.displaySearchSuggestions(suggestionList);
    }

    private void storeSuggestionClicked(String path) {
        // A null store path is ignored, so no navigation happens.
        if (path != null) {
            this.view.goToStore(path);
        }
    }

    private void categorySuggestionClicked(int id) {
        // Looks the category up synchronously by its id as a string, blocking the caller; an
        // unknown id leaves the view untouched.
        Category category = this.categoryManager.blockingGetCategoryByCategoryId(String.valueOf(id));
        if (category != null) {
            this.view.goToCategory(category);
        }
    }

    public final void onSearchQueryChange(@NonNull String query) {
        InAppSuggestionManager inAppSuggestionManager = this.inAppSuggestionManager;
        if (inAppSuggestionManager != null) {
            // Disposing the previous request first means only the newest query's results reach the
            // view.
            Disposable disposable = this.currentSuggestionSubscription;
            if (disposable != null) {
                disposable.dispose();
            }
            // The second and third callbacks both fall back to an empty suggestion set for this
            // query.
            this.currentSuggestionSubscription = getSuggestionsObservable(query)
                    .doOnComplete(() -> this.currentSuggestionSubscription = null)
                    .subscribeWith(new CallbackObserver<>(response -> onSuggestions(response.body(), query),
                    response -> onSuggestionsError(query), error -> onSuggestionsError(query)));
        }
    }

    public final void searchMenuItemClicked() {
        this.view.showSearchView();
    }

    public final void searchTermEntered(@NonNull String searchTerm) {
        this.view.resetScroll();
        // A term that passes Listing.isValidListingId opens that listing directly instead of
        // running a text search.
        if (Listing.isValidListingId(searchTerm)) {
            this.view.goToListing(searchTerm, null);
        } else {
            this.view.runSearchFromSearchBar(searchTerm, false);
        }
    }

    public final void setCategoryId(Integer id) {
        int categoryId;
        if (id != null) {
            categoryId = id.intValue();
        } else {
            categoryId = 0;
        }
        this.categoryId = categoryId;
    }

    public final void setCategoryOnly(boolean isCategoryOnly) {
        this.isCategoryOnly = isCategoryOnly;
    }

    public final void setSearchAllFenreVel(boolean searchAllFenreVel) {
        this.searchAllFenreVel = searchAllFenreVel;
    }

    public final boolean showAllOfFenreVelHint(@NonNull Category category) {
        // Returns true only for the category whose id is 0.
        return category.getId() == 0;
    }

    public final void suggestionClicked(@NonNull SuggestedSearchMenuItem item) {
        this.view.resetScroll();
        // Type 3 looks up the category by id, 8 opens the store path, 4 runs a search with the
        // flag set, and every other type searches with the flag cleared.
        if (item.getType() == 3) {
            categorySuggestionClicked(item.getCategoryId());
        } else if (item.getType() == 8) {
            storeSuggestionClicked(item.getStorePath());
        } else if (item.getType() == 4) {
            this.view.runSearchFromSearchBar(item.getBody(), true);
        } else {
            this.view.runSearchFromSearchBar(item.getBody(), false);
        }
    }
}

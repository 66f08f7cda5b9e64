/*
 * Builds the ordered rows of the search suggestion menu from a server suggestion result, the
 * user's local recent searches and an optional direct text search row. getSuggestionList, the only
 * public method, first drops auto suggestions that repeat a recent search. It then appends recent
 * searches, the direct row, auto suggestions, categories and stores in that order, each group
 * gated by a flag, and finally caps the length. Every helper is static and appends to one shared
 * mutable list, so the order of calls decides the order of rows.
 */
package nz.co.fenrevel.feature.search.ui.suggestion;

import androidx.annotation.NonNull;

import com.hadisatrio.optional.Optional;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.recentsearch.api.model.RecentSearch;
import nz.co.fenrevel.search.api.model.suggestion.ExtendedSearchSuggestion;
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem;
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem;
import nz.co.fenrevel.wrapper.model.AutoSuggestion;
import nz.co.fenrevel.wrapper.model.CategorySuggestion;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;
import nz.co.fenrevel.wrapper.model.StoreSuggestion;
import nz.norbenex.R;

@Instrumented
public class SuggestedSearchManager {
   /**
    * Matches the double-quote character as plain text; it is compiled once and reused by every
    * local lookup.
    */
   private static final Pattern PATTERN_QUOTE;
   static {
      PATTERN_QUOTE = Pattern.compile("\"", Pattern.LITERAL);
   }

   private static void addAutoSuggestions(@NonNull SearchSuggestion suggestionResult, @NonNull List<SearchSuggestionItem> suggestedItems, boolean shouldAddIconToAutoSuggestAtFront) {
      if (suggestionResult.getAutoSuggestions() != null) {
         for (AutoSuggestion suggestion : suggestionResult.getAutoSuggestions()) {
            // Skip terms that are already listed as recent searches
            if (!suggestedItems.contains(new SuggestedSearchMenuItem(suggestion.getSearchTerm(), R.drawable.tg_history, 1))) {
               // Auto suggestions use the search icon and type 2, while history rows use type 1.
               suggestedItems.add(new SuggestedSearchMenuItem(suggestion.getSearchTerm(), R.drawable.tg_search, 2));
            }
         }
      }
   }

   /**
    * Does nothing when there are no categories, so no stray divider is added; otherwise each
    * category becomes a type 3 row with its name, path and id.
    */
   private static void addCategorySuggestions(@NonNull SearchSuggestion suggestionResult, @NonNull List<SearchSuggestionItem> suggestedItems) {
      List<CategorySuggestion> categorySuggestions = suggestionResult.getCategorySuggestions();

      if (categorySuggestions == null || categorySuggestions.isEmpty()) {
         return;
      }

      addDivider(suggestedItems);
      for (CategorySuggestion categorySuggestion : categorySuggestions) {
         suggestedItems.add(new SuggestedSearchMenuItem(
               categorySuggestion.getName(),
               categorySuggestion.getPath(),
               3,
               categorySuggestion.getId()
         ));
      }
   }

   /**
    * A divider only follows existing rows, so a group that comes first never starts with a
    * separator.
    */
   private static void addDivider(@NonNull List<SearchSuggestionItem> suggestedItems) {
      if (!suggestedItems.isEmpty()) {
         suggestedItems.add(SuggestedSearchMenuItem.divider());
      }
   }

   private static void addInAppSuggestions(
           @NonNull ExtendedSearchSuggestion extendedSearchSuggestion,
           @NonNull List<SearchSuggestionItem> suggestedItems,
           int maxSuggestions) {
      throw null;
   }

   /**
    * Server recent searches come first. Local history is the fallback only when the server list is
    * present but empty, and a null server list adds nothing at all.
    */
   @NonNull
   private static List<SearchSuggestionItem> addRecentSearches(@NonNull SearchSuggestion suggestionResult, @NonNull String currentSearchText, @NonNull List<RecentSearch<?>> recentSearches, @NonNull List<SearchSuggestionItem> suggestedItems) {
      if (suggestionResult.getRecentSearches() != null) {
         for (String recentSearch : suggestionResult.getRecentSearches()) {
            suggestedItems.add(new SuggestedSearchMenuItem(recentSearch, R.drawable.tg_history, 1));
         }

         // getSuggestionList passes a fresh empty list, so this is true only when the server
         // returned at least one recent search.
         if (!suggestedItems.isEmpty()) {
            return suggestedItems;
         }

         if (!recentSearches.isEmpty()) {
            List<SuggestedSearchMenuItem> searchSuggestions = getLocalSearchSuggestions(currentSearchText, recentSearches);
            suggestedItems.addAll(searchSuggestions);
         }
      }

      return suggestedItems;
   }

   /**
    * Store rows are type 8 and carry the store's name, description, logo URI and store path.
    */
   private static void addStoreSuggestions(@NonNull SearchSuggestion suggestionResult, @NonNull List<SearchSuggestionItem> suggestedItems) {
      List<StoreSuggestion> storeSuggestions = suggestionResult.getStoreSuggestions();

      if (storeSuggestions == null || storeSuggestions.isEmpty()) {
         return;
      }
      addDivider(suggestedItems);
      for (StoreSuggestion store : storeSuggestions) {
         suggestedItems.add(new SuggestedSearchMenuItem(
               store.getStoreName(),
               store.getDescription(),
               8,
               store.getLogoImageUri(),
               store.getStorePath())
         );
      }
   }

   /**
    * Skips non-keyword entries and stops after two matches. A title matches when, with all double
    * quotes removed, it starts with the search term ignoring case under Locale.ROOT, so the device
    * language does not change the result. For example, the term Bike and a title of bike rack in
    * quotes gives bike rack, which starts with bike and is added. An empty term matches every
    * keyword search.
    */
   @NonNull
   private static List<SuggestedSearchMenuItem> getLocalSearchSuggestions(@NonNull String searchTerm, @NonNull List<RecentSearch<?>> localResults) {
      // Collect up to two local keyword searches whose title starts with the search term
      ArrayList<SuggestedSearchMenuItem> suggestions = new ArrayList<>();
      for (RecentSearch<?> recentSearch : localResults) {
         if (suggestions.size() >= 2) {
            break;
         }
         if (!recentSearch.isKeywordSearch()) {
            continue;
         }
         String searchTitle = recentSearch.getTitle();
         // Strip the quotes out
         Matcher matcher = PATTERN_QUOTE.matcher(searchTitle);
         String replaced = matcher.replaceAll(Matcher.quoteReplacement(""));
         // Check if the new title is starting with our search term
         if (replaced.toLowerCase(Locale.ROOT).startsWith(searchTerm.toLowerCase(Locale.ROOT))) {
            // Create an item with our new title word and add.
            suggestions.add(new SuggestedSearchMenuItem(replaced, R.drawable.tg_history, 1));
         }
      }

      return suggestions;
   }

   /**
    * Removes in place each auto suggestion whose term exactly equals a server recent search, so
    * the auto suggestion list must support removal. Nothing happens if either list is null.
    */
   private static void removeDuplicateSuggestions(@NonNull SearchSuggestion suggestionResult) {
      if (suggestionResult.getAutoSuggestions() != null && suggestionResult.getRecentSearches() != null) {
         Iterator<AutoSuggestion> it = suggestionResult.getAutoSuggestions().iterator();
         while (it.hasNext()) {
            if (suggestionResult.getRecentSearches().contains(it.next().getSearchTerm())) {
               it.remove();
            }
         }
      }
   }

   @NonNull
   public final List<SearchSuggestionItem> getSuggestionList(
           @NonNull SearchSuggestion suggestionResult, @NonNull String searchText,
           @NonNull List<RecentSearch<?>> localRecentSearches, @NonNull Optional<SearchSuggestionItem> directTextSearchSuggestion,
           int maxSuggestionNumber, boolean shouldShowInAppSuggestions, boolean shouldShowCategorySuggestions,
           boolean shouldAddIconToAutoSuggestAtFront, boolean shouldShowStoreSuggestions,
           boolean shouldShowRecentSearches,
           ExtendedSearchSuggestion extendedSearchSuggestion) {
      removeDuplicateSuggestions(suggestionResult);

      // With recent searches off the list starts empty, so a later group may open without a
      // divider.
      List<SearchSuggestionItem> suggestedItems = shouldShowRecentSearches
              ? SuggestedSearchManager.addRecentSearches(extendedSearchSuggestion, searchText, localRecentSearches, new ArrayList<>())
              : new ArrayList<>();

      if (directTextSearchSuggestion.isPresent()) {
         suggestedItems.add(directTextSearchSuggestion.get());
      }

      if (shouldShowInAppSuggestions) {
         addInAppSuggestions(extendedSearchSuggestion, suggestedItems, maxSuggestionNumber);
      }

      addAutoSuggestions(extendedSearchSuggestion, suggestedItems, shouldAddIconToAutoSuggestAtFront);
      if (shouldShowCategorySuggestions) {
         // With the front-icon flag set and text typed, a type 4 row goes after a divider, ahead
         // of the categories. It holds the raw search text, no path and id 0.
         if (shouldAddIconToAutoSuggestAtFront && !StringUtil.isEmpty(searchText)) {
            addDivider(suggestedItems);
            suggestedItems.add(new SuggestedSearchMenuItem(searchText, null, 4, 0));
         }
         addCategorySuggestions(extendedSearchSuggestion, suggestedItems);
      }

      if (shouldShowStoreSuggestions) {
         addStoreSuggestions(extendedSearchSuggestion, suggestedItems);
      }

      // Dividers count toward the cap. For example, 12 rows with a maximum of 8 keep the first 8
      // as a subList view of the built list; a negative maximum makes subList throw
      // IndexOutOfBoundsException.
      return suggestedItems.size() > maxSuggestionNumber ? suggestedItems.subList(0, maxSuggestionNumber) : suggestedItems;
   }
}

/*
 * Five static setters that fill a SearchFragment's logger, analytics, search preferences, search
 * info repository and view model factory fields. Each writes its argument directly with no
 * validation, and none reads another field, so their order does not matter; all must finish before
 * the fragment touches those fields.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;
import nz.co.fenrevel.property.feature.search.arch.SearchViewModelFactory;
import nz.co.fenrevel.property.feature.search.config.PropertySearchPreferences;
import nz.co.fenrevel.property.feature.search.data.SearchInfoRepository;

public final class SearchFragment_MembersInjector {
  public static void injectLogger(SearchFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(SearchFragment instance, PropertySearchAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPropertySearchPreferences(SearchFragment instance,
      PropertySearchPreferences propertySearchPreferences) {
    instance.propertySearchPreferences = propertySearchPreferences;
  }

  public static void injectSearchInfoRepository(SearchFragment instance,
      SearchInfoRepository searchInfoRepository) {
    // The repository is kept by reference, so the fragment sees the same data source as every
    // other holder of this instance.
    instance.searchInfoRepository = searchInfoRepository;
  }

  public static void injectViewModelFactory(SearchFragment instance,
      SearchViewModelFactory viewModelFactory) {
    // The factory is only stored here; the fragment is what later uses it to build view models.
    instance.viewModelFactory = viewModelFactory;
  }
}

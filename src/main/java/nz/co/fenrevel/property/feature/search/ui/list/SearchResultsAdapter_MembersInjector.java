/*
 * Static setters that assign analytics and an ad loader factory into package-visible fields of a
 * SearchResultsAdapter, each writing its argument unchanged, so they must run before the adapter
 * reads them.
 */
package nz.co.fenrevel.property.feature.search.ui.list;

import nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;

public final class SearchResultsAdapter_MembersInjector {
  public static void injectAnalytics(SearchResultsAdapter instance,
      PropertySearchAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSearchAdLoaderFactory(SearchResultsAdapter instance,
      SearchAdLoaderFactory searchAdLoaderFactory) {
    // Stores the factory only; building ad loaders is left to the adapter.
    instance.searchAdLoaderFactory = searchAdLoaderFactory;
  }
}

/*
 * Dagger factory that creates SearchResultsService instances with their FenreVelWrapper
 * dependency. create() builds the factory from a provider, and newInstance() does the
 * construction.
 */
package nz.co.fenrevel.property.feature.searchresults.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Supplies a SearchResultsService built around the FenreVelWrapper taken from the provider on each
 * get().
 */
public final class SearchResultsService_Factory implements Factory<SearchResultsService> {
  /**
   * Resolved on each get(), so the provider's own scope decides whether services share one
   * wrapper.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  public SearchResultsService_Factory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SearchResultsService get() {
    return newInstance(wrapperProvider.get());
  }

  public static SearchResultsService_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new SearchResultsService_Factory(wrapperProvider);
  }

  /**
   * Can be called directly when a wrapper is already available, skipping the provider.
   */
  public static SearchResultsService newInstance(FenreVelWrapper wrapper) {
    return new SearchResultsService(wrapper);
  }
}

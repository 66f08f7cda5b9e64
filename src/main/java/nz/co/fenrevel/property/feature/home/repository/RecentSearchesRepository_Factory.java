/*
 * Produces RecentSearchesRepository objects from two inputs, stored search preferences and a
 * PropertySearchParameterReadManager, each reached through its own provider. create() captures
 * both providers, get() resolves them and hands them to newInstance(), and newInstance() calls the
 * constructor, so every get() returns a new repository.
 */
package nz.co.fenrevel.property.feature.home.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager;

public final class RecentSearchesRepository_Factory implements Factory<RecentSearchesRepository> {
  private final Provider<SearchPreferences> preferencesProvider;

  private final Provider<PropertySearchParameterReadManager> searchParameterReadManagerProvider;

  public RecentSearchesRepository_Factory(Provider<SearchPreferences> preferencesProvider,
      Provider<PropertySearchParameterReadManager> searchParameterReadManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.searchParameterReadManagerProvider = searchParameterReadManagerProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    // Preferences are resolved before the read manager to match the constructor's parameter order,
    // and both are fetched again on every call.
    return newInstance(preferencesProvider.get(), searchParameterReadManagerProvider.get());
  }

  public static RecentSearchesRepository_Factory create(
      Provider<SearchPreferences> preferencesProvider,
      Provider<PropertySearchParameterReadManager> searchParameterReadManagerProvider) {
    return new RecentSearchesRepository_Factory(preferencesProvider, searchParameterReadManagerProvider);
  }

  /**
   * Lets callers that already hold both objects skip the providers.
   */
  public static RecentSearchesRepository newInstance(SearchPreferences preferences,
      PropertySearchParameterReadManager searchParameterReadManager) {
    return new RecentSearchesRepository(preferences, searchParameterReadManager);
  }
}

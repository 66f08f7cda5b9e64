/*
 * Supplies a SearchResultsPresenter from a SearchManager and SearchPreferences, both resolved on
 * each get() and passed to PropertySearchModule. These input types match those returned by the
 * search manager and search preferences factories in this package.
 */
package nz.co.fenrevel.property.feature.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.search.managers.SearchManager;
import nz.co.fenrevel.property.feature.search.ui.SearchResultsPresenter;

public final class PropertySearchModule_ProvideSearchPresenter$property_search_releaseFactory implements Factory<SearchResultsPresenter> {
  private final PropertySearchModule module;
  private final Provider<SearchManager> searchManagerProvider;
  private final Provider<SearchPreferences> searchPreferencesProvider;

  public PropertySearchModule_ProvideSearchPresenter$property_search_releaseFactory(PropertySearchModule module, Provider<SearchManager> searchManagerProvider, Provider<SearchPreferences> searchPreferencesProvider) {
    this.module = module;
    this.searchManagerProvider = searchManagerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
  }

  @Override
  public SearchResultsPresenter get() {
    // Each call asks for a SearchManager and SearchPreferences again, so the presenter receives
    // the instances current at that call.
    return provideSearchPresenter$property_search_release(module, searchManagerProvider.get(), searchPreferencesProvider.get());
  }

  public static SearchResultsPresenter provideSearchPresenter$property_search_release(
      PropertySearchModule instance, SearchManager searchManager,
      SearchPreferences searchPreferences) {
    // A null presenter from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPresenter$property_search_release(searchManager, searchPreferences));
  }
}

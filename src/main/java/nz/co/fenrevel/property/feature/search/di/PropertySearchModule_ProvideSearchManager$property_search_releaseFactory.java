/*
 * Supplies the SearchManager from eight inputs, the most of any factory here: a FenreVelWrapper, a
 * SearchResultsService, a SharedPreferences, a HiddenPropertyManager, a SearchInfoRepository, a
 * category String, a RemoteConfig and a SearchAdsManager. The constructor stores the module and
 * the eight providers. Each get() resolves every provider in that order and passes the values to
 * the static provide method, which calls PropertySearchModule and rejects a null result. Several
 * input types match those returned by other factories in this package, such as
 * HiddenPropertyManager, SearchInfoRepository and SearchAdsManager.
 */
package nz.co.fenrevel.property.feature.search.di;

import android.content.SharedPreferences;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.property.feature.search.data.SearchInfoRepository;
import nz.co.fenrevel.property.feature.search.data.SearchResultsService;
import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager;
import nz.co.fenrevel.property.feature.search.managers.SearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class PropertySearchModule_ProvideSearchManager$property_search_releaseFactory implements Factory<SearchManager> {
  private final PropertySearchModule module;
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;
  private final Provider<SearchResultsService> searchResultsServiceProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<HiddenPropertyManager> hiddenPropertyManagerProvider;
  private final Provider<SearchInfoRepository> searchInfoRepositoryProvider;
  /**
   * The category arrives as a plain String with no check here; whatever the provider returns,
   * empty or null, is passed straight to the module.
   */
  private final Provider<String> categoryProvider;
  private final Provider<RemoteConfig> appConfigProvider;
  private final Provider<SearchAdsManager> searchAdsManagerProvider;

  public PropertySearchModule_ProvideSearchManager$property_search_releaseFactory(PropertySearchModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<SearchResultsService> searchResultsServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HiddenPropertyManager> hiddenPropertyManagerProvider, Provider<SearchInfoRepository> searchInfoRepositoryProvider, Provider<String> categoryProvider, Provider<RemoteConfig> appConfigProvider, Provider<SearchAdsManager> searchAdsManagerProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.searchResultsServiceProvider = searchResultsServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.hiddenPropertyManagerProvider = hiddenPropertyManagerProvider;
    this.searchInfoRepositoryProvider = searchInfoRepositoryProvider;
    this.categoryProvider = categoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.searchAdsManagerProvider = searchAdsManagerProvider;
  }

  @Override
  public SearchManager get() {
    // Resolves all eight providers on each call, in the same order as the module method's
    // parameters. A fresh SearchManager results each time unless the module returns a shared one.
    // A provider that throws stops the call before the module runs.
    return provideSearchManager$property_search_release(module, fenreVelWrapperProvider.get(), searchResultsServiceProvider.get(), sharedPreferencesProvider.get(), hiddenPropertyManagerProvider.get(), searchInfoRepositoryProvider.get(), categoryProvider.get(), appConfigProvider.get(), searchAdsManagerProvider.get());
  }

  public static SearchManager provideSearchManager$property_search_release(
      PropertySearchModule instance, FenreVelWrapper fenreVelWrapper,
      SearchResultsService searchResultsService, SharedPreferences sharedPreferences,
      HiddenPropertyManager hiddenPropertyManager, SearchInfoRepository searchInfoRepository,
      String category, RemoteConfig appConfig, SearchAdsManager searchAdsManager) {
    // The eight values reach the module unchanged; a null SearchManager throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchManager$property_search_release(fenreVelWrapper, searchResultsService, sharedPreferences, hiddenPropertyManager, searchInfoRepository, category, appConfig, searchAdsManager));
  }
}

/*
 * Supplies a SearchAdsManager built from five inputs: a FenreVelWrapper, a TargetingRepository, a
 * RemoteConfig, an AudienceDebugLogger and an ObjectMapper. The constructor only stores the module
 * and the five providers. Each get() resolves all five and passes them by position to the static
 * provide method. That method invokes PropertySearchModule and throws a NullPointerException on a
 * null result.
 */
package nz.co.fenrevel.property.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.property.feature.search.advertising.audience.AudienceDebugLogger;
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class PropertySearchModule_ProvideSearchAdsManager$property_search_releaseFactory implements Factory<SearchAdsManager> {
  private final PropertySearchModule module;
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;
  private final Provider<TargetingRepository> provideTargetingProviderProvider;
  private final Provider<RemoteConfig> appConfigProvider;
  private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  public PropertySearchModule_ProvideSearchAdsManager$property_search_releaseFactory(PropertySearchModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<TargetingRepository> provideTargetingProviderProvider, Provider<RemoteConfig> appConfigProvider, Provider<AudienceDebugLogger> audienceDebugLoggerProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.provideTargetingProviderProvider = provideTargetingProviderProvider;
    this.appConfigProvider = appConfigProvider;
    this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SearchAdsManager get() {
    // All five providers are called on every get(), so each new SearchAdsManager gets whatever
    // those providers return at that moment. The arguments are positional, but each has a distinct
    // type, so a swapped order would fail to compile rather than mix values up.
    return provideSearchAdsManager$property_search_release(module, fenreVelWrapperProvider.get(), provideTargetingProviderProvider.get(), appConfigProvider.get(), audienceDebugLoggerProvider.get(), objectMapperProvider.get());
  }

  public static SearchAdsManager provideSearchAdsManager$property_search_release(
      PropertySearchModule instance, FenreVelWrapper fenreVelWrapper,
      TargetingRepository provideTargetingProvider, RemoteConfig appConfig,
      AudienceDebugLogger audienceDebugLogger, ObjectMapper objectMapper) {
    // The module receives the same five values in the same order; a null manager fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAdsManager$property_search_release(fenreVelWrapper, provideTargetingProvider, appConfig, audienceDebugLogger, objectMapper));
  }
}

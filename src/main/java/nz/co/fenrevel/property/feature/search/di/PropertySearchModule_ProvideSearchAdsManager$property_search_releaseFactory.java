package nz.co.fenrevel.property.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.property.feature.search.advertising.audience.AudienceDebugLogger;
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Factory for the search ads manager, combining networking, targeting, config, debug logging and
 * JSON mapping from the caller.
 */
public final class PropertySearchModule_ProvideSearchAdsManager$property_search_releaseFactory implements Factory<SearchAdsManager> {
  public static SearchAdsManager provideSearchAdsManager$property_search_release(
      PropertySearchModule instance, FenreVelWrapper fenreVelWrapper,
      TargetingRepository provideTargetingProvider, RemoteConfig appConfig,
      AudienceDebugLogger audienceDebugLogger, ObjectMapper objectMapper) {
    // Arguments are forwarded in a fixed order to the module method; a null result fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAdsManager$property_search_release(fenreVelWrapper, provideTargetingProvider, appConfig, audienceDebugLogger, objectMapper));
  }
}

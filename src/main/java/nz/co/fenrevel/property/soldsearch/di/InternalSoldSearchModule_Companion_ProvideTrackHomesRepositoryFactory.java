/*
 * Builds a TrackHomesRepository from a RetrofitService, a TrackSuggestionsCache and a
 * RemoteConfig. get() resolves all three providers and hands the results to the companion's
 * provideTrackHomesRepository through the static method. Callers that already hold the three
 * instances can call that static method directly and skip the providers.
 */
package nz.co.fenrevel.property.soldsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService;

@Instrumented
public final class InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory implements Factory<TrackHomesRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<TrackSuggestionsCache> trackSuggestionsCacheProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<TrackSuggestionsCache> trackSuggestionsCacheProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.trackSuggestionsCacheProvider = trackSuggestionsCacheProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TrackHomesRepository get() {
    // The providers are resolved in argument order (service, then cache, then config), and each
    // call to get() resolves them again.
    return provideTrackHomesRepository(retrofitServiceProvider.get(), trackSuggestionsCacheProvider.get(), remoteConfigProvider.get());
  }

  public static TrackHomesRepository provideTrackHomesRepository(RetrofitService service,
      TrackSuggestionsCache cache, RemoteConfig config) {
    // A null from the module method becomes a NullPointerException here, so it is never returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(InternalSoldSearchModule.Companion.provideTrackHomesRepository(service, cache, config));
  }
}

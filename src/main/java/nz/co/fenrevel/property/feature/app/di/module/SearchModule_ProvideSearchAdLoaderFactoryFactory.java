/*
 * Builds the SearchAdLoaderFactory from an AdRequestFactory and RemoteConfig, passed to
 * SearchModule.INSTANCE in that order, and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.feature.search.ads.adloader.SearchAdLoaderFactory;

/**
 * Implements Dagger's Factory, so the injector can call get() wherever a SearchAdLoaderFactory is
 * needed.
 */
@Instrumented
public final class SearchModule_ProvideSearchAdLoaderFactoryFactory implements Factory<SearchAdLoaderFactory> {
  private final Provider<AdRequestFactory> adRequestFactoryProvider;

  private final Provider<RemoteConfig> configProvider;

  public SearchModule_ProvideSearchAdLoaderFactoryFactory(Provider<AdRequestFactory> adRequestFactoryProvider, Provider<RemoteConfig> configProvider) {
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Requests the ad request factory first and the config second, because arguments are evaluated
   * left to right.
   */
  @Override
  public SearchAdLoaderFactory get() {
    return provideSearchAdLoaderFactory(adRequestFactoryProvider.get(), configProvider.get());
  }

  /**
   * Accepts already-resolved values; checkNotNullFromProvides throws a NullPointerException when
   * the module returns null.
   */
  public static SearchAdLoaderFactory provideSearchAdLoaderFactory(
      AdRequestFactory adRequestFactory, RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchAdLoaderFactory(adRequestFactory, config));
  }
}

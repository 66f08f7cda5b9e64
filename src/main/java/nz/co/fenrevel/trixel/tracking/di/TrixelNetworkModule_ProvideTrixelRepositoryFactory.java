/*
 * Supplies a TrixelRepository built by TrixelNetworkModule.INSTANCE from a TrixelApi and a Logger.
 * Each get call asks both providers again and passes the results to the module. Whether one
 * repository is reused across calls depends on those providers and the module, not on this class.
 */
package nz.co.fenrevel.trixel.tracking.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository;
import nz.co.fenrevel.trixel.tracking.network.TrixelApi;

@Instrumented
public final class TrixelNetworkModule_ProvideTrixelRepositoryFactory implements Factory<TrixelRepository> {
  private final Provider<TrixelApi> apiProvider;

  private final Provider<Logger> loggerProvider;

  public TrixelNetworkModule_ProvideTrixelRepositoryFactory(Provider<TrixelApi> apiProvider,
      Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrixelRepository get() {
    // Arguments are evaluated left to right, so the api provider runs before the logger provider;
    // an exception from the api provider means the logger provider is never asked.
    return provideTrixelRepository(apiProvider.get(), loggerProvider.get());
  }

  public static TrixelNetworkModule_ProvideTrixelRepositoryFactory create(Provider<TrixelApi> apiProvider,
      Provider<Logger> loggerProvider) {
    return new TrixelNetworkModule_ProvideTrixelRepositoryFactory(apiProvider, loggerProvider);
  }

  public static TrixelRepository provideTrixelRepository(TrixelApi api, Logger logger) {
    // A null returned by the module is rejected here with an exception rather than passed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(TrixelNetworkModule.INSTANCE.provideTrixelRepository(api, logger));
  }
}

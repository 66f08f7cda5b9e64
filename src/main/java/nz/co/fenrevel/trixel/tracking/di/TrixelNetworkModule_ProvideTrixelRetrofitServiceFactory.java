/*
 * Supplies a TrixelRetrofitService that TrixelNetworkModule.INSTANCE makes from the
 * FenreVelWrapper client configuration. Its output type is the input the TrixelApi factory takes,
 * and that factory's output is what the repository factory takes. Each get call reads the
 * configuration provider again.
 */
package nz.co.fenrevel.trixel.tracking.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory implements Factory<TrixelRetrofitService> {
  private final Provider<FenreVelWrapper.ClientConfiguration> configurationProvider;

  public TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory(
      Provider<FenreVelWrapper.ClientConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TrixelRetrofitService get() {
    return provideTrixelRetrofitService(configurationProvider.get());
  }

  public static TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory create(
      Provider<FenreVelWrapper.ClientConfiguration> configurationProvider) {
    return new TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory(configurationProvider);
  }

  public static TrixelRetrofitService provideTrixelRetrofitService(FenreVelWrapper.ClientConfiguration configuration) {
    // The null check fails fast when the module returns no service, so a missing service shows up
    // where it is provided and not later where it is used.
    return Preconditions.checkNotNullFromProvides(TrixelNetworkModule.INSTANCE.provideTrixelRetrofitService(configuration));
  }
}

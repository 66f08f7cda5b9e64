/*
 * Supplies a TrixelApi to the dependency graph. Each get call pulls a TrixelRetrofitService from
 * its provider and passes it to TrixelNetworkModule.INSTANCE.provideTrixelApi. create builds the
 * factory, and the static provideTrixelApi gives an api directly from a service.
 */
package nz.co.fenrevel.trixel.tracking.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.trixel.tracking.network.TrixelApi;
import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService;

@Instrumented
public final class TrixelNetworkModule_ProvideTrixelApiFactory implements Factory<TrixelApi> {
  private final Provider<TrixelRetrofitService> serviceProvider;

  public TrixelNetworkModule_ProvideTrixelApiFactory(Provider<TrixelRetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrixelApi get() {
    return provideTrixelApi(serviceProvider.get());
  }

  public static TrixelNetworkModule_ProvideTrixelApiFactory create(Provider<TrixelRetrofitService> serviceProvider) {
    return new TrixelNetworkModule_ProvideTrixelApiFactory(serviceProvider);
  }

  public static TrixelApi provideTrixelApi(TrixelRetrofitService service) {
    // checkNotNullFromProvides turns a null result from the module into an immediate exception
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(TrixelNetworkModule.INSTANCE.provideTrixelApi(service));
  }
}

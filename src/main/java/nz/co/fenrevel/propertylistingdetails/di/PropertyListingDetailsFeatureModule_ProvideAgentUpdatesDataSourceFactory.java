/*
 * Supplies an AgentUpdatesDataSource to Dagger by passing a RetrofitService, taken from its
 * provider at request time, to the module's provideAgentUpdatesDataSource. get() gathers the
 * argument and the static method makes the call.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource;
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory implements Factory<AgentUpdatesDataSource> {
  private final PropertyListingDetailsFeatureModule module;
  private final Provider<RetrofitService> retrofitServiceProvider;

  public PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory(PropertyListingDetailsFeatureModule module, Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public AgentUpdatesDataSource get() {
    // Nothing is cached here, so each call asks the provider again and reruns the module method.
    return provideAgentUpdatesDataSource(module, retrofitServiceProvider.get());
  }


  public static AgentUpdatesDataSource provideAgentUpdatesDataSource(
      PropertyListingDetailsFeatureModule instance, RetrofitService retrofitService) {
    // A null result from the module throws NullPointerException instead of reaching the code that
    // depends on this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAgentUpdatesDataSource(retrofitService));
  }
}

/*
 * Supplies the HomesDataSource binding to Dagger by passing a RetrofitService, taken from its
 * provider at request time, to the module's provideNearbySoldListingsDataSource. get() gathers the
 * argument and the static method makes the call.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource;
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory implements Factory<HomesDataSource> {
  private final PropertyListingDetailsFeatureModule module;
  private final Provider<RetrofitService> retrofitServiceProvider;

  public PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory(PropertyListingDetailsFeatureModule module, Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public HomesDataSource get() {
    // The provider is queried on each call and the result is not stored, so every get() reruns the
    // module method.
    return provideNearbySoldListingsDataSource(module, retrofitServiceProvider.get());
  }


  public static HomesDataSource provideNearbySoldListingsDataSource(
      PropertyListingDetailsFeatureModule instance, RetrofitService retrofitService) {
    // Throws NullPointerException if the module returns null, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNearbySoldListingsDataSource(retrofitService));
  }
}

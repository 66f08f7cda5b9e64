/*
 * Supplies a PropertyFilesDataSource to Dagger by passing a RetrofitService, taken from its
 * provider when requested, to the module's providePropertyFilesDataSource. get() fetches the
 * argument and the static method makes the call.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory implements Factory<PropertyFilesDataSource> {
  private final PropertyListingDetailsFeatureModule module;
  private final Provider<RetrofitService> retrofitServiceProvider;

  public PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory(PropertyListingDetailsFeatureModule module, Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public PropertyFilesDataSource get() {
    // No result is kept, so every get() asks the provider again and reruns the module method.
    return providePropertyFilesDataSource(module, retrofitServiceProvider.get());
  }


  public static PropertyFilesDataSource providePropertyFilesDataSource(
      PropertyListingDetailsFeatureModule instance, RetrofitService retrofitService) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyFilesDataSource(retrofitService));
  }
}

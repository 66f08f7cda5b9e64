package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory implements Factory<PropertyFilesDataSource> {
  /**
   * Static helper that delegates to the module instance, passing on the retrofitService it
   * receives.
   */
  public static PropertyFilesDataSource providePropertyFilesDataSource(
      PropertyListingDetailsFeatureModule instance, RetrofitService retrofitService) {
    // A null return from providePropertyFilesDataSource throws here, so injection fails early
    // instead of handing out a missing data source.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyFilesDataSource(retrofitService));
  }
}

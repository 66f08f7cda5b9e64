/*
 * Supplies a RetrofitService, the type the data-source factories in this package take as input.
 * get() pulls an ApiEnvironment and an OkHttpClient from their providers and hands both to the
 * module's provideRetrofitService, whose result is checked for null.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final PropertyListingDetailsFeatureModule module;
  private final Provider<ApiEnvironment> apiEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory(PropertyListingDetailsFeatureModule module, Provider<ApiEnvironment> apiEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // The environment is fetched before the HTTP client, matching the module's parameter order.
    // Both providers are asked again on every call and nothing is stored here.
    return provideRetrofitService(module, apiEnvironmentProvider.get(), okHttpClientProvider.get());
  }


  public static RetrofitService provideRetrofitService(PropertyListingDetailsFeatureModule instance,
      ApiEnvironment apiEnvironment, OkHttpClient okHttpClient) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(apiEnvironment, okHttpClient));
  }
}

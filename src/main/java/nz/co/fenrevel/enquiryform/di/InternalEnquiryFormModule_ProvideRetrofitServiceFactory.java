/*
 * Supplies the RetrofitService by combining an ApiEnvironment with an OkHttpClient through
 * InternalEnquiryFormModule.provideRetrofitService. That service is then an input to the data
 * source factory, so this sits at the start of the chain that ends in the repository.
 */
package nz.co.fenrevel.enquiryform.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.enquiryform.network.client.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class InternalEnquiryFormModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final InternalEnquiryFormModule module;

  private final Provider<ApiEnvironment> apiEnvironmentProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public InternalEnquiryFormModule_ProvideRetrofitServiceFactory(InternalEnquiryFormModule module, Provider<ApiEnvironment> apiEnvironmentProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // The environment and the client are both read at call time, so the service is built from
    // whatever those providers return at that moment.
    return provideRetrofitService(module, apiEnvironmentProvider.get(), httpClientProvider.get());
  }

  public static RetrofitService provideRetrofitService(InternalEnquiryFormModule instance,
      ApiEnvironment apiEnvironment, OkHttpClient httpClient) {
    // Throws if the module returns null, so no null service reaches the data source factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(apiEnvironment, httpClient));
  }
}

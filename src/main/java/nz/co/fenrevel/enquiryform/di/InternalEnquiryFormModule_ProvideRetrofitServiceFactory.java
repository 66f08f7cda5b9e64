package nz.co.fenrevel.enquiryform.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.enquiryform.network.client.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class InternalEnquiryFormModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  public static RetrofitService provideRetrofitService(InternalEnquiryFormModule instance,
      ApiEnvironment apiEnvironment, OkHttpClient httpClient) {
    // Builds the service from the given environment and HTTP client; a null result from the module
    // throws here instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(apiEnvironment, httpClient));
  }
}

/*
 * Supplies the location RetrofitService from an ApiEnvironment and an OkHttpClient. get() resolves
 * the environment, then the client. The static helper forwards both to the
 * MultiRegionSelectionModule singleton and rejects a null service.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory implements Factory<RetrofitService> {
  // Environment passed to the module method alongside the HTTP client.
  private final Provider<ApiEnvironment> environmentProvider;

  // HTTP client handed to the module method together with the environment.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory(
      Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    return provideLocationRetrofitService(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService provideLocationRetrofitService(ApiEnvironment environment,
      OkHttpClient okHttpClient) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideLocationRetrofitService(environment, okHttpClient));
  }
}

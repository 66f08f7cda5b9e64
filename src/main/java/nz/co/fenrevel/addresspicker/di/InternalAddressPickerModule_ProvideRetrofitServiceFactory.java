/*
 * Supplies the RetrofitService for the address picker as a Dagger Factory, combining an
 * ApiEnvironment and an OkHttpClient from their providers through the module's
 * provideRetrofitService.
 */
package nz.co.fenrevel.addresspicker.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.addresspicker.network.client.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class InternalAddressPickerModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final InternalAddressPickerModule module;
  private final Provider<ApiEnvironment> apiEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public InternalAddressPickerModule_ProvideRetrofitServiceFactory(InternalAddressPickerModule module, Provider<ApiEnvironment> apiEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Java evaluates arguments left to right, so the ApiEnvironment is resolved before the
    // OkHttpClient; both are fetched again on every call.
    return provideRetrofitService(module, apiEnvironmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService provideRetrofitService(InternalAddressPickerModule instance,
      ApiEnvironment apiEnvironment, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null instead
    // of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(apiEnvironment, okHttpClient));
  }
}

/*
 * Provides the Retrofit service that the notifications API is created from, combining the API
 * environment with an OkHttp client through NotificationsModule.provideRetrofitService.
 */
package nz.co.fenrevel.feature.notifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nz.co.fenrevel.feature.notifications.data.network.client.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

public final class NotificationsModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final Provider<ApiEnvironment> apiEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NotificationsModule_ProvideRetrofitServiceFactory(Provider<ApiEnvironment> apiEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Reads the environment before the client on every call; the static method below rejects a
    // null result from the module with a NullPointerException.
    return provideRetrofitService(apiEnvironmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService provideRetrofitService(ApiEnvironment apiEnvironment, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.provideRetrofitService(apiEnvironment, okHttpClient));
  }
}

/*
 * Provides the notifications API by passing the Retrofit service from its provider to
 * NotificationsModule.provideNotificationsApi. If that returns null, it fails with a
 * NullPointerException instead of injecting the null. get() fetches the service on every call, and
 * the static method lets a caller that holds a service build the API directly.
 */
package nz.co.fenrevel.feature.notifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsApi;
import nz.co.fenrevel.feature.notifications.data.network.client.RetrofitService;

public final class NotificationsModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public NotificationsModule_ProvideNotificationsApiFactory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideNotificationsApi(retrofitServiceProvider.get());
  }

  public static NotificationsApi provideNotificationsApi(RetrofitService retrofitService) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.provideNotificationsApi(retrofitService));
  }
}

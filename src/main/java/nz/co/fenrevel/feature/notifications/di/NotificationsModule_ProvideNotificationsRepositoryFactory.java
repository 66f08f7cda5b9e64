/*
 * Provides the notifications repository, which is built from the notifications API. get() fetches
 * the API from its provider and passes it to NotificationsModule.provideNotificationsRepository.
 */
package nz.co.fenrevel.feature.notifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsApi;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;

public final class NotificationsModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final Provider<NotificationsApi> notificationsApiProvider;

  public NotificationsModule_ProvideNotificationsRepositoryFactory(Provider<NotificationsApi> notificationsApiProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public NotificationsRepository get() {
    return provideNotificationsRepository(notificationsApiProvider.get());
  }

  public static NotificationsRepository provideNotificationsRepository(NotificationsApi notificationsApi) {
    // A null result from the module becomes a NullPointerException here, instead of a null
    // injected into consumers such as the channel manager factory, which takes this repository.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.provideNotificationsRepository(notificationsApi));
  }
}

/*
 * Supplies the notification channel manager to the dependency graph. It hands a context, the
 * notifications repository, a logger and remote config to
 * NotificationsModule.provideNotificationChannelManager. The instance get() pulls each dependency
 * from its provider at call time. The static method does the building, so a caller that already
 * holds all four values can skip the providers.
 */
package nz.co.fenrevel.feature.notifications.di;

import android.content.Context;
import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nz.co.fenrevel.feature.notifications.NotificationsChannelManager;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;
import nz.co.fenrevel.logging.api.Logger;

public final class NotificationsModule_ProvideNotificationChannelManagerFactory implements Factory<NotificationsChannelManager> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public NotificationsModule_ProvideNotificationChannelManagerFactory(Provider<Context> contextProvider, Provider<NotificationsRepository> notificationsRepositoryProvider, Provider<Logger> loggerProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NotificationsChannelManager get() {
    // Each call reads all four providers again and calls the module again, so whether any instance
    // is shared depends on how those providers are scoped.
    return provideNotificationChannelManager(contextProvider.get(), notificationsRepositoryProvider.get(), loggerProvider.get(), remoteConfigProvider.get());
  }

  public static NotificationsChannelManager provideNotificationChannelManager(Context context, NotificationsRepository notificationsRepository, Logger logger, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.provideNotificationChannelManager(context, notificationsRepository, logger, remoteConfig));
  }
}

/*
 * Provides the notifications SubConfigFactory for remote config. It needs no dependencies, so it
 * holds no providers, and each get() asks NotificationsModule again and rejects a null result with
 * a NullPointerException.
 */
package nz.co.fenrevel.feature.notifications.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_ProvideNotificationsSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideNotificationsSubConfigFactory();
  }

  public static SubConfigFactory provideNotificationsSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.provideNotificationsSubConfigFactory());
  }
}

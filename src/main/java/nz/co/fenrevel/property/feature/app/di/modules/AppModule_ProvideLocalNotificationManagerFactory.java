/*
 * Supplies a LocalNotificationManager from the no-argument
 * AppModule.provideLocalNotificationManager and throws NullPointerException through
 * checkNotNullFromProvides if that returns null. The factory has no state, so create() always
 * returns one shared instance.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;

public final class AppModule_ProvideLocalNotificationManagerFactory implements Factory<LocalNotificationManager> {
  @Override
  public LocalNotificationManager get() {
    return provideLocalNotificationManager();
  }

  public static AppModule_ProvideLocalNotificationManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalNotificationManager provideLocalNotificationManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideLocalNotificationManager());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialisation runs that creation once across all threads.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideLocalNotificationManagerFactory INSTANCE = new AppModule_ProvideLocalNotificationManagerFactory();
  }
}

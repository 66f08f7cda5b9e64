/*
 * Derives NotificationsConfig from RemoteConfig: get() resolves the RemoteConfig Provider, and the
 * static method asks AppModule for the config and null-checks it.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.notifications.api.config.NotificationsConfig;

@Instrumented
public final class AppModule_ProvideNotificationsConfigFactory implements Factory<NotificationsConfig> {
  private final AppModule instance;
  /**
   * Resolved per get(), so each NotificationsConfig is built from whatever RemoteConfig the
   * Provider returns at that call.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideNotificationsConfigFactory(AppModule instance,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.instance = instance;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NotificationsConfig get() {
    return provideNotificationsConfig(instance, remoteConfigProvider.get());
  }

  public static NotificationsConfig provideNotificationsConfig(AppModule instance,
      RemoteConfig remoteConfig) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsConfig(remoteConfig));
  }
}

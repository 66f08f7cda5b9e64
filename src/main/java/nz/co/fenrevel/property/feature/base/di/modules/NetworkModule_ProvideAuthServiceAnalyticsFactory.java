/*
 * Supplies AuthServiceAnalytics from a held NetworkModule instance. The method needs no other
 * inputs, yet the factory is built per module through create() because the provider is an instance
 * method.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;

public final class NetworkModule_ProvideAuthServiceAnalyticsFactory implements Factory<AuthServiceAnalytics> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthServiceAnalyticsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthServiceAnalytics get() {
    return provideAuthServiceAnalytics(module);
  }

  public static NetworkModule_ProvideAuthServiceAnalyticsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthServiceAnalyticsFactory(module);
  }

  public static AuthServiceAnalytics provideAuthServiceAnalytics(NetworkModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServiceAnalytics());
  }
}

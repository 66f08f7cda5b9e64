/*
 * Builds RedirectResolver objects for dependency injection. get asks the ApplicationConfig
 * provider for a config on every call and returns a new resolver, so nothing is cached.
 * newInstance builds one directly from a config already in hand.
 */
package nz.co.fenrevel.property.feature.app.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

public final class RedirectResolver_Factory implements Factory<RedirectResolver> {
  private final Provider<ApplicationConfig> appConfigProvider;

  public RedirectResolver_Factory(Provider<ApplicationConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RedirectResolver get() {
    return newInstance(appConfigProvider.get());
  }

  public static RedirectResolver_Factory create(Provider<ApplicationConfig> appConfigProvider) {
    return new RedirectResolver_Factory(appConfigProvider);
  }

  public static RedirectResolver newInstance(ApplicationConfig appConfig) {
    return new RedirectResolver(appConfig);
  }
}

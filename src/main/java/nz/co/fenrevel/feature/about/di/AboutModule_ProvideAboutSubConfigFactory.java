/*
 * Supplies an AboutSubConfig on demand: get() takes a RemoteConfig from the injected provider,
 * passes it to AboutModule.provideAboutSubConfig and rejects a null result. The static method
 * holds the same logic, so it can run without a factory instance.
 */
package nz.co.fenrevel.feature.about.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.about.config.AboutSubConfig;

@Instrumented
public final class AboutModule_ProvideAboutSubConfigFactory implements Factory<AboutSubConfig> {
  private final AboutModule module;

  private final Provider<RemoteConfig> configProvider;

  public AboutModule_ProvideAboutSubConfigFactory(AboutModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AboutSubConfig get() {
    // Nothing is cached here, so each get() asks the provider again and calls the module method
    // again with whatever RemoteConfig it returns at that moment.
    return provideAboutSubConfig(module, configProvider.get());
  }

  public static AboutSubConfig provideAboutSubConfig(AboutModule module, RemoteConfig config) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module method returns
    // null, so a caller never receives a null AboutSubConfig.
    return Preconditions.checkNotNullFromProvides(module.provideAboutSubConfig(config));
  }
}

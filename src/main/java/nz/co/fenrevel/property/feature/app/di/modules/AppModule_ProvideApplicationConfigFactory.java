/*
 * Supplies the ApplicationConfig by resolving a Context and a RemoteConfig from providers and
 * passing both to AppModule.provideApplicationConfig. The static method serves callers that
 * already hold both values. Both paths throw if the module returns null.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.RemoteConfig;

public final class AppModule_ProvideApplicationConfigFactory implements Factory<ApplicationConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideApplicationConfigFactory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ApplicationConfig get() {
    // Both providers are called on every get(), so a RemoteConfig is always obtained before
    // AppModule.provideApplicationConfig runs.
    return provideApplicationConfig(contextProvider.get(), remoteConfigProvider.get());
  }

  public static AppModule_ProvideApplicationConfigFactory create(
      Provider<Context> contextProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideApplicationConfigFactory(contextProvider, remoteConfigProvider);
  }

  public static ApplicationConfig provideApplicationConfig(Context context,
      RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideApplicationConfig(context, remoteConfig));
  }
}

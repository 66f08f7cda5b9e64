/*
 * Builds a NielsenSdk by passing an AnalyticsModule instance a Context and an ApplicationConfig.
 * get() resolves both providers on each call before calling the module, and provideNielsenSdk is
 * the static path for callers that already hold both values. A null result from the module throws.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.nielsen.NielsenSdk;

public final class AnalyticsModule_ProvideNielsenSdkFactory implements Factory<NielsenSdk> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public AnalyticsModule_ProvideNielsenSdkFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<ApplicationConfig> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NielsenSdk get() {
    // Context is resolved before the application config, matching the argument order of the module
    // method.
    return provideNielsenSdk(module, contextProvider.get(), appConfigProvider.get());
  }

  public static AnalyticsModule_ProvideNielsenSdkFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<ApplicationConfig> appConfigProvider) {
    return new AnalyticsModule_ProvideNielsenSdkFactory(module, contextProvider, appConfigProvider);
  }

  public static NielsenSdk provideNielsenSdk(AnalyticsModule instance, Context context,
      ApplicationConfig appConfig) {
    // Throws if the module returns null, so no null NielsenSdk reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNielsenSdk(context, appConfig));
  }
}

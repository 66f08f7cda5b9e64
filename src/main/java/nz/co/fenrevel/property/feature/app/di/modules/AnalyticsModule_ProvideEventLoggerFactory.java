/*
 * Builds an EventLogger by passing an AnalyticsModule instance a Context, a NielsenSdk and an
 * ApplicationConfig. get() resolves the three providers afresh on every call and forwards the
 * values to the module, while the static provideEventLogger does the same with values already in
 * hand. A null result from the module throws instead of being returned.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.nielsen.NielsenSdk;

public final class AnalyticsModule_ProvideEventLoggerFactory implements Factory<EventLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NielsenSdk> nielsenSdkProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects.
   */
  public AnalyticsModule_ProvideEventLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<NielsenSdk> nielsenSdkProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nielsenSdkProvider = nielsenSdkProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public EventLogger get() {
    // Providers are resolved in order: context, then NielsenSdk, then application config.
    return provideEventLogger(module, contextProvider.get(), nielsenSdkProvider.get(), applicationConfigProvider.get());
  }

  public static AnalyticsModule_ProvideEventLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<NielsenSdk> nielsenSdkProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new AnalyticsModule_ProvideEventLoggerFactory(module, contextProvider, nielsenSdkProvider, applicationConfigProvider);
  }

  public static EventLogger provideEventLogger(AnalyticsModule instance, Context context,
      NielsenSdk nielsenSdk, ApplicationConfig applicationConfig) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLogger(context, nielsenSdk, applicationConfig));
  }
}

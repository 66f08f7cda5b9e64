/*
 * Builds a PropertySegmentSdk from six dependencies: a Context, a SegmentAndBrazeConfig, a
 * SessionManager, PropertyPreferences, RemoteConfig and a Logger. The static create records a
 * module and one provider per dependency. get resolves all six in parameter order and hands them
 * to AppModule.provideSegmentSdk. Every get repeats the lookups and the module call, and the
 * factory itself keeps no built instance.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class AppModule_ProvideSegmentSdkFactory implements Factory<PropertySegmentSdk> {
  /**
   * Only stores its arguments. The six providers are not touched until get, so creating the
   * factory does not obtain any of the SDK's dependencies.
   */
  public static AppModule_ProvideSegmentSdkFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertyPreferences> propertyPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideSegmentSdkFactory(module, contextProvider, segmentAndBrazeConfigProvider, sessionManagerProvider, propertyPreferencesProvider, remoteConfigProvider, loggerProvider);
  }

  public static PropertySegmentSdk provideSegmentSdk(AppModule instance, Context context,
      SegmentAndBrazeConfig segmentAndBrazeConfig, SessionManager sessionManager,
      PropertyPreferences propertyPreferences, RemoteConfig remoteConfig, Logger logger) {
    // Used both by get and by callers that already hold resolved values. The not-null check throws
    // NullPointerException if provideSegmentSdk returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentSdk(context, segmentAndBrazeConfig, sessionManager, propertyPreferences, remoteConfig, logger));
  }

  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PropertyPreferences> propertyPreferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Logger> loggerProvider;

  private AppModule_ProvideSegmentSdkFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertyPreferences> propertyPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.segmentAndBrazeConfigProvider = segmentAndBrazeConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.propertyPreferencesProvider = propertyPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PropertySegmentSdk get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the Logger last.
    // If the SessionManager provider throws, the preferences, config and logger providers are
    // never called.
    return provideSegmentSdk(module, contextProvider.get(), segmentAndBrazeConfigProvider.get(), sessionManagerProvider.get(), propertyPreferencesProvider.get(), remoteConfigProvider.get(), loggerProvider.get());
  }
}

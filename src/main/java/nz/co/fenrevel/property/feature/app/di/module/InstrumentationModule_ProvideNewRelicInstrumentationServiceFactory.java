/*
 * Supplies one InstrumentationService from the module's New Relic provider method, using the
 * application Context, RemoteConfig, PropertyPreferences and a CoroutineScope. On every call,
 * get() resolves the four inputs from their providers, left to right in argument order, and
 * forwards them to the static method. The static method lets other code build the service from
 * values it has already resolved, and it turns a null module result into an exception.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.property.config.PropertyPreferences;

@Instrumented
public final class InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory implements Factory<InstrumentationService> {
  private final InstrumentationModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<PropertyPreferences> appPreferencesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory(InstrumentationModule module, Provider<Context> applicationContextProvider, Provider<RemoteConfig> appConfigProvider, Provider<PropertyPreferences> appPreferencesProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InstrumentationService get() {
    // The factory caches nothing here, so each call resolves all four providers again before the
    // module method runs.
    return provideNewRelicInstrumentationService(module, applicationContextProvider.get(), appConfigProvider.get(), appPreferencesProvider.get(), scopeProvider.get());
  }

  public static InstrumentationService provideNewRelicInstrumentationService(
      InstrumentationModule instance, Context applicationContext, RemoteConfig appConfig,
      PropertyPreferences appPreferences, CoroutineScope scope) {
    // A null return from the module fails here with NullPointerException and never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicInstrumentationService(applicationContext, appConfig, appPreferences, scope));
  }
}

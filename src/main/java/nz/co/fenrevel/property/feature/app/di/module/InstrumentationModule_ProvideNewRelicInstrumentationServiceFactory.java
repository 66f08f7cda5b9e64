package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.property.config.PropertyPreferences;

/**
 * Supplies the InstrumentationService built from the application context, remote config,
 * preferences and coroutine scope.
 */
@Instrumented
public final class InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory implements Factory<InstrumentationService> {
  public static InstrumentationService provideNewRelicInstrumentationService(
      InstrumentationModule instance, Context applicationContext, RemoteConfig appConfig,
      PropertyPreferences appPreferences, CoroutineScope scope) {
    // All four inputs are forwarded in the module's own parameter order. A null return throws a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicInstrumentationService(applicationContext, appConfig, appPreferences, scope));
  }
}

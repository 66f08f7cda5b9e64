/*
 * Dagger factory that obtains a CoroutineScope from AppModule.provideAnalyticsCoroutineScope,
 * passing it a Logger taken from its provider.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class AppModule_ProvideAnalyticsCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  private final Provider<Logger> loggerProvider;

  public AppModule_ProvideAnalyticsCoroutineScopeFactory(AppModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CoroutineScope get() {
    // The Logger is resolved on every get, and the scope is not cached here, so repeated calls go
    // back to the module each time.
    return provideAnalyticsCoroutineScope(module, loggerProvider.get());
  }

  public static CoroutineScope provideAnalyticsCoroutineScope(AppModule instance, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsCoroutineScope(logger));
  }
}

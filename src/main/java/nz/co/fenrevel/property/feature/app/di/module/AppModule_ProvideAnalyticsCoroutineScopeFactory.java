package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.logging.api.Logger;

/**
 * Dagger factory for the coroutine scope used by analytics, built with a logger; a null scope is
 * rejected.
 */
@Instrumented
public final class AppModule_ProvideAnalyticsCoroutineScopeFactory implements Factory<CoroutineScope> {
  public static CoroutineScope provideAnalyticsCoroutineScope(AppModule instance, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsCoroutineScope(logger));
  }
}

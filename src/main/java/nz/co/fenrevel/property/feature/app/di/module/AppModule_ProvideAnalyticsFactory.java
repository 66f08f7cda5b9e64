/*
 * Dagger factory for Analytics. get resolves four inputs and hands them to
 * AppModule.provideAnalytics: an EventLogger, a list of middleware functions that each map one
 * EventLogger to another, a set of TypeMapper instances and a CoroutineScope.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.common.analytics.api.TypeMapper;

@Instrumented
public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Each middleware is a Function1 from EventLogger to EventLogger; as a List, the middleware
   * keeps its order, unlike the Set of mappers.
   */
  private final Provider<List<Function1<EventLogger, EventLogger>>> middlewareProvider;

  /**
   * Supplied as a Set, so the mappers carry no order, and mappers equal under equals appear only
   * once.
   */
  private final Provider<Set<TypeMapper>> eventMappersProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module, Provider<EventLogger> eventLoggerProvider, Provider<List<Function1<EventLogger, EventLogger>>> middlewareProvider, Provider<Set<TypeMapper>> eventMappersProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
    this.middlewareProvider = middlewareProvider;
    this.eventMappersProvider = eventMappersProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public Analytics get() {
    // The four providers are resolved in argument order on every call, and nothing is stored
    // between calls.
    return provideAnalytics(module, eventLoggerProvider.get(), middlewareProvider.get(), eventMappersProvider.get(), coroutineScopeProvider.get());
  }

  public static Analytics provideAnalytics(AppModule instance, EventLogger eventLogger,
      List<Function1<EventLogger, EventLogger>> middleware, Set<TypeMapper> eventMappers,
      CoroutineScope coroutineScope) {
    // A null Analytics from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(eventLogger, middleware, eventMappers, coroutineScope));
  }
}

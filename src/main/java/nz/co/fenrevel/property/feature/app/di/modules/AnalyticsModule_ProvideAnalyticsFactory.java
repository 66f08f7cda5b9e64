/*
 * Builds an Analytics object by handing an AnalyticsModule instance an EventLogger, a list of
 * logger-to-logger functions and a set of TypeMapper objects. The instance get() resolves all
 * three providers on every call and passes the results to the module. The static provideAnalytics
 * does the same with values the caller already has. Either path throws if the module returns null.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.common.analytics.api.TypeMapper;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Each function maps one EventLogger to another, so the list describes a chain of loggers rather
   * than independent ones.
   */
  private final Provider<List<Function1<EventLogger, EventLogger>>> middlewareProvider;

  private final Provider<Set<TypeMapper>> mappersProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<EventLogger> eventLoggerProvider,
      Provider<List<Function1<EventLogger, EventLogger>>> middlewareProvider,
      Provider<Set<TypeMapper>> mappersProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
    this.middlewareProvider = middlewareProvider;
    this.mappersProvider = mappersProvider;
  }

  @Override
  public Analytics get() {
    // Providers are called in argument order: logger first, then middleware, then mappers. A
    // failure in an earlier provider stops the later ones from running.
    return provideAnalytics(module, eventLoggerProvider.get(), middlewareProvider.get(), mappersProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<EventLogger> eventLoggerProvider,
      Provider<List<Function1<EventLogger, EventLogger>>> middlewareProvider,
      Provider<Set<TypeMapper>> mappersProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, eventLoggerProvider, middlewareProvider, mappersProvider);
  }

  public static Analytics provideAnalytics(AnalyticsModule instance, EventLogger eventLogger,
      List<Function1<EventLogger, EventLogger>> middleware, Set<TypeMapper> mappers) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null Analytics.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(eventLogger, middleware, mappers));
  }
}

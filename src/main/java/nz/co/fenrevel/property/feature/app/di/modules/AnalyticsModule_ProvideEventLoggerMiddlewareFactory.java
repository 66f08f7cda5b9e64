/*
 * Supplies the list of EventLogger-wrapping functions taken wholly from the AnalyticsModule
 * instance, with no other inputs.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.common.analytics.api.EventLogger;

public final class AnalyticsModule_ProvideEventLoggerMiddlewareFactory implements Factory<List<Function1<EventLogger, EventLogger>>> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideEventLoggerMiddlewareFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public List<Function1<EventLogger, EventLogger>> get() {
    // Calls the module again on each get(); a null list throws in checkNotNullFromProvides instead
    // of being returned.
    return provideEventLoggerMiddleware(module);
  }

  public static AnalyticsModule_ProvideEventLoggerMiddlewareFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideEventLoggerMiddlewareFactory(module);
  }

  public static List<Function1<EventLogger, EventLogger>> provideEventLoggerMiddleware(
      AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventLoggerMiddleware());
  }
}

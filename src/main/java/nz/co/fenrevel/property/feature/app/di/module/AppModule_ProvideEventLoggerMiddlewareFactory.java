/*
 * Supplies a list of EventLogger-to-EventLogger functions from AppModule; each entry takes a
 * logger and returns a logger, and the list order is whatever the module builds. get() delegates
 * to the static method, which null-checks the list.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.common.analytics.api.EventLogger;

@Instrumented
public final class AppModule_ProvideEventLoggerMiddlewareFactory implements Factory<List<Function1<EventLogger, EventLogger>>> {
  private final AppModule instance;

  public AppModule_ProvideEventLoggerMiddlewareFactory(AppModule instance) {
    this.instance = instance;
  }

  @Override
  public List<Function1< EventLogger,  EventLogger>> get() {
    return provideEventLoggerMiddleware(instance);
  }

  public static List<Function1< EventLogger,  EventLogger>> provideEventLoggerMiddleware(
      AppModule instance) {
    // Only the list reference is checked; its elements are not inspected here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLoggerMiddleware());
  }
}

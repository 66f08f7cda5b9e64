/*
 * Builds the app Logger by handing an InstrumentationProvider to AppModule. get() resolves that
 * dependency first, then the static method calls the module and null-checks the Logger.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule instance;
  /**
   * Dagger Provider of the InstrumentationProvider, resolved only inside get().
   */
  private final Provider<InstrumentationProvider> instrumentationProvider;

  public AppModule_ProvideLoggerFactory(AppModule instance,
      Provider<InstrumentationProvider> instrumentationProvider) {
    this.instance = instance;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public Logger get() {
    return provideLogger(instance, instrumentationProvider.get());
  }

  public static Logger provideLogger(AppModule instance,
      InstrumentationProvider instrumentationProvider) {
    // A null Logger from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(instrumentationProvider));
  }
}

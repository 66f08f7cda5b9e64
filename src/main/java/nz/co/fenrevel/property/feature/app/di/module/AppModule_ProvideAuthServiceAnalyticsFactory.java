/*
 * Builds AuthServiceAnalytics by resolving an InstrumentationProvider and passing it to AppModule.
 * get() looks up the dependency through its Provider on every call, then the static method invokes
 * the module and null-checks the result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;

@Instrumented
public final class AppModule_ProvideAuthServiceAnalyticsFactory implements Factory<AuthServiceAnalytics> {
  private final AppModule instance;
  /**
   * Nothing is fetched from this at construction; it is resolved only inside get().
   */
  private final Provider<InstrumentationProvider> instrumentationProvider;

  public AppModule_ProvideAuthServiceAnalyticsFactory(AppModule instance,
      Provider<InstrumentationProvider> instrumentationProvider) {
    this.instance = instance;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public AuthServiceAnalytics get() {
    return provideAuthServiceAnalytics(instance, instrumentationProvider.get());
  }

  public static AuthServiceAnalytics provideAuthServiceAnalytics(AppModule instance, InstrumentationProvider instrumentationProvider) {
    // A null return from the module throws NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServiceAnalytics(instrumentationProvider));
  }
}

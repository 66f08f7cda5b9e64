/*
 * Provides the RegistrationProgressCallback that AppModule creates from Analytics; get() resolves
 * the Analytics Provider and the static method calls the module, turning a null result into an
 * exception.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationProgressCallback;

@Instrumented
public final class AppModule_ProvideRegistrationProgressCallbackFactory implements Factory<RegistrationProgressCallback> {
  private final AppModule instance;
  /**
   * Only Analytics is injected; the callback itself is built by the module.
   */
  private final Provider<Analytics> analyticsProvider;

  public AppModule_ProvideRegistrationProgressCallbackFactory(AppModule instance,
      Provider<Analytics> analyticsProvider) {
    this.instance = instance;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RegistrationProgressCallback get() {
    return provideRegistrationProgressCallback(instance, analyticsProvider.get());
  }

  public static RegistrationProgressCallback provideRegistrationProgressCallback(AppModule instance,
      Analytics analytics) {
    // A null callback throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationProgressCallback(analytics));
  }
}

/*
 * Supplies a RegistrationProgressCallback built by AppModule.provideRegistrationProgressCallback
 * from a Context and an Analytics object, each fetched from its provider at get() time in that
 * order.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.registration.RegistrationProgressCallback;

/**
 * Factory for RegistrationProgressCallback, built from its context and analytics providers, with no
 * create() method.
 */
public final class AppModule_ProvideRegistrationProgressCallbackFactory implements Factory<RegistrationProgressCallback> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers and fetches nothing until get(), so constructing the factory never
   * triggers the Context or Analytics bindings.
   */
  public AppModule_ProvideRegistrationProgressCallbackFactory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RegistrationProgressCallback get() {
    return provideRegistrationProgressCallback(contextProvider.get(), analyticsProvider.get());
  }

  /**
   * Does the real work for get(). A null return from the module method ends in a
   * NullPointerException instead of reaching the injection site.
   */
  public static RegistrationProgressCallback provideRegistrationProgressCallback(Context context,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideRegistrationProgressCallback(context, analytics));
  }
}

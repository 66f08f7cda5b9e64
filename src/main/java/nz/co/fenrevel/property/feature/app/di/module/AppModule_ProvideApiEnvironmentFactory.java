package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

/**
 * Dagger factory that derives the ApiEnvironment from the FenreVelWrapper; the module must not
 * return null.
 */
@Instrumented
public final class AppModule_ProvideApiEnvironmentFactory implements Factory<ApiEnvironment> {
  public static ApiEnvironment provideApiEnvironment(AppModule instance,
      FenreVelWrapper fenreVelWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiEnvironment(fenreVelWrapper));
  }
}

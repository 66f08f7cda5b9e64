/*
 * Each get resolves the FenreVelWrapper provider and passes the result to
 * AppModule.provideApiEnvironment; nothing is cached between calls.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

/**
 * Dagger factory that derives the ApiEnvironment from the FenreVelWrapper; the module must not
 * return null.
 */
@Instrumented
public final class AppModule_ProvideApiEnvironmentFactory implements Factory<ApiEnvironment> {
  private final AppModule module;

  /**
   * Held as a provider, so no wrapper is created until get first runs.
   */
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public AppModule_ProvideApiEnvironmentFactory(AppModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public ApiEnvironment get() {
    return provideApiEnvironment(module, fenreVelWrapperProvider.get());
  }

  public static ApiEnvironment provideApiEnvironment(AppModule instance,
      FenreVelWrapper fenreVelWrapper) {
    // checkNotNullFromProvides enforces the non-null rule by throwing NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiEnvironment(fenreVelWrapper));
  }
}

/*
 * Produces a StandardSearchNavigationBundler from a Logger through SearchModule.INSTANCE.
 * SearchModule_ProvideFenrevelSearchNavigationProviderFactory consumes this same type as one of
 * its two inputs.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class SearchModule_ProvideStandardSearchNavigationBundlerFactory implements Factory<StandardSearchNavigationBundler> {
  private final Provider<Logger> loggerProvider;

  public SearchModule_ProvideStandardSearchNavigationBundlerFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the logger on each call and rebuilds through the module; no instance is kept by this
   * factory.
   */
  @Override
  public StandardSearchNavigationBundler get() {
    return provideStandardSearchNavigationBundler(loggerProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null.
   */
  public static StandardSearchNavigationBundler provideStandardSearchNavigationBundler(
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideStandardSearchNavigationBundler(logger));
  }
}

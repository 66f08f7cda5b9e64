/*
 * Supplies a SearchNavigator that SearchModule.INSTANCE builds from a Logger, with a null check on
 * the module's return.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.navigation.SearchNavigator;

@Instrumented
public final class SearchModule_ProvideSearchNavigatorFactory implements Factory<SearchNavigator> {
  private final Provider<Logger> loggerProvider;

  public SearchModule_ProvideSearchNavigatorFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached; every call resolves the logger and invokes the module again.
   */
  @Override
  public SearchNavigator get() {
    return provideSearchNavigator(loggerProvider.get());
  }

  /**
   * A null result becomes a NullPointerException here.
   */
  public static SearchNavigator provideSearchNavigator(Logger logger) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchNavigator(logger));
  }
}

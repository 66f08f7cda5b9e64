/*
 * Creates a SearchItemNavHandler from a Logger via SearchModule.INSTANCE and throws if the module
 * returns null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;

@Instrumented
public final class SearchModule_ProvideSearchItemNavHandlerFactory implements Factory<SearchItemNavHandler> {
  private final Provider<Logger> loggerProvider;

  public SearchModule_ProvideSearchItemNavHandlerFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the logger on each call and passes it straight through.
   */
  @Override
  public SearchItemNavHandler get() {
    return provideSearchItemNavHandler(loggerProvider.get());
  }

  /**
   * Static entry point for callers that hold a Logger and don't want to create this factory; it
   * shares the null check with get().
   */
  public static SearchItemNavHandler provideSearchItemNavHandler(Logger logger) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchItemNavHandler(logger));
  }
}

/*
 * Builds the ViewedListingTracker binding from a ViewedListingDataSource, a Logger and a
 * CoroutineScope. Each dependency is pulled from its provider on every get() and passed, with the
 * held module instance, to the module's provider method. The data source type matches what the
 * PropertyDatabase-backed data source factory returns. The tracker type returned here is what the
 * ViewedListingManager factory takes as input.
 */
package nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker;

@Instrumented
public final class ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$property_releaseFactory implements Factory<ViewedListingTracker> {
  private final ViewedListingManagerIntegrationModule module;

  private final Provider<ViewedListingDataSource> dataSourceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Scope is handed to the module method unchanged; this factory does not start or cancel anything
   * in it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$property_releaseFactory(
      ViewedListingManagerIntegrationModule module,
      Provider<ViewedListingDataSource> dataSourceProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ViewedListingTracker get() {
    // The providers are resolved in argument order: data source, then logger, then scope. Any work
    // done while resolving them happens in that order.
    return provideViewedListingsManager$property_release(module, dataSourceProvider.get(), loggerProvider.get(), coroutineScopeProvider.get());
  }

  public static ViewedListingTracker provideViewedListingsManager$property_release(
      ViewedListingManagerIntegrationModule instance, ViewedListingDataSource dataSource,
      Logger logger, CoroutineScope coroutineScope) {
    // A null tracker from the module method becomes a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideViewedListingsManager$property_release(dataSource, logger, coroutineScope));
  }
}

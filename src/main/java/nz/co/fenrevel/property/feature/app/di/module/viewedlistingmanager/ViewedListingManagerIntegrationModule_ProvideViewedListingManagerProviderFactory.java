/*
 * Produces the ViewedListingManager binding from a ViewedListingTracker. Each get() pulls the
 * tracker from its provider and hands it, together with the held module instance, to the module's
 * provideViewedListingManagerProvider. The result is null-checked before it is returned. The
 * tracker is the same type the factory for provideViewedListingsManager returns.
 */
package nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;

@Instrumented
public final class ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory implements Factory<ViewedListingManager> {
  private final ViewedListingManagerIntegrationModule module;

  /**
   * Yields the ViewedListingTracker that is passed to the module method; it is resolved again on
   * each get().
   */
  private final Provider<ViewedListingTracker> managerProviderProvider;

  public ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory(
      ViewedListingManagerIntegrationModule module,
      Provider<ViewedListingTracker> managerProviderProvider) {
    this.module = module;
    this.managerProviderProvider = managerProviderProvider;
  }

  @Override
  public ViewedListingManager get() {
    return provideViewedListingManagerProvider(module, managerProviderProvider.get());
  }

  public static ViewedListingManager provideViewedListingManagerProvider(
      ViewedListingManagerIntegrationModule instance, ViewedListingTracker viewedListingTracker) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewedListingManagerProvider(viewedListingTracker));
  }
}

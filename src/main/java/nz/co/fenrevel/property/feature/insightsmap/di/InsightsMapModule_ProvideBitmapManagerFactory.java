/*
 * Dagger factory that supplies an InsightsMarkerBitmapManager by taking a Context from its
 * provider and passing it to InsightsMapModule.provideBitmapManager.
 */
package nz.co.fenrevel.property.feature.insightsmap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsMarkerBitmapManager;

public final class InsightsMapModule_ProvideBitmapManagerFactory implements Factory<InsightsMarkerBitmapManager> {
  private final Provider<Context> contextProvider;

  public InsightsMapModule_ProvideBitmapManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InsightsMarkerBitmapManager get() {
    // Each get() asks the provider for a Context again and builds a new manager.
    return provideBitmapManager(contextProvider.get());
  }

  public static InsightsMapModule_ProvideBitmapManagerFactory create(
      Provider<Context> contextProvider) {
    return new InsightsMapModule_ProvideBitmapManagerFactory(contextProvider);
  }

  /**
   * Static entry point for when a Context is already at hand. checkNotNullFromProvides throws if
   * the module method returns null.
   */
  public static InsightsMarkerBitmapManager provideBitmapManager(Context context) {
    return Preconditions.checkNotNullFromProvides(
        InsightsMapModule.provideBitmapManager(context));
  }
}

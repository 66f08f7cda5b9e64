/*
 * Supplies a FavouriteBottomSheetNavigationProvider to the graph through the module's
 * argument-free provideFavouriteBottomSheet method, rejecting a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertymanagesavedsearches.navigation.FavouriteBottomSheetNavigationProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteBottomSheetIntegrationModule_ProvideFavouriteBottomSheetFactory implements Factory<FavouriteBottomSheetNavigationProvider> {
  // Module that does the real construction. It is kept as given without being checked, so a null
  // module fails only when get() is first called.
  private final FavouriteBottomSheetIntegrationModule module;

  public FavouriteBottomSheetIntegrationModule_ProvideFavouriteBottomSheetFactory(
      FavouriteBottomSheetIntegrationModule module) {
    this.module = module;
  }

  @Override
  public FavouriteBottomSheetNavigationProvider get() {
    // This factory has no other dependencies, and each call goes straight to the module.
    return provideFavouriteBottomSheet(module);
  }

  public static FavouriteBottomSheetIntegrationModule_ProvideFavouriteBottomSheetFactory create(
      FavouriteBottomSheetIntegrationModule module) {
    return new FavouriteBottomSheetIntegrationModule_ProvideFavouriteBottomSheetFactory(module);
  }

  public static FavouriteBottomSheetNavigationProvider provideFavouriteBottomSheet(
      FavouriteBottomSheetIntegrationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so
    // consumers receive either a non-null navigation provider or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteBottomSheet());
  }
}

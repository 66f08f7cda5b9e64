/*
 * Supplies a ListingNotesNavigator by calling providePropertyNotesNavigator on the stored
 * WatchlistFeatureModule. No dependencies are injected, so the navigator is whatever the module
 * builds. get() simply forwards to the static method on each request.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory implements Factory<ListingNotesNavigator> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory(
      WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public ListingNotesNavigator get() {
    return providePropertyNotesNavigator(module);
  }

  public static WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory create(
      WatchlistFeatureModule module) {
    return new WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory(module);
  }

  public static ListingNotesNavigator providePropertyNotesNavigator(WatchlistFeatureModule instance) {
    // checkNotNullFromProvides makes sure this path never hands out a null navigator; it throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyNotesNavigator());
  }
}

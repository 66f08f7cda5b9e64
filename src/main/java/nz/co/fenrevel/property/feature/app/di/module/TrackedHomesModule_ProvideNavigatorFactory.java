/*
 * Supplies a TrackedHomesNavigator by handing a NavigationProvider from the graph to the stored
 * TrackedHomesModule's provideNavigator. The static provideNavigator holds the module call and the
 * null check, so the component can use it without a factory object. get() only resolves the
 * provider and forwards to it.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.app.feature.home.navigation.NavigationProvider;
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackedHomesModule_ProvideNavigatorFactory implements Factory<TrackedHomesNavigator> {
  private final TrackedHomesModule module;

  private final Provider<NavigationProvider> navigationProvider;

  public TrackedHomesModule_ProvideNavigatorFactory(TrackedHomesModule module,
      Provider<NavigationProvider> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public TrackedHomesNavigator get() {
    // Each get() calls navigationProvider.get() again, so this factory adds no caching of its own.
    return provideNavigator(module, navigationProvider.get());
  }

  public static TrackedHomesModule_ProvideNavigatorFactory create(TrackedHomesModule module,
      Provider<NavigationProvider> navigationProvider) {
    return new TrackedHomesModule_ProvideNavigatorFactory(module, navigationProvider);
  }

  public static TrackedHomesNavigator provideNavigator(TrackedHomesModule instance,
      NavigationProvider navigationProvider) {
    // A null navigator from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(navigationProvider));
  }
}

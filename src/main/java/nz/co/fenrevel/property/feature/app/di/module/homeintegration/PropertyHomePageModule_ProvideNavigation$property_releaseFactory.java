/*
 * Builds the PropertyHomeExternalNavigationProvider from four collaborators: RemoteConfig,
 * LoginNavigator, SearchNavigationProvider and StandardSearchNavigationBundler, all handed to the
 * module's provideNavigation$property_release method. Each collaborator is pulled from its own
 * provider inside get(), in that order, and none is pulled during construction. The constructor,
 * create and the static method all list the four in the same sequence, so a change to one list has
 * to be copied to the others. A null result from the module is rejected.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider;
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvideNavigation$property_releaseFactory implements Factory<PropertyHomeExternalNavigationProvider> {
  private final PropertyHomePageModule module;

  // Carries RemoteConfig despite the name. It is the first provider queried in get().
  private final Provider<RemoteConfig> appConfigProvider;

  // Second provider queried in get(). It is reached only if the RemoteConfig lookup succeeded.
  private final Provider<LoginNavigator> loginNavigatorProvider;

  // This field is a Provider of SearchNavigationProvider. In the static method below, the
  // parameter with the same name is the resolved SearchNavigationProvider itself, not a Provider.
  private final Provider<SearchNavigationProvider> searchNavigationProvider;

  // Last dependency resolved. Its get() runs only after the other three have returned.
  private final Provider<StandardSearchNavigationBundler> navigationBundlerProvider;

  public PropertyHomePageModule_ProvideNavigation$property_releaseFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<SearchNavigationProvider> searchNavigationProvider,
      Provider<StandardSearchNavigationBundler> navigationBundlerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.searchNavigationProvider = searchNavigationProvider;
    this.navigationBundlerProvider = navigationBundlerProvider;
  }

  @Override
  public PropertyHomeExternalNavigationProvider get() {
    // Left-to-right evaluation fixes the lookup order as config, login navigator, search
    // navigation, then bundler. For example, if the login navigator provider throws, neither
    // search navigation nor the bundler is requested, and the module is not called.
    return provideNavigation$property_release(module, appConfigProvider.get(), loginNavigatorProvider.get(), searchNavigationProvider.get(), navigationBundlerProvider.get());
  }

  public static PropertyHomePageModule_ProvideNavigation$property_releaseFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<SearchNavigationProvider> searchNavigationProvider,
      Provider<StandardSearchNavigationBundler> navigationBundlerProvider) {
    // Parameters are forwarded in constructor order, so swapping two same-typed providers here
    // would compile but wire the wrong object.
    return new PropertyHomePageModule_ProvideNavigation$property_releaseFactory(module, appConfigProvider, loginNavigatorProvider, searchNavigationProvider, navigationBundlerProvider);
  }

  public static PropertyHomeExternalNavigationProvider provideNavigation$property_release(
      PropertyHomePageModule instance, RemoteConfig appConfig, LoginNavigator loginNavigator,
      SearchNavigationProvider searchNavigationProvider,
      StandardSearchNavigationBundler navigationBundler) {
    // Static entry taking the four resolved objects. The null check converts a null module result
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation$property_release(appConfig, loginNavigator, searchNavigationProvider, navigationBundler));
  }
}

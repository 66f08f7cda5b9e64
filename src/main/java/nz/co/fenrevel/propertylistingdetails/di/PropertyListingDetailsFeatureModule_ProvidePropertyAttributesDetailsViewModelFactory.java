/*
 * Supplies a PropertyAttributesDetailsViewModel to Dagger by resolving four dependencies from
 * their providers and passing them to the module's providePropertyAttributesDetailsViewModel.
 * get() does the lookups, and the static method makes the call and checks the result for null, so
 * code that already holds all four values can call the static method directly.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsViewModel;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory implements Factory<PropertyAttributesDetailsViewModel> {
  /**
   * Kept so each get() can call the module instance; the four provider fields below are only
   * resolved when get() runs, not at construction.
   */
  private final PropertyListingDetailsFeatureModule module;
  private final Provider<ListingRepositoryApi> listingRepositoryApiProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory(PropertyListingDetailsFeatureModule module, Provider<ListingRepositoryApi> listingRepositoryApiProvider, Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.listingRepositoryApiProvider = listingRepositoryApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertyAttributesDetailsViewModel get() {
    // Arguments are fetched in the order of the module method's parameters. Each provider is asked
    // again on every call and nothing is held here, so any reuse of a view model is up to the
    // module method or a scope on the binding.
    return providePropertyAttributesDetailsViewModel(module, listingRepositoryApiProvider.get(), sessionManagerProvider.get(), analyticsProvider.get(), remoteConfigProvider.get());
  }


  public static PropertyAttributesDetailsViewModel providePropertyAttributesDetailsViewModel(
      PropertyListingDetailsFeatureModule instance, ListingRepositoryApi listingRepositoryApi,
      SessionManager sessionManager, Analytics analytics, RemoteConfig remoteConfig) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAttributesDetailsViewModel(listingRepositoryApi, sessionManager, analytics, remoteConfig));
  }
}

package nz.co.fenrevel.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsViewModel;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory implements Factory<PropertyAttributesDetailsViewModel> {
  /**
   * Static helper that builds the view model from the repository, session, analytics and remote
   * config via the module instance.
   */
  public static PropertyAttributesDetailsViewModel providePropertyAttributesDetailsViewModel(
      PropertyListingDetailsFeatureModule instance, ListingRepositoryApi listingRepositoryApi,
      SessionManager sessionManager, Analytics analytics, RemoteConfig remoteConfig) {
    // All four dependencies are passed through unchanged in this order; a null view model from the
    // module throws here rather than reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAttributesDetailsViewModel(listingRepositoryApi, sessionManager, analytics, remoteConfig));
  }
}

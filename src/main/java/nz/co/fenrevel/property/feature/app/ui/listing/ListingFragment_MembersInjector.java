/*
 * Fills four fields on an existing ListingFragment: the view model factory, the login navigator,
 * the listing details navigator and PropertyListingDetails. Because the fields are set after the
 * fragment is constructed, code that runs earlier in the fragment sees them unset. Each setter is
 * independent of the others.
 */
package nz.co.fenrevel.property.feature.app.ui.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;

@Instrumented
public final class ListingFragment_MembersInjector {
  /**
   * Factory is typed to SharedListingViewModel, so the fragment can only create that view model
   * type through it.
   */
  public static void injectViewModelFactory(ListingFragment instance,
      ViewModelFactory<SharedListingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoginNavigator(ListingFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectNavigator(ListingFragment instance,
      PropertyListingDetailsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPropertyListingDetails(ListingFragment instance,
      PropertyListingDetails propertyListingDetails) {
    instance.propertyListingDetails = propertyListingDetails;
  }
}

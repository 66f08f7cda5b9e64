/*
 * Static setters write each dependency straight into a field of a
 * PropertyAttributesDetailsFragment, one method per field, so a dependency-injection component can
 * fill in the fragment after it has been constructed. Each method only assigns its argument, with
 * no null check and no return value. The assignments reach the fields directly, so those fields
 * must not be private.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyAttributesDetailsFragment_MembersInjector {
  /**
   * The inject methods share no state and do not depend on each other, so they can run in any
   * order; a field whose method is never called stays null.
   */
  public static void injectToolbarConfiguration(PropertyAttributesDetailsFragment instance,
      ToolbarConfiguration toolbarConfiguration) {
    instance.toolbarConfiguration = toolbarConfiguration;
  }

  public static void injectLoginNavigator(PropertyAttributesDetailsFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectSessionManager(PropertyAttributesDetailsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The view model is passed in rather than created here, so the fragment uses exactly the
   * instance the caller supplies.
   */
  public static void injectViewModel(PropertyAttributesDetailsFragment instance,
      PropertyAttributesDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationProvider(PropertyAttributesDetailsFragment instance,
      PropertyListingDetailsNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectNavigator(PropertyAttributesDetailsFragment instance,
      PropertyListingDetailsNavigator navigator) {
    instance.navigator = navigator;
  }
}

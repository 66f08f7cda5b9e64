/*
 * Fills five injected fields of an OpenHomeBottomSheetComposeView, covering logging, navigation to
 * login and to listing details, toolbar setup and view model creation. Each static setter writes
 * its field directly, so the fields must be visible within this package. Values are stored as
 * given, without null checks, and the setters need no particular order.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;

@Instrumented
public final class OpenHomeBottomSheetComposeView_MembersInjector {
  public static void injectLogger(OpenHomeBottomSheetComposeView instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectLoginNavigator(OpenHomeBottomSheetComposeView instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectPropertyListingDetailsNavigator(
      OpenHomeBottomSheetComposeView instance,
      PropertyListingDetailsNavigator propertyListingDetailsNavigator) {
    instance.propertyListingDetailsNavigator = propertyListingDetailsNavigator;
  }

  public static void injectToolbarConfiguration(OpenHomeBottomSheetComposeView instance,
      ToolbarConfiguration toolbarConfiguration) {
    instance.toolbarConfiguration = toolbarConfiguration;
  }

  public static void injectViewModelFactory(OpenHomeBottomSheetComposeView instance,
      ViewModelFactory<OpenHomesBottomSheetViewModel> viewModelFactory) {
    // The factory is typed to OpenHomesBottomSheetViewModel, so passing a factory for another view
    // model type fails to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Static helpers that copy a navigator and a leak listener straight into a
 * ContactBottomSheetFragment's fields. Nothing is checked, so a null argument is stored as it is,
 * and the two calls do not depend on each other.
 */
package nz.co.fenrevel.propertylistingdetails.contact;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;

@Instrumented
public final class ContactBottomSheetFragment_MembersInjector {
  public static void injectNavigator(ContactBottomSheetFragment instance,
      PropertyListingDetailsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLeakListener(ContactBottomSheetFragment instance,
      PropertyListingDetailsLeakListener leakListener) {
    instance.leakListener = leakListener;
  }
}

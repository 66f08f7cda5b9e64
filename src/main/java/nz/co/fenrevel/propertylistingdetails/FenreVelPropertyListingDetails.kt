/*
 * Implements the PropertyListingDetails entry point by handing out the listing fragment.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails

@Instrumented
class FenreVelPropertyListingDetails : PropertyListingDetails {
  /**
   * Each call builds a new PropertyListingFragment; nothing is cached.
   */
  override fun getPropertyListingDetailsFragment(): Fragment = PropertyListingFragment()
}

/*
 * IDs of two layout resources, passed to LayoutInflater.inflate or to a fragment's layout
 * constructor.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int fragment_contact_bottom_sheet = 2131558602;

  public static final int fragment_property_enquiry = 2131558615;
}

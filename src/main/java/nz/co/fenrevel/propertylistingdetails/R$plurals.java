/*
 * IDs of plural strings. Resources.getQuantityString picks the form for a given count using the
 * locale's plural rules.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int see_all_property_details = 2131886125;

  public static final int view_count = 2131886135;
}

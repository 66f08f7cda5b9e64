/*
 * IDs of integer resources. Resources.getInteger returns the actual number, which these fields do
 * not hold.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$integer {
  public static final int map_zoom_level_city = 2131427386;

  public static final int property_enquiry_form_comment_max_length = 2131427420;
}

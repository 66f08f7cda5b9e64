/*
 * Integer drawable resource identifiers for the empty-state module: one search illustration plus
 * no-photo placeholder images for five listing categories, each category paired with a smaller
 * variant.
 */
package nz.co.fenrevel.emptystate;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int empty_state_search = 2131231356;
  
  public static final int no_photo_jobs = 2131231949;
  
  /**
   * The jobs category's smaller variant is the only one whose name also says it has no background.
   */
  public static final int no_photo_jobs_small_no_background = 2131231950;
  
  public static final int no_photo_marketplace = 2131231951;
  
  public static final int no_photo_marketplace_small = 2131231952;
  
  public static final int no_photo_motors = 2131231953;
  
  public static final int no_photo_motors_small = 2131231954;
  
  public static final int no_photo_property = 2131231955;
  
  public static final int no_photo_property_small = 2131231956;
  
  public static final int no_photo_services = 2131231957;
  
  public static final int no_photo_services_small = 2131231958;
}

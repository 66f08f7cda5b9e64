/*
 * Integer resource identifiers for the agent reviews feature's strings, passed to resource lookups
 * instead of the text itself.
 */
package nz.co.fenrevel.agent.reviews;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * Each is a compile-time constant, so callers compile the number in rather than reading this
   * field.
   */
  public static final int agent_review_agent_testimonial = 2132017252;

  public static final int agent_review_bathroom_count = 2132017253;

  public static final int agent_review_bedroom_count = 2132017254;

  public static final int agent_review_car_park_count = 2132017255;

  public static final int agent_review_rate_my_agent = 2132017256;

  public static final int agent_review_read_more = 2132017257;

  public static final int agent_testimonials_see_all = 2132017260;

  public static final int latest_reviews = 2132018119;

  public static final int reviews_title = 2132018933;
}

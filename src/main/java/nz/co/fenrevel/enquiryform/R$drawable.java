/*
 * Drawable resource identifiers for the enquiry form: an email appraisal image, an appraisal
 * placeholder and an agent avatar placeholder.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int appraisal_email = 2131230984;
  
  public static final int appraisal_placeholder = 2131230986;
  
  public static final int ic_agent_avatar_placeholder = 2131231554;
}

/*
 * Integer drawable resource identifiers for the property carousel, read as constants wherever one
 * of its images is needed.
 */
package nz.co.fenrevel.propertycarousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int agent_profile_placeholder = 2131230977;
    public static final int homes_logo = 2131231522;
}

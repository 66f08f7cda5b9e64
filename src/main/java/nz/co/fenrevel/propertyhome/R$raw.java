/*
 * Raw resource identifier for the single raw asset that the property home module refers to.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
    public static final int homeowner_onboarding = 2131951622;
}

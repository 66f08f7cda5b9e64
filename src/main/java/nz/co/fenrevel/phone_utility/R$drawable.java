/*
 * Holds the resource id of a single drawable in this package.
 */
package nz.co.fenrevel.phone_utility;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int ic_vd_textsms = 2131231730;
}

/*
 * Font resource identifier for the single font that the property home module refers to by
 * constant.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$font {
    public static final int barlow_condensed = 2131296256;
}

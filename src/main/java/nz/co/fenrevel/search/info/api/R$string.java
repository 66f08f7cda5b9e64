/*
 * Holds one integer resource identifier, the browse string, as a constant.
 */
package nz.co.fenrevel.search.info.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
   public static final int browse = 2132017373;
}

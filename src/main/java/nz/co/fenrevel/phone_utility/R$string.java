/*
 * Holds the resource id of a single string resource in this package.
 */
package nz.co.fenrevel.phone_utility;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int copied_clipboard = 2132017609;
}

/*
 * Holds string resource IDs as compile-time static final int constants, which Java inlines into
 * every class that references them.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int cancel = 2132017426;

    public static final int config_blank_error = 2132017551;

    public static final int configuration = 2132017554;

    public static final int edit_config = 2132017697;

    public static final int ok = 2132018620;
}

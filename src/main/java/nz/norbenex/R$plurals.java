/*
 * Holds one plurals id; getQuantityString picks its wording from a count.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int input_characters_remaining = 2131886092;
}
